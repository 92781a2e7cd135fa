/*
 * Record of the logged-in user: session token, login and registration flags, identity and contact
 * details, all strings. It is Serializable so it can travel in serialized form, and it has only
 * getters, so the class itself never assigns its fields.
 */
package com.quavalor.logisticscircle.bean;

import java.io.Serializable;

/**
 * 登录用户信息
 */
public class User implements Serializable {

    private String token;                           //登录令牌
    private String loginType;                       //登录状态："1"已登录，"0"未登录
    private String username;                        //用户名
    private String userCode;                        //用户编号
    private String userType;                        //用户类型
    /**
     * Flags are strings such as "0" and "1"; comparing with "1".equals(...) reads a null field as
     * false instead of throwing.
     */
    private String noAccount;                       //是否未注册："0"已注册，"1"未注册
    private String bindType;                        //绑定状态："0"需去注册页完善信息
    private String avatar;                          //头像
    private String nickname;                        //昵称
    private String email;                           //邮箱
    private String mobile;                          //手机号

    /**
     * Leaves every field null. No serialVersionUID is declared, so the default one is computed
     * from the class shape and changes when fields are added or removed.
     */
    public User() {
    }

    public String getToken() {
        return token;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getUsername() {
        return username;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserType() {
        return userType;
    }

    public String getNoAccount() {
        return noAccount;
    }

    public String getBindType() {
        return bindType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public String toString() {
        return "User{" +
                "token='" + token + '\'' +
                ", loginType='" + loginType + '\'' +
                ", username='" + username + '\'' +
                ", userCode='" + userCode + '\'' +
                ", userType='" + userType + '\'' +
                ", noAccount='" + noAccount + '\'' +
                ", bindType='" + bindType + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", email='" + email + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
