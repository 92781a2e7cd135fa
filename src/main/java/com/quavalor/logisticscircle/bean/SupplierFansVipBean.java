/*
 * Holds one fan or VIP member row: the user's code, names, avatar, fan and VIP types, and order
 * count as Strings. It also has an isChoose flag that records whether the row is ticked. The
 * strings are stored unchecked, and the flag is the only mutable state that is not passed-in data.
 */
package com.quavalor.logisticscircle.bean;

public class SupplierFansVipBean {
    private String userCode;//用户code
    private String username;//用户名
    private String nickname;//用户昵称
    private String userAvatar;//用户头像
    private String fansType;//会员类型
    private String vipType;//vip类型
    /**
     * The order count is a String, so code needing a number must parse it; "" and null are both
     * possible.
     */
    private String ordersCount;//订单量
    /**
     * As a primitive boolean it defaults to false, so an instance from the no-arg constructor
     * starts unticked.
     */
    private boolean isChoose;//是否勾选

    public SupplierFansVipBean() {
    }

    /**
     * Seven String parameters come before the boolean. Swapping any two Strings compiles silently,
     * so the order must match the field order.
     */
    public SupplierFansVipBean(String userCode, String username, String nickname, String userAvatar, String fansType, String vipType, String ordersCount, boolean isChoose) {
        this.userCode = userCode;
        this.username = username;
        this.nickname = nickname;
        this.userAvatar = userAvatar;
        this.fansType = fansType;
        this.vipType = vipType;
        this.ordersCount = ordersCount;
        this.isChoose = isChoose;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getFansType() {
        return fansType;
    }

    public void setFansType(String fansType) {
        this.fansType = fansType;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getOrdersCount() {
        return ordersCount;
    }

    public void setOrdersCount(String ordersCount) {
        this.ordersCount = ordersCount;
    }

    /**
     * The getter and setter pair isChoose()/setChoose(boolean) follows the JavaBeans boolean
     * pattern. Bean introspection therefore reports a property named "choose", not "isChoose".
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * The Strings are quoted and the boolean is printed bare, so a ticked row ends with
     * isChoose=true.
     */
    @Override
    public String toString() {
        return "SupplierFansVipBean{" +
                "userCode='" + userCode + '\'' +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", fansType='" + fansType + '\'' +
                ", vipType='" + vipType + '\'' +
                ", ordersCount='" + ordersCount + '\'' +
                ", isChoose=" + isChoose +
                '}';
    }
}
