/*
 * Bundles the outcome of a bidding round: a deal flag, the cargo details, the list of board prices
 * and the sheet's base terms in one BiddingBidBean. Nothing links the parts; each is set and read
 * on its own.
 */
package com.quavalor.logisticscircle.bean;

import java.util.ArrayList;

/**
 * 成交竞价信息
 */
public class BiddingClinchBean {
    /**
     * Stored as text, so a check must compare strings such as "1". A null flag matches neither
     * value.
     */
    private String isClinch;//是否成交 1代表成交，0代表未成交
    private BiddingClinchCargoBean cargoData;//报价单中填写的货物数量/大小等
    /**
     * Stored by reference; the getter hands back the same list, so edits through it reach this
     * bean.
     */
    private ArrayList<BiddingBoardBean> biddingBoard;//竞价活动中货代的报价
    private BiddingBidBean biddingPrice;//竞价单的基本信息


    public String getIsClinch() {
        return isClinch;
    }

    public void setIsClinch(String isClinch) {
        this.isClinch = isClinch;
    }

    public BiddingClinchCargoBean getCargoData() {
        return cargoData;
    }

    public void setCargoData(BiddingClinchCargoBean cargoData) {
        this.cargoData = cargoData;
    }

    public ArrayList<BiddingBoardBean> getBiddingBoard() {
        return biddingBoard;
    }

    public void setBiddingBoard(ArrayList<BiddingBoardBean> biddingBoard) {
        this.biddingBoard = biddingBoard;
    }

    public BiddingBidBean getBiddingPrice() {
        return biddingPrice;
    }

    public void setBiddingPrice(BiddingBidBean biddingPrice) {
        this.biddingPrice = biddingPrice;
    }
}
