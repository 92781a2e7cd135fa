/*
 * Holds an account's profile as five strings that can only be read. The no-argument constructor
 * leaves every field null. toString quotes each value, so a missing one prints as 'null'.
 */
package com.quavalor.logisticscircle.bean;

/**
 * 账号信息（财务账号/航司子账号）
 */
public class AccountBean {

    private String username;                        //用户名
    private String mobile;                          //手机号
    private String nickname;                        //昵称
    private String email;                           //邮箱
    /**
     * Kept as text, so an enabled check compares with the string "1", not the number 1.
     * "1".equals(status) also copes with null.
     */
    private String status;                          //状态："0"未启用，"1"已启用

    public AccountBean() {
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "AccountBean{" +
                "username='" + username + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickname='" + nickname + '\'' +
                ", email='" + email + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
