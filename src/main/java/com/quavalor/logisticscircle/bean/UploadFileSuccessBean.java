/*
 * Result of a file upload, carrying only the ID of the stored picture.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 文件上传结果
 */
public class UploadFileSuccessBean {

    private String orderPicID;                      //上传后的图片ID

    public UploadFileSuccessBean() {
    }

    public String getOrderPicID() {
        return orderPicID;
    }
}
