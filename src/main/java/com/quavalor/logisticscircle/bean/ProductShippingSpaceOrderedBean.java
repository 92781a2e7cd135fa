/*
 * Breaks a shipping space down into four weight stages, suit, readiness, into-cabin and event,
 * each stored as a weight plus its percentage, and adds an event status. ProductShippingSpaceBean
 * carries one of these as its ordered field. Every value is a String passed through untouched, so
 * sums, ratios and formatting are left to the caller, and the class is Serializable so it travels
 * with its parent bean.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

public class ProductShippingSpaceOrderedBean implements Serializable{

   private String suitWeight;
   /**
    * The percentage is its own stored field, not computed from the weight, so nothing here
    * recalculates it when suitWeight changes; the same holds for each weight and percentage pair
    * below.
    */
   private String suitWeightPercentage;
   private String readinessWeight;
   private String readinessWeightPercentage;
   private String intoCabinWeight;
   private String intoCabinWeightPercentage;
   private String eventWeight;
   private String eventWeightPercentage;
   /**
    * The only field without a percentage partner; it is a free-form String with no checked set of
    * values.
    */
   private String eventStatus;

    /**
     * Leaves all nine fields null, to be filled one at a time through the setters.
     */
    public ProductShippingSpaceOrderedBean() {
    }

    /**
     * Nine String parameters in pairs of weight then percentage for suit, readiness, into-cabin
     * and event, followed by eventStatus; since all types match, a misordered call compiles.
     */
    public ProductShippingSpaceOrderedBean(String suitWeight, String suitWeightPercentage, String readinessWeight, String readinessWeightPercentage, String intoCabinWeight, String intoCabinWeightPercentage, String eventWeight, String eventWeightPercentage, String eventStatus) {
        this.suitWeight = suitWeight;
        this.suitWeightPercentage = suitWeightPercentage;
        this.readinessWeight = readinessWeight;
        this.readinessWeightPercentage = readinessWeightPercentage;
        this.intoCabinWeight = intoCabinWeight;
        this.intoCabinWeightPercentage = intoCabinWeightPercentage;
        this.eventWeight = eventWeight;
        this.eventWeightPercentage = eventWeightPercentage;
        this.eventStatus = eventStatus;
    }

    public String getSuitWeight() {
        return suitWeight;
    }

    public void setSuitWeight(String suitWeight) {
        this.suitWeight = suitWeight;
    }

    public String getSuitWeightPercentage() {
        return suitWeightPercentage;
    }

    public void setSuitWeightPercentage(String suitWeightPercentage) {
        this.suitWeightPercentage = suitWeightPercentage;
    }

    public String getReadinessWeight() {
        return readinessWeight;
    }

    public void setReadinessWeight(String readinessWeight) {
        this.readinessWeight = readinessWeight;
    }

    public String getReadinessWeightPercentage() {
        return readinessWeightPercentage;
    }

    public void setReadinessWeightPercentage(String readinessWeightPercentage) {
        this.readinessWeightPercentage = readinessWeightPercentage;
    }

    public String getIntoCabinWeight() {
        return intoCabinWeight;
    }

    public void setIntoCabinWeight(String intoCabinWeight) {
        this.intoCabinWeight = intoCabinWeight;
    }

    public String getIntoCabinWeightPercentage() {
        return intoCabinWeightPercentage;
    }

    public void setIntoCabinWeightPercentage(String intoCabinWeightPercentage) {
        this.intoCabinWeightPercentage = intoCabinWeightPercentage;
    }

    public String getEventWeight() {
        return eventWeight;
    }

    public void setEventWeight(String eventWeight) {
        this.eventWeight = eventWeight;
    }

    public String getEventWeightPercentage() {
        return eventWeightPercentage;
    }

    public void setEventWeightPercentage(String eventWeightPercentage) {
        this.eventWeightPercentage = eventWeightPercentage;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    @Override
    public String toString() {
        // Prints all nine fields in declaration order, each quoted; this is also what
        // ProductShippingSpaceBean.toString shows for its ordered field, because string
        // concatenation calls it.
        return "ProductShippingSpaceOrderedBean{" +
                "suitWeight='" + suitWeight + '\'' +
                ", suitWeightPercentage='" + suitWeightPercentage + '\'' +
                ", readinessWeight='" + readinessWeight + '\'' +
                ", readinessWeightPercentage='" + readinessWeightPercentage + '\'' +
                ", intoCabinWeight='" + intoCabinWeight + '\'' +
                ", intoCabinWeightPercentage='" + intoCabinWeightPercentage + '\'' +
                ", eventWeight='" + eventWeight + '\'' +
                ", eventWeightPercentage='" + eventWeightPercentage + '\'' +
                ", eventStatus='" + eventStatus + '\'' +
                '}';
    }
}
