package com.quavalor.logisticscircle.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.quavalor.logisticscircle.bean.User;
import com.quavalor.logisticscircle.net.network.FileHelper;
import com.quavalor.logisticscircle.net.network.UrlsFiled;
import com.quavalor.logisticscircle.utils.L;
import com.quavalor.logisticscircle.utils.SPUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 应用入口: holds the session (token and user) for the whole process, restores it from
 * SharedPreferences at start, and loads the backend address from res/raw/url into UrlsFiled.
 */
public class BaseApplication extends Application {

    public static BaseApplication mInstance;
    public static String token;
    private static User user;

    public static BaseApplication getInstance() {
        return mInstance;
    }

    public static void setToken(String token) {
        BaseApplication.token = token;
    }

    public static void setUser(User user) {
        BaseApplication.user = user;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        loadUrl();
        // 恢复登录信息
        token = SPUtil.getString(this, "sp_save_token", null);
        user = (User) SPUtil.getObject(this, "sp_user");
    }

    /**
     * 从raw读取接口域名: the debug key in a debuggable build, the product key otherwise.
     */
    private void loadUrl() {
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Properties properties = new Properties();
        try (InputStream in = getResources().openRawResource(UrlsFiled.URL_FILE_RAW)) {
            properties.load(in);
        } catch (IOException e) {
            L.e("url配置读取失败: " + e.getMessage());
        }
        UrlsFiled.LOGISTI_CSCIRCLE_URL = FileHelper.getUrls(properties, debug
                ? UrlsFiled.FLAG_LOGISTI_CSCIRCLE_URL_DEBUG : UrlsFiled.FLAG_LOGISTI_CSCIRCLE_URL_PRODUCT);
    }
}
