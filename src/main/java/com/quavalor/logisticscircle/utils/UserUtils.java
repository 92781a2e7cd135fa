/*
 * Reads the current user's code from SPUtil and turns stored avatar and user-type values into a
 * drawable id or a display label.
 */
package com.quavalor.logisticscircle.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.quavalor.logisticscircle.R;
import com.quavalor.logisticscircle.base.BaseApplication;

/**
 * 当前用户相关
 */
public class UserUtils {

    /**
     * 极光推送别名：登录时保存的用户编号（SP "sp_user_code"），没有时为 ""
     */
    public static String getUserCodeForJiGuang(Context context) {
        // This read ignores the login flag, so the stored code is returned even when sp_is_login
        // is false.
        return SPUtil.getString(context, "sp_user_code", "");
    }

    /**
     * 当前登录用户的编号，未登录时为 "".
     * Logout keeps "sp_user_code", so the login flag decides whether the code still belongs to
     * the person using the app.
     */
    public static String getMeInfoUserCode(Context context) {
        // Example: with sp_is_login false and a stored code of "A1", the result is still "".
        if (!SPUtil.getBoolean(context, "sp_is_login", false)) {
            return "";
        }
        return SPUtil.getString(context, "sp_user_code", "");
    }

    /**
     * 非网址头像：头像值是应用内图片的名字（先找 mipmap，再找 drawable），
     * 找不到时用默认头像 bg_user_head_default_icon
     */
    public static int getUserAvatar(String avatar) {
        if (!TextUtils.isEmpty(avatar)) {
            // Resources come from the application instance, so no Context argument is needed.
            // getIdentifier looks the name up at runtime and returns 0 when no resource of that
            // type exists.
            Resources resources = BaseApplication.getInstance().getResources();
            String packageName = BaseApplication.getInstance().getPackageName();
            // mipmap is tried first, so when both folders hold the same name the mipmap resource
            // wins.
            int resId = resources.getIdentifier(avatar, "mipmap", packageName);
            if (resId == 0) {
                resId = resources.getIdentifier(avatar, "drawable", packageName);
            }
            if (resId != 0) {
                return resId;
            }
        }
        return R.mipmap.bg_user_head_default_icon;
    }

    /**
     * 用户类型名称。"0" 供应商主账号（全部入口），"1" 航线账号、"2" 财务账号（主账号创建的两种子账号），
     * "3"、"4" 与航线账号同样的入口（无代营订单），统称子账号；其它值为 ""
     */
    public static String getUserTypeStr(String userType) {
        // A null userType fails every equals check and yields "".
        if ("0".equals(userType)) {
            return "供应商主账号";
        } else if ("1".equals(userType)) {
            return "航线账号";
        } else if ("2".equals(userType)) {
            return "财务账号";
        } else if ("3".equals(userType) || "4".equals(userType)) {
            return "子账号";
        }
        return "";
    }
}
