/*
 * Holds one fan or member chosen on a supplier's promotion page for submission: a user code and a
 * member flag, both kept as strings and both printed by toString.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 供应商详情：优惠活动 -- 提交的粉丝/会员
 */
public class SupplierFansVipSubmitBean {

    private String userCode;                        //用户编号
    private String vipType;                         //"1"会员，"0"非会员

    public SupplierFansVipSubmitBean() {
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * The flag is stored as given; nothing here checks that it is "1" or "0".
     */
    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    @Override
    public String toString() {
        return "SupplierFansVipSubmitBean{" +
                "userCode='" + userCode + '\'' +
                ", vipType='" + vipType + '\'' +
                '}';
    }
}
