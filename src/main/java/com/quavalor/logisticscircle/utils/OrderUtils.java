/*
 * Converts between stored code strings and display text for order screens: bubble ratios for
 * customers, suppliers and proxies, flight-order status and exception labels, and board-grouping
 * names. Every helper builds its table anew on each call, so the methods share no state and can be
 * called in any order. Lookups match strings exactly, so a differently spelled key such as "0.50"
 * for "0.5" falls through to the default result. The list builders return display values, and the
 * reverse lookups map a chosen value back to its key.
 */
package com.quavalor.logisticscircle.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only static methods and no fields, so nothing has to be set up before calling them.
 */
public class OrderUtils {

    /**
     * 获得客户气泡比
     */
    public static String getBubbleRatioStrForKey(String value) {
        // Any key outside the 21 listed cases returns "0/10". Each case writes the key times ten
        // over the remainder of ten, so "0.35" gives "3.5/6.5". A null value throws
        // NullPointerException at the switch, because switching on a String dereferences it.
        String ratio = "0/10";
        switch (value) {
            case "0":
                ratio = "0/10";
                break;
            case "0.05":
                ratio = "0.5/9.5";
                break;
            case "0.1":
                ratio = "1/9";
                break;
            case "0.15":
                ratio = "1.5/8.5";
                break;
            case "0.2":
                ratio = "2/8";
                break;
            case "0.25":
                ratio = "2.5/7.5";
                break;
            case "0.3":
                ratio = "3/7";
                break;
            case "0.35":
                ratio = "3.5/6.5";
                break;
            case "0.4":
                ratio = "4/6";
                break;
            case "0.45":
                ratio = "4.5/5.5";
                break;
            case "0.5":
                ratio = "5/5";
                break;
            case "0.55":
                ratio = "5.5/4.5";
                break;
            case "0.6":
                ratio = "6/4";
                break;
            case "0.65":
                ratio = "6.5/3.5";
                break;
            case "0.7":
                ratio = "7/3";
                break;
            case "0.75":
                ratio = "7.5/2.5";
                break;
            case "0.8":
                ratio = "8/2";
                break;
            case "0.85":
                ratio = "8.5/1.5";
                break;
            case "0.9":
                ratio = "9/1";
                break;
            case "0.95":
                ratio = "9.5/0.5";
                break;
            case "1":
                ratio = "10/0";
                break;
            default:
                break;
        }
        return ratio;
    }

    /**
     * 获得客户气泡比
     */
    public static String getBubbleRatioStrForKeyN(String value) {
        // Gives the same fractions as getBubbleRatioStrForKey except at the ends: "0" gives "全泡"
        // and "1" gives "不分泡". An unknown key also returns "全泡", so a bad key looks the same as
        // "0". A null value throws at the switch.
        String ratio = "全泡";
        switch (value) {
            case "0":
                ratio = "全泡";
                break;
            case "0.05":
                ratio ="0.5/9.5";
                break;
            case "0.1":
                ratio = "1/9";
                break;
            case "0.15":
                ratio ="1.5/8.5";
                break;
            case "0.2":
                ratio = "2/8";
                break;
            case "0.25":
                ratio ="2.5/7.5";
                break;
            case "0.3":
                ratio = "3/7";
                break;
            case "0.35":
                ratio ="3.5/6.5";
                break;
            case "0.4":
                ratio = "4/6";
                break;
            case "0.45":
                ratio ="4.5/5.5";
                break;
            case "0.5":
                ratio = "5/5";
                break;
            case "0.55":
                ratio = "5.5/4.5";
                break;
            case "0.6":
                ratio = "6/4";
                break;
            case "0.65":
                ratio = "6.5/3.5";
                break;
            case "0.7":
                ratio = "7/3";
                break;
            case "0.75":
                ratio = "7.5/2.5";
                break;
            case "0.8":
                ratio = "8/2";
                break;
            case "0.85":
                ratio = "8.5/1.5";
                break;
            case "0.9":
                ratio = "9/1";
                break;
            case "0.95":
                ratio = "9.5/0.5";
                break;
            case "1":
                ratio ="不分泡";
                break;
            default:
                break;
        }
        return ratio;
    }


