/*
 * Holds a file id together with an invoice number and amount entered as text, for resubmitting an
 * upload.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 重新上传未识别内容bean
 *
 */

public class BillInvoiceNoDataBean {
    private String fileId;//文件id
    private String invoiceNo;//发票号码
    /**
     * Kept as a string, so no decimal format or sign is enforced; a value such as "12.50" reaches
     * the caller exactly as set.
     */
    private String invoicePrice;//发票金额

    public BillInvoiceNoDataBean() {
    }

    /**
     * All three parameters are Strings, in the order fileId, invoiceNo, invoicePrice. Swapping any
     * two still compiles.
     */
    public BillInvoiceNoDataBean(String fileId, String invoiceNo, String invoicePrice) {
        this.fileId = fileId;
        this.invoiceNo = invoiceNo;
        this.invoicePrice = invoicePrice;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoicePrice() {
        return invoicePrice;
    }

    public void setInvoicePrice(String invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    @Override
    public String toString() {
        return "BillInvoiceNoDataBean{" +
                "fileId='" + fileId + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", invoicePrice='" + invoicePrice + '\'' +
                '}';
    }
}
