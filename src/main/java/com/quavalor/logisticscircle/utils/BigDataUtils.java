/*
 * Collects page analytics and posts them to the server, and provides small helpers for the strings
 * it sends. submitBigData gathers the device brand, model, app version and network type into one
 * browser field. It adds the user code and the caller's page name, json and timings, then sends
 * the map as a JSON body together with the app token. createBigDataJsonStr and
 * createBigDataTimeStr build the json and time values that callers pass in.
 */
package com.quavalor.logisticscircle.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavalor.logisticscircle.base.BaseApplication;
import com.quavalor.logisticscircle.bean.BaseEntity;
import com.quavalor.logisticscircle.net.network.CommonService;
import com.quavalor.logisticscircle.net.network.retrofit.BaseObserver;
import com.quavalor.logisticscircle.net.network.retrofit.RetrofitManager;
import com.quavalor.logisticscircle.net.network.retrofit.okhttp.RetryWhenNetworkException;
import com.quavalor.logisticscircle.net.network.retrofit.okhttp.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BigDataUtils {

    /**
     * 提交大数据
     * @param pageName 页面名称
     * @param json createBigDataJsonStr
     * @param firstTime 在该页面停留的时间
     * @param waitTime 从进入页面到load数据完成的等待时间
     */
    public static void submitBigData(Context context, String pageName, String json, String firstTime, String waitTime) {
        HashMap<String, String> mapToken = new HashMap<>();
        mapToken.clear();
        String waitNetType = "";

        String operation_system = "Android";
        String brand = getPhoneBrand();
        String model = getPhoneType();
        String version_no = getVersionNo(context);
        String net_work_state = getNowNetWorkState(context);
        // For example, on wifi this builds "Android||<brand>+<model>||v<version>||wifi". An
        // unrecognised network type leaves the last part empty.
        waitNetType = ""+ operation_system + "||" + brand + "+" + model + "||v" + version_no + "||" + net_work_state;

        String userCode = UserUtils.getMeInfoUserCode(context);
        mapToken.put("act", "bigData");//这条接口的act
        mapToken.put("userCode", userCode);
        mapToken.put("pageName", pageName);
        // allPageName is always sent empty.
        mapToken.put("allPageName", "");
        mapToken.put("browser", waitNetType);//手机品牌型号、App版本号、网络类型
        mapToken.put("json", json);
        mapToken.put("firstTime", firstTime);
        mapToken.put("waitTime", waitTime);
        L.d("3JmLogisticsCircle","mParams->"+mapToken.toString());

        RetrofitManager.getInstance().create(CommonService.class)
                .submitBigData(BaseApplication.token , RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(mapToken)))
                .throttleFirst(1, TimeUnit.SECONDS)//1秒内只取第一次
                .retryWhen(new RetryWhenNetworkException(2, 500, 500))//重试2次间隔500毫秒
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onPreExecute() {
                    }

                    @Override
                    protected void onPostExecute() {

                    }

                    @Override
                    protected void onHandleSuccess(BaseEntity baseEntity) {
                        L.d("3JmLogisticsCircle", "BaseEntity->" + baseEntity.toString());
                        // A non-empty errMsg marks a rejected submission. It is only logged and
                        // never shown to the user.
                        if (!TextUtils.isEmpty(baseEntity.getErrMsg())) {
                            L.d("3JmLogisticsCircle", "数据异常!");
                            return;
                        }
                        L.d("3JmLogisticsCircle", "baseEntity->" + baseEntity.toString());

                    }

                });
    }

    //创建json
    public static String createJsonData(String k,String v){
        String json = "";
        List<Map<String,String>> mapList = new ArrayList<>();
        try {
            Map<String,String> mapX = new HashMap<>();
            mapX.put(k,v);
            mapList.add(mapX);
            json = new Gson().toJson(mapList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    //创建json内部数据
    public static String createBigDataJsonStr(String key,String value){
        String json = "";
        json = key + "=" + value;
        return json;
    }

    //获取当前时间和页面加载时间差
    public static String createBigDataTimeStr(long newTime,long oldTime){
        String time = "" + (newTime - oldTime);
        return time;
    }

    /**
     * 手机品牌
     */
    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号（去掉空白字符）
     */
    public static String getPhoneType() {
        String model = Build.MODEL;
        if (model != null) {
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    /**
     * 版本号
     */
    public static String getVersionNo(Context context) {
        return ApplicationUtils.getVerName(context);
    }

    /**
     * 获网络类型
     */
    public static String getNowNetWorkState(final Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            return "无网络";
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            return "234g";
        }
        return "";
    }
}