    /**
     * 初始化供应商气泡比列表
     */
    public static ArrayList<String> initSupplierBubbleRatioList() {
        // Holds 21 ascending values from "0" to "10" in steps of 0.5. Each value is an exact case
        // label in getSupplierBubbleRatioStrForKey.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("0");
        arrayList.add("0.5");
        arrayList.add("1");
        arrayList.add("1.5");
        arrayList.add("2");
        arrayList.add("2.5");
        arrayList.add("3");
        arrayList.add("3.5");
        arrayList.add("4");
        arrayList.add("4.5");
        arrayList.add("5");
        arrayList.add("5.5");
        arrayList.add("6");
        arrayList.add("6.5");
        arrayList.add("7");
        arrayList.add("7.5");
        arrayList.add("8");
        arrayList.add("8.5");
        arrayList.add("9");
        arrayList.add("9.5");
        arrayList.add("10");
        return arrayList;
    }

    /**
     * 获得供应商气泡比
     */
    public static String getSupplierBubbleRatioStrForKey(String value) {
        // The starting "0.5" is never returned, because every path through the switch assigns a
        // value and the default assigns "0". Each case divides the key by ten, so "6.5" gives
        // "0.65". The output spelling matches the keys of getBubbleRatioStrForKey, so "3" becomes
        // "0.3" and then "3/7".
        String bubbleRatio = "0.5";
        switch (value) {
            case "0":
                bubbleRatio = "0";
                break;
            case "0.5":
                bubbleRatio = "0.05";
                break;
            case "1":
                bubbleRatio = "0.1";
                break;
            case "1.5":
                bubbleRatio = "0.15";
                break;
            case "2":
                bubbleRatio = "0.2";
                break;
            case "2.5":
                bubbleRatio = "0.25";
                break;
            case "3":
                bubbleRatio = "0.3";
                break;
            case "3.5":
                bubbleRatio = "0.35";
                break;
            case "4":
                bubbleRatio = "0.4";
                break;
            case "4.5":
                bubbleRatio = "0.45";
                break;
            case "5":
                bubbleRatio = "0.5";
                break;
            case "5.5":
                bubbleRatio = "0.55";
                break;
            case "6":
                bubbleRatio = "0.6";
                break;
            case "6.5":
                bubbleRatio = "0.65";
                break;
            case "7":
                bubbleRatio = "0.7";
                break;
            case "7.5":
                bubbleRatio = "0.75";
                break;
            case "8":
                bubbleRatio = "0.8";
                break;
            case "8.5":
                bubbleRatio = "0.85";
                break;
            case "9":
                bubbleRatio = "0.9";
                break;
            case "9.5":
                bubbleRatio = "0.95";
                break;
            case "10":
                bubbleRatio = "1";
                break;
            default:
                bubbleRatio = "0";
                break;
        }

        return bubbleRatio;
    }

    /**
     * 获得代理气泡比
     */
    public static String getProxyBubbleRatioStrForKey(String value) {
        // This is the mirror of the supplier mapping: the result is (10 minus value) divided by
        // ten, so "3" gives "0.7" and "0" gives "1". Both "10" and an unknown key return "0", so
        // the result alone cannot tell them apart. A null value throws at the switch.
        String bubbleRatio = "0.5";
        switch (value) {
            case "0":
                bubbleRatio = "1";
                break;
            case "0.5":
                bubbleRatio = "0.95";
                break;
            case "1":
                bubbleRatio = "0.9";
                break;
            case "1.5":
                bubbleRatio = "0.85";
                break;
            case "2":
                bubbleRatio = "0.8";
                break;
            case "2.5":
                bubbleRatio = "0.75";
                break;
            case "3":
                bubbleRatio = "0.7";
                break;
            case "3.5":
                bubbleRatio = "0.65";
                break;
            case "4":
                bubbleRatio = "0.6";
                break;
            case "4.5":
                bubbleRatio = "0.55";
                break;
            case "5":
                bubbleRatio = "0.5";
                break;
            case "5.5":
                bubbleRatio = "0.45";
                break;
            case "6":
                bubbleRatio = "0.4";
                break;
            case "6.5":
                bubbleRatio = "0.35";
                break;
            case "7":
                bubbleRatio = "0.3";
                break;
            case "7.5":
                bubbleRatio = "0.25";
                break;
            case "8":
                bubbleRatio = "0.2";
                break;
            case "8.5":
                bubbleRatio = "0.15";
                break;
            case "9":
                bubbleRatio = "0.1";
                break;
            case "9.5":
                bubbleRatio = "0.05";
                break;
            case "10":
                bubbleRatio = "0";
                break;
            default:
                bubbleRatio = "0";
                break;
        }

        return bubbleRatio;
    }

