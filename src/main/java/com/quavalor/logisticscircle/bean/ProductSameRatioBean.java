/*
 * Holds one ratio string and a selected flag, both changeable through setters; the class is not
 * Serializable.
 */
package com.quavalor.logisticscircle.bean;

public class ProductSameRatioBean {
  private String ratio;
  /**
   * Defaults to false under the empty constructor; the accessors are named isSelect and setSelect,
   * dropping the is prefix from the field.
   */
  private boolean isSelect;

    public ProductSameRatioBean() {
    }

    public ProductSameRatioBean(String ratio, boolean isSelect) {
        this.ratio = ratio;
        this.isSelect = isSelect;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        // isSelect prints without quotes because it is a boolean, unlike ratio.
        return "ProductSameRatioBean{" +
                "ratio='" + ratio + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
