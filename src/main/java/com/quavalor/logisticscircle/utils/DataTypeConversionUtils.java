/*
 * Converts strings to numbers without throwing: each parse failure is logged and turned into 0 or
 * an empty string. The decimal variants round through a DecimalFormat pattern such as "0.00".
 * doubleToStringForTwo adjusts a price's text to two decimals without parsing it.
 */
package com.quavalor.logisticscircle.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class DataTypeConversionUtils {
    /**
     * str转int，失败返回0
     */
    public static int stringConversionInt(String str){
        int num = 0;
        try {
            num = Integer.parseInt(str);
        }catch (Exception e){
            L.e("string转int失败");
        }
        return num;
    }

    /**
     * str转double并保留几位小数，失败返回0
     */
    public static double stringConversionDouble(String str,String decimal){
        double num = 0;
        try {
            num = Double.parseDouble(str);
            DecimalFormat format = new DecimalFormat(decimal);
            num = format.parse(format.format(num)).doubleValue();//保留几位小数
        }catch (Exception e){
            L.e("string转double失败");
            num = 0;
        }
        return num;
    }


    /**
     * str转double 默认不保留小数，失败返回0
     */
    public static double stringConversionDouble(String str){
        double num = 0;
        try {
            num = Double.parseDouble(str);
        }catch (Exception e){
            L.e("string转double失败");
        }
        return num;
    }

    /**
     * str转double并保留几位小数，失败返回空串
     */
    public static String stringConversionDoubleStr(String str,String decimal){
        double num = 0;
        try {
            num = Double.parseDouble(str);
            return new DecimalFormat(decimal).format(num);//保留几位小数
        }catch (Exception e){
            L.e("string转double失败");
        }
        return "";
    }

    /**
     * str转long，失败返回0
     */
    public static long stringConversionLong(String str){
        long num = 0;
        try {
            num = Long.parseLong(str);
        }catch (Exception e){
            L.e("string转long失败");
        }
        return num;
    }

    /**
     * str转double 默认不保留小数，失败返回0
     */
    public static double stringConversionDoubleNormal(String str){
        double num = 0;
        try {
            num = Double.parseDouble(str);
        }catch (Exception e){
            L.e("string转double失败");
        }
        return num;
    }


    //补齐或截取为两位小数
    public static String doubleToStringForTwo(String oldText) {
        String newText = oldText;
        if (!TextUtils.isEmpty(oldText)) {
            newText = oldText;
            if (oldText.contains(".")) {
                String[] priceArr = oldText.split("\\.");
                if (priceArr.length == 2) {
                    if (priceArr[1].length() == 1) {//只有小数点后一位
                        newText = oldText + "0";
                    } else if (priceArr[1].length() > 2) {//截取两位
                        newText = priceArr[0] + "." + priceArr[1].substring(0, 2);
                    }
                }
            }
        }
        return newText;
    }
}
