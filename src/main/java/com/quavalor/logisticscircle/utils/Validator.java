package com.quavalor.logisticscircle.utils;

import java.util.regex.Pattern;

/**
 * 输入校验。The patterns are the ones the app's other screens use for the same fields
 * (SetMineModifyEmailActivity, SetMineModifyPhoneActivity, RetrievePasswordActivity).
 */
public class Validator {
    // 邮箱
    private static final String REGEX_EMAIL = "^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$";
    // 手机号：1 开头的 11 位数字
    private static final String REGEX_MOBILE = "^1[0-9]{10}$";
    // 注册密码：8-16 位，至少含一个数字和一个字母
    private static final String REGEX_REGISTER_PASSWORD = "^(?=.*[0-9])(?=.*[a-zA-Z])(.{8,16})$";

    public static boolean isEmail(String email) {
        return Pattern.matches(REGEX_EMAIL, email);
    }

    public static boolean isMobile(String mobile) {
        return Pattern.matches(REGEX_MOBILE, mobile);
    }

    public static boolean isregisterPassWord(String password) {
        return Pattern.matches(REGEX_REGISTER_PASSWORD, password);
    }
}
