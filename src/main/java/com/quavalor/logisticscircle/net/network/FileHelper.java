package com.quavalor.logisticscircle.net.network;

import java.util.Properties;

/**
 * 处理raw文件的帮助类
 */


public class FileHelper {

    /**
     * 获取url  properties里的对应的value
     * @param pros  files
     * @param items url对应的字段
     * @return  对应字段的额值
     */

    public static String getUrls(Properties pros,String items){
        // Null properties, a null key or an empty key all return an empty string, never null.
        if(pros==null||items==null||items.isEmpty()){
            return "";
        }

        if(pros.containsKey(items)){
            return pros.getProperty(items);
        }
        return "";
    }





}
