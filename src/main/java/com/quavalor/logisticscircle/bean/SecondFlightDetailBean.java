/*
 * Holds one leg of a multi-leg shipping schedule for a boxed order shipment: which submission and
 * order it belongs to, its position in the sequence, the port and flight, its status and time, and
 * who submitted it. All fifteen fields are Strings, including the flag codes, counts and times.
 * The class only stores and returns them, with no parsing, validation or cross-field checks.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 订单货物分箱发货记录 -- 多段配船：配船中多段配船的航班船期流程的详细情况
 */
public class SecondFlightDetailBean {

    private String detailID;//明细Code
    /**
     * This is a single String even though its label says list; the class never splits or joins it.
     */
    private String orderBillID;//货物订单CodeList
    private String submitNo;//提交单号
    /**
     * The sequence is held as text, so a plain String comparison would put "10" before "2";
     * nothing here converts it to a number.
     */
    private String sequence;//顺序
    /**
     * The code is stored as whatever String arrives, so a value other than "1" or "2" is kept
     * without complaint.
     */
    private String isStartPort;//1.起运港;2.非起运港
    /**
     * The flag codes here and in isDestination use "0" for yes, which is the opposite sense of
     * isStartPort's "1". Callers must check each field against its own scheme.
     */
    private String isCanModify;//不能修改目的港栏 0.是 1.不是
    private String isDestination;//0.是目的地 1.不是目的地
    /**
     * The date is free text with no format enforced; the same holds for submitTime.
     */
    private String statusDate;//状态时间
    private String port;//目的港数据字典Key
    private String flightStatus;//航班状态数据字典Key
    /**
     * Pieces is a String, so a count such as "12" must be parsed by whoever needs it as a number.
     */
    private String pieces;//件数
    private String flightCode;//航班号
    private String flightAbnormal;//航班异常
    private String submitter;//提交人
    private String submitTime;//提交时间


    /**
     * Every field stays null until a setter is called.
     */
    public SecondFlightDetailBean() {
    }

    /**
     * All fifteen parameters are Strings, so passing two of them in swapped order still compiles
     * and silently stores them in the wrong fields. Arguments must follow the field order exactly.
     */
    public SecondFlightDetailBean(String detailID, String orderBillID, String submitNo, String sequence, String isStartPort, String isCanModify, String isDestination, String statusDate, String port, String flightStatus, String pieces, String flightCode, String flightAbnormal, String submitter, String submitTime) {
        this.detailID = detailID;
        this.orderBillID = orderBillID;
        this.submitNo = submitNo;
        this.sequence = sequence;
        this.isStartPort = isStartPort;
        this.isCanModify = isCanModify;
        this.isDestination = isDestination;
        this.statusDate = statusDate;
        this.port = port;
        this.flightStatus = flightStatus;
        this.pieces = pieces;
        this.flightCode = flightCode;
        this.flightAbnormal = flightAbnormal;
        this.submitter = submitter;
        this.submitTime = submitTime;
    }

    public String getDetailID() {
        return detailID;
    }

    public void setDetailID(String detailID) {
        this.detailID = detailID;
    }

    public String getOrderBillID() {
        return orderBillID;
    }

    public void setOrderBillID(String orderBillID) {
        this.orderBillID = orderBillID;
    }

    public String getSubmitNo() {
        return submitNo;
    }

    public void setSubmitNo(String submitNo) {
        this.submitNo = submitNo;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getIsStartPort() {
        return isStartPort;
    }

    public void setIsStartPort(String isStartPort) {
        this.isStartPort = isStartPort;
    }

    public String getIsCanModify() {
        return isCanModify;
    }

    public void setIsCanModify(String isCanModify) {
        this.isCanModify = isCanModify;
    }

    public String getIsDestination() {
        return isDestination;
    }

    public void setIsDestination(String isDestination) {
        this.isDestination = isDestination;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getFlightStatus() {
        return flightStatus;
    }

    public void setFlightStatus(String flightStatus) {
        this.flightStatus = flightStatus;
    }

    public String getPieces() {
        return pieces;
    }

    public void setPieces(String pieces) {
        this.pieces = pieces;
    }

    public String getFlightCode() {
        return flightCode;
    }

    public void setFlightCode(String flightCode) {
        this.flightCode = flightCode;
    }

    public String getFlightAbnormal() {
        return flightAbnormal;
    }

    public void setFlightAbnormal(String flightAbnormal) {
        this.flightAbnormal = flightAbnormal;
    }

    public String getSubmitter() {
        return submitter;
    }

    public void setSubmitter(String submitter) {
        this.submitter = submitter;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null'. That output looks
     * the same as a field holding the text "null".
     */
    @Override
    public String toString() {
        return "SecondFlightDetailBean{" +
                "detailID='" + detailID + '\'' +
                ", orderBillID='" + orderBillID + '\'' +
                ", submitNo='" + submitNo + '\'' +
                ", sequence='" + sequence + '\'' +
                ", isStartPort='" + isStartPort + '\'' +
                ", isCanModify='" + isCanModify + '\'' +
                ", isDestination='" + isDestination + '\'' +
                ", statusDate='" + statusDate + '\'' +
                ", port='" + port + '\'' +
                ", flightStatus='" + flightStatus + '\'' +
                ", pieces='" + pieces + '\'' +
                ", flightCode='" + flightCode + '\'' +
                ", flightAbnormal='" + flightAbnormal + '\'' +
                ", submitter='" + submitter + '\'' +
                ", submitTime='" + submitTime + '\'' +
                '}';
    }
}