    /**
     * 初始化代理气泡比列表
     */
    public static ArrayList<String> initProxyBubbleRatioList() {
        // Uses the same 21 values as the supplier list but in descending order. The first entry,
        // "10", maps to "0" through getProxyBubbleRatioStrForKey.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("10");
        arrayList.add("9.5");
        arrayList.add("9");
        arrayList.add("8.5");
        arrayList.add("8");
        arrayList.add("7.5");
        arrayList.add("7");
        arrayList.add("6.5");
        arrayList.add("6");
        arrayList.add("5.5");
        arrayList.add("5");
        arrayList.add("4.5");
        arrayList.add("4");
        arrayList.add("3.5");
        arrayList.add("3");
        arrayList.add("2.5");
        arrayList.add("2");
        arrayList.add("1.5");
        arrayList.add("1");
        arrayList.add("0.5");
        arrayList.add("0");
        return arrayList;
    }

    /**
     * 初始化机单状态表
     */
    public static HashMap<String, String> initFlightStatus() {
        // Status codes run from "1" to "7". There is no "0" entry, so getFlightStatusStr("0")
        // returns "".
        HashMap<String, String> statusStrHashMap = new HashMap<>();
        statusStrHashMap.put("1", "已预订");
        statusStrHashMap.put("2", "已接受");
        statusStrHashMap.put("3", "已起飞");
        statusStrHashMap.put("4", "已到达");
        statusStrHashMap.put("5", "已收到");
        statusStrHashMap.put("6", "准备提货");
        statusStrHashMap.put("7", "已交付");
        return statusStrHashMap;
    }

    /**
     * 初始化机单状态列表
     */
    public static ArrayList<String> initFlightStatusList() {
        HashMap<String, String> flightStatusHashMap = initFlightStatus();
        ArrayList<String> flightStatusList = new ArrayList<>();
        // HashMap does not define its iteration order. A position in this list is therefore not a
        // status code; turn a label back into a code through the map instead.
        for (String key : flightStatusHashMap.keySet()) {
            flightStatusList.add(flightStatusHashMap.get(key));
        }
        return flightStatusList;
    }

    /**
     * 获得机单状态
     */
    public static String getFlightStatusStr(String key) {
        HashMap<String, String> statusStrHashMap = initFlightStatus();
        // A missing key, including null, returns "" rather than null, so callers can show the
        // result directly.
        if (statusStrHashMap.keySet().contains(key)) {
            return statusStrHashMap.get(key);
        }
        return "";
    }

    /**
     * 初始化机单异常列表
     */
    public static ArrayList<String> initFlightAbnormal() {
        // The list index is the exception code: code "0" is "无异常" and the last code, "7", is
        // "运错目的港".
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("无异常");
        arrayList.add("头程延迟");
        arrayList.add("头程少货");
        arrayList.add("续程延迟");
        arrayList.add("续程少货");
        arrayList.add("交付超时");
        arrayList.add("中转超时");
        arrayList.add("运错目的港");
        return arrayList;
    }

