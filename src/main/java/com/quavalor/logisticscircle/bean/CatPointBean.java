/*
 * Holds bank-card binding details and a point balance as four strings. Nothing checks the bank
 * fields against the binding flag.
 */
package com.quavalor.logisticscircle.bean;

public class CatPointBean {
    private String isBindBankCard;                      //是否绑定银行卡
    private String bankName;                            //银行名称
    /**
     * Only the tail digits are stored here, and toString prints them in full alongside the other
     * fields.
     */
    private String bankCardTailId;                      //银行卡尾数
    /**
     * Kept as text. Adding or comparing points needs a parse first, which fails on null or
     * non-numeric text.
     */
    private String catPoints;                           //猫积分

    public CatPointBean() {
    }

    /**
     * All four parameters are String and map in order. Swapping bankName and bankCardTailId
     * compiles silently.
     */
    public CatPointBean(String isBindBankCard, String bankName, String bankCardTailId, String catPoints) {
        this.isBindBankCard = isBindBankCard;
        this.bankName = bankName;
        this.bankCardTailId = bankCardTailId;
        this.catPoints = catPoints;
    }

    public String getIsBindBankCard() {
        return isBindBankCard;
    }

    public void setIsBindBankCard(String isBindBankCard) {
        this.isBindBankCard = isBindBankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardTailId() {
        return bankCardTailId;
    }

    public void setBankCardTailId(String bankCardTailId) {
        this.bankCardTailId = bankCardTailId;
    }

    public String getCatPoints() {
        return catPoints;
    }

    public void setCatPoints(String catPoints) {
        this.catPoints = catPoints;
    }

    @Override
    public String toString() {
        return "CatPointBean{" +
                "isBindBankCard='" + isBindBankCard + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankCardTailId='" + bankCardTailId + '\'' +
                ", catPoints='" + catPoints + '\'' +
                '}';
    }
}
