/*
 * Reads and writes booleans, strings and serialized objects in one private SharedPreferences file.
 * Every method reaches the file through getSp. Each write uses apply, which updates the in-memory
 * values at once and saves to disk in the background. setObject and getObject form a pair: the
 * Base64 string that setObject stores is the only form getObject can decode.
 */
package com.quavalor.logisticscircle.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 工具，所有值都存在同一个应用文件里。
 * Objects are stored as Java serialization turned into Base64 text, so they must be
 * Serializable.
 */
public class SPUtil {
    /**
     * Renaming this file points every key at a new, empty file, so previously stored values would
     * no longer be found.
     */
    private static final String SP_FILE_NAME = "sp_logistics_circle";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    /**
     * value 为 null 时删除该项
     */
    public static void setString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    /**
     * 保存一个 Serializable 对象；object 为 null 时删除该项。
     * If serialization fails the old value is removed as well, so a stale object is never read
     * back.
     */
    public static void setObject(Context context, String key, Object object) {
        if (object == null) {
            getSp(context).edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Closing the object stream before reading the byte array flushes its buffered bytes
            // into bos.
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            oos.close();
            // NO_WRAP keeps the Base64 text on one line, and getObject decodes with the same flag.
            String str = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
            getSp(context).edit().putString(key, str).apply();
        } catch (Exception e) {
            L.e("保存对象失败: " + e.getMessage());
            getSp(context).edit().remove(key).apply();
        }
    }

    /**
     * 读出 setObject 保存的对象，没有或读取失败时返回 null
     */
    public static Object getObject(Context context, String key) {
        String str = getSp(context).getString(key, null);
        if (str == null) {
            return null;
        }
        try {
            // Text that is not valid Base64, or bytes that are not a readable serialized object
            // (for example a class that no longer matches), throw here and end as null.
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            L.e("读取对象失败: " + e.getMessage());
            return null;
        }
    }
}
