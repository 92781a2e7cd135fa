/*
 * Holds one poster: its image ID, its image URL and the code of a product it points to. All three
 * values are plain Strings kept exactly as given.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 海报
 */
public class ShopDecorationPosterBean {

    private String posterImgID;//海报Code
    private String posterImgUrl;//海报图集图片url
    /**
     * This is a plain String. Nothing here checks that it names an existing product.
     */
    private String productNo;//商品Code

    public ShopDecorationPosterBean() {
    }

    /**
     * All three parameters are Strings, so the order (ID, URL, product code) must be followed.
     */
    public ShopDecorationPosterBean(String posterImgID, String posterImgUrl, String productNo) {
        this.posterImgID = posterImgID;
        this.posterImgUrl = posterImgUrl;
        this.productNo = productNo;
    }

    public String getPosterImgID() {
        return posterImgID;
    }

    public void setPosterImgID(String posterImgID) {
        this.posterImgID = posterImgID;
    }

    public String getPosterImgUrl() {
        return posterImgUrl;
    }

    public void setPosterImgUrl(String posterImgUrl) {
        this.posterImgUrl = posterImgUrl;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    @Override
    public String toString() {
        return "ShopDecorationPosterBean{" +
                "posterImgID='" + posterImgID + '\'' +
                ", posterImgUrl='" + posterImgUrl + '\'' +
                ", productNo='" + productNo + '\'' +
                '}';
    }
}
