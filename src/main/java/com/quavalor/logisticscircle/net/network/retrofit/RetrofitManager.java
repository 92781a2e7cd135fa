package com.quavalor.logisticscircle.net.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavalor.logisticscircle.bean.BaseEntity;
import com.quavalor.logisticscircle.net.network.UrlsFiled;
import com.quavalor.logisticscircle.net.network.retrofit.okhttp.ResponseBeanDeserializer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口: Retrofit on the backend address in UrlsFiled.LOGISTI_CSCIRCLE_URL, with the
 * response envelope read by ResponseBeanDeserializer and RxJava2 Observables as results.
 */
public class RetrofitManager {

    private static RetrofitManager instance;

    private Retrofit retrofit;
    private String baseUrl;

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    /**
     * 创建接口实例; Retrofit is built again when the backend address has changed since the last call.
     */
    public synchronized <T> T create(Class<T> service) {
        if (retrofit == null || !UrlsFiled.LOGISTI_CSCIRCLE_URL.equals(baseUrl)) {
            baseUrl = UrlsFiled.LOGISTI_CSCIRCLE_URL;
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(BaseEntity.class, new ResponseBeanDeserializer())
                    .create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