    /**
     * 获得机单异常
     */
    public static String getFlightAbnormalStr(String key) {
        String abnormalStr = "";
        try {
            ArrayList<String> arrayList = initFlightAbnormal();
            // A null or non-numeric key makes parseInt throw NumberFormatException. A negative key
            // passes the size check, but then get throws IndexOutOfBoundsException. In both cases
            // the exception is caught and "" is returned.
            int keyInt = Integer.parseInt(key);
            // Only the upper bound is checked. For example, "8" gives 8 < 8, which is false, so
            // the result stays "".
            if (keyInt < arrayList.size()) {
                abnormalStr = arrayList.get(keyInt);
            }
        } catch (Exception e) {
            // The exception message is passed to L.d, and the method carries on and returns the
            // empty default.
            L.d("3JmLogisticsCircle", e.getMessage());
        }

        return abnormalStr;
    }

    /**
     * 初始化配货打板 构造HashMap名称列表
     * 0:空
     * 1:整板
     * 3:散装板
     * 4:拼装板
     * 5:过安检交货
     */
    public static HashMap<String, String> initBoardGroupNameHashMap() {
        HashMap<String, String> boardGroupHashMap = new HashMap<>();
        // Code "0" maps to an empty name, and there is no code "2". Every value is non-null, and
        // the reverse lookup below relies on that.
        boardGroupHashMap.put("0", "");
        boardGroupHashMap.put("1", "整板");
        boardGroupHashMap.put("3", "散装板");
        boardGroupHashMap.put("4", "拼装板");
        boardGroupHashMap.put("5", "过安检交货");
        return boardGroupHashMap;
    }

    /**
     * 获得配货打板名称
     */
    public static String getBoardGroupNameStr(String key) {
        HashMap<String, String> boardGroupNameHashMap = initBoardGroupNameHashMap();
        // An unknown key returns "", the same result as "0", so the result cannot tell a missing
        // key from an empty board type.
        if (boardGroupNameHashMap.keySet().contains(key)) {
            return boardGroupNameHashMap.get(key);
        }
        return "";
    }

    /**
     * 根据配货打板名称获得键值
     */
    public static String getBoardGroupNameStrToKey(String str) {
        // A null or empty name skips the scan and returns "0". That matches the key of the empty
        // name, so a blank label and an unmatched label both come back as "0".
        if (!TextUtils.isEmpty(str)) {
            HashMap<String, String> boardGroupNameHashMap = initBoardGroupNameHashMap();
            for (String key : boardGroupNameHashMap.keySet()) {
                // get(key) cannot return null here, because every key in this table has a non-null
                // value. Calling equals on it is therefore always possible.
                if (boardGroupNameHashMap.get(key).equals(str)) {
                    return key;
                }
            }
        }
        return "0";
    }

    /**
     * 初始化配货打板 名称列表
     */
    public static ArrayList<String> initBoardGroupNameList() {
        HashMap<String, String> boardGroupNameHashMap = initBoardGroupNameHashMap();
        ArrayList<String> boardGroupNameList = new ArrayList<>();
        // The list includes the empty name for code "0", and its order follows HashMap iteration,
        // which is not specified.
        for (String key : boardGroupNameHashMap.keySet()) {
            boardGroupNameList.add(boardGroupNameHashMap.get(key));
        }
        return boardGroupNameList;
    }

    //获取HashMap的value列表
    public static ArrayList<String> getArrayListForHashMap(HashMap<String, String> hashMap) {
        // A null map returns an empty list instead of null. Values keep the map's iteration order,
        // and any null values are copied in as they are.
        ArrayList<String> arrayList = new ArrayList<>();
        if (hashMap != null) {
            for (String key : hashMap.keySet()) {
                arrayList.add(hashMap.get(key));
            }
        }
        return arrayList;
    }

    //根据HashMap的value获取key
    public static String getKeyForHashMapValue(HashMap<String, String> hashMap, String value) {
        // If no key matches, "" is returned, unlike getBoardGroupNameStrToKey, which returns "0".
        // If several keys share the value, the first one in iteration order is returned.
        if (hashMap != null) {
            for (String key : hashMap.keySet()) {
                // An empty or null value never matches, even when the map holds "" as a value. So
                // passing "" with initBoardGroupNameHashMap() returns "" rather than "0".
                if (!TextUtils.isEmpty(value) && value.equals(hashMap.get(key))) {
                    return key;
                }
            }
        }
        return "";
    }


}
