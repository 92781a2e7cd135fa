/*
 * A second-leg transport plan, which can be a flight or a truck according to transportMode. Every
 * field is a read-only string.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 二程航班计划
 */
public class SecondFlightPlanBean {

    private String startPort;                       //起运港
    private String destination;                     //目的港
    /**
     * Kept as text. Parse it before comparing it with other dates or doing date arithmetic.
     */
    private String startDate;                       //起飞日期
    private String flightCode;                      //航班号
    /**
     * Compare as text with "1" or "2". Null matches neither mode.
     */
    private String transportMode;                   //运输方式："1"飞机，"2"汽车

    public SecondFlightPlanBean() {
    }

    public String getStartPort() {
        return startPort;
    }

    public String getDestination() {
        return destination;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getFlightCode() {
        return flightCode;
    }

    public String getTransportMode() {
        return transportMode;
    }

    @Override
    public String toString() {
        return "SecondFlightPlanBean{" +
                "startPort='" + startPort + '\'' +
                ", destination='" + destination + '\'' +
                ", startDate='" + startDate + '\'' +
                ", flightCode='" + flightCode + '\'' +
                ", transportMode='" + transportMode + '\'' +
                '}';
    }
}
