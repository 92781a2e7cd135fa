/*
 * The outer wrapper of an API reply, with getters and setters for all three fields. success stays
 * raw text, so typed business data needs a second parse of that string.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 接口返回的统一外层：generalErrMsg、errMsg和success（success为业务数据的JSON文本）
 */
public class BaseEntity {

    private String generalErrMsg;                   //通用错误（如noAuthority、noSession）
    private String errMsg;                          //错误信息
    private String success;                         //成功时的业务数据

    public BaseEntity() {
    }

    public String getGeneralErrMsg() {
        return generalErrMsg;
    }

    public void setGeneralErrMsg(String generalErrMsg) {
        this.generalErrMsg = generalErrMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Each value is quoted, so null prints as 'null'. That makes a missing field look different
     * from an empty string, which prints as ''.
     */
    @Override
    public String toString() {
        return "BaseEntity{" +
                "generalErrMsg='" + generalErrMsg + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", success='" + success + '\'' +
                '}';
    }
}
