/*
 * Gson deserializer that builds a BaseEntity by hand. It reads the element's JSON text with
 * org.json and copies three fields: generalErrMsg, errMsg and success. Any org.json failure is
 * rethrown as JsonSyntaxException.
 */
package com.quavalor.logisticscircle.net.network.retrofit.okhttp;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.quavalor.logisticscircle.bean.BaseEntity;
import com.quavalor.logisticscircle.utils.L;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseBeanDeserializer implements JsonDeserializer<BaseEntity> {
    @Override
    public BaseEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Gson throws IllegalStateException here if the element is not a JSON object, before any
        // parsing.
        json.getAsJsonObject();

        // 手动解析各字段
        BaseEntity responseBean = new BaseEntity();
        JSONObject resJsonobject = null;
        try {
            String responseJson = json.toString();
            responseJson.substring(responseJson.indexOf("{"), responseJson.lastIndexOf("}"));
            L.d("获取的json" + responseJson);
            resJsonobject = new JSONObject(responseJson);
            // getString throws if a key is missing; the whole answer is then a data error.
            String generalErrMsg = resJsonobject.getString("generalErrMsg");
            String errMsg = resJsonobject.getString("errMsg");
            String success = resJsonobject.getString("success");
            responseBean.setGeneralErrMsg(generalErrMsg);
            responseBean.setErrMsg(errMsg);
            responseBean.setSuccess(success);
        } catch (JSONException e) {
            e.printStackTrace();
            // Rewrapping gives the error the type that BaseObserver.onError maps to the data-error
            // toast.
            throw new JsonSyntaxException(e);
        }

        // Never null: a parse failure is reported as a JsonSyntaxException instead.
        return responseBean;

    }
}
