/*
 * Holds the figures of one booking together with three flags about whether they exceed a range.
 * Every value is a String, so any arithmetic or comparison must parse it first and handle null.
 * The flags are stored independently of the figures they describe. Values arrive through the
 * eleven-argument constructor or through setters, and there is no other logic.
 */
package com.quavalor.logisticscircle.bean;

public class BookingDataBean {
    private String pieces;                                  //件数
    private String weight;                                  //重量
    private String volume;                                  //体积
    private String proportion;                              //板位
    /**
     * Stands on its own: nothing here computes it from weight, volume or bubbleRatio, so it must
     * be set explicitly.
     */
    private String feeWeight;                               //计费重量
    private String cargoType;                               //货物类型
    private String bookingPosition;                         //订舱吨位
    private String bubbleRatio;                             //泡比


    /**
     * These three flags are set independently of weight, volume and proportion. Changing weight
     * alone leaves weightExceed as it was.
     */
    private String weightExceed;                            //重量是否超范围
    private String volumeExceed;                            //体积是否超范围
    private String proportionExceed;                        //板位是否超范围

    public BookingDataBean() {
    }

    /**
     * Takes the eleven String values in field declaration order. Because all share one type, a
     * swapped pair such as weight and volume compiles and is stored under the wrong names.
     */
    public BookingDataBean(String pieces, String weight, String volume, String proportion, String feeWeight, String cargoType, String bookingPosition, String bubbleRatio, String weightExceed, String volumeExceed, String proportionExceed) {
        this.pieces = pieces;
        this.weight = weight;
        this.volume = volume;
        this.proportion = proportion;
        this.feeWeight = feeWeight;
        this.cargoType = cargoType;
        this.bookingPosition = bookingPosition;
        this.bubbleRatio = bubbleRatio;
        this.weightExceed = weightExceed;
        this.volumeExceed = volumeExceed;
        this.proportionExceed = proportionExceed;
    }

    public String getPieces() {
        return pieces;
    }

    public void setPieces(String pieces) {
        this.pieces = pieces;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getBookingPosition() {
        return bookingPosition;
    }

    public void setBookingPosition(String bookingPosition) {
        this.bookingPosition = bookingPosition;
    }

    public String getBubbleRatio() {
        return bubbleRatio;
    }

    public void setBubbleRatio(String bubbleRatio) {
        this.bubbleRatio = bubbleRatio;
    }

    public String getWeightExceed() {
        return weightExceed;
    }

    public void setWeightExceed(String weightExceed) {
        this.weightExceed = weightExceed;
    }

    public String getVolumeExceed() {
        return volumeExceed;
    }

    public void setVolumeExceed(String volumeExceed) {
        this.volumeExceed = volumeExceed;
    }

    public String getProportionExceed() {
        return proportionExceed;
    }

    public void setProportionExceed(String proportionExceed) {
        this.proportionExceed = proportionExceed;
    }

    public String getFeeWeight() {
        return feeWeight;
    }

    public void setFeeWeight(String feeWeight) {
        this.feeWeight = feeWeight;
    }

    @Override
    public String toString() {
        // Each value is printed inside quotes, so a null prints as 'null' and an empty string as
        // two adjacent quotes. This lets the two cases be told apart in a log.
        return "BookingDataBean{" +
                "pieces='" + pieces + '\'' +
                ", weight='" + weight + '\'' +
                ", volume='" + volume + '\'' +
                ", proportion='" + proportion + '\'' +
                ", feeWeight='" + feeWeight + '\'' +
                ", cargoType='" + cargoType + '\'' +
                ", bookingPosition='" + bookingPosition + '\'' +
                ", bubbleRatio='" + bubbleRatio + '\'' +
                ", weightExceed='" + weightExceed + '\'' +
                ", volumeExceed='" + volumeExceed + '\'' +
                ", proportionExceed='" + proportionExceed + '\'' +
                '}';
    }
}
