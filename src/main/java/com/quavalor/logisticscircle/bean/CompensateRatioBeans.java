/*
 * Pairs a customer compensation ratio with a supplier one as two primitive doubles, with no range
 * check, rounding or link between them; toString prints both for logging.
 */
package com.quavalor.logisticscircle.bean;

/**
 * Unlike the other holders it does not implement Serializable, so it cannot be written with Java
 * serialization as it stands.
 */
public class CompensateRatioBeans {
    private double customerCompensationRatio;
    private double supplierCompensationRatio;

    /**
     * Both ratios start at 0.0, which readers cannot tell apart from an explicit zero.
     */
    public CompensateRatioBeans() {
    }

    public CompensateRatioBeans(double customerCompensationRatio, double supplierCompensationRatio) {
        this.customerCompensationRatio = customerCompensationRatio;
        this.supplierCompensationRatio = supplierCompensationRatio;
    }

    public double getCustomerCompensationRatio() {
        return customerCompensationRatio;
    }

    public void setCustomerCompensationRatio(double customerCompensationRatio) {
        this.customerCompensationRatio = customerCompensationRatio;
    }

    public double getSupplierCompensationRatio() {
        return supplierCompensationRatio;
    }

    public void setSupplierCompensationRatio(double supplierCompensationRatio) {
        this.supplierCompensationRatio = supplierCompensationRatio;
    }

    @Override
    public String toString() {
        return "CompensateRatioBeans{" +
                "customerCompensationRatio=" + customerCompensationRatio +
                ", supplierCompensationRatio=" + supplierCompensationRatio +
                '}';
    }
}
