/*
 * Turns a picked-file Uri into a local path the app can read. getPath branches on the scheme. For
 * content Uris it first asks the provider for the MediaStore data column through queryColumn. Only
 * when that path is empty or unreadable does it fall back to copyToCache, which again uses
 * queryColumn, this time for the display name, and streams the bytes into the upload folder under
 * the cache directory. Failures are logged at debug level under the same tag L uses and end as a
 * null return.
 */
package com.quavalor.logisticscircle.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtil {
    // 复制选中文件的缓存目录（getCacheDir 下）
    private static final String UPLOAD_CACHE_DIR = "upload";

    /**
     * 把选文件返回的 Uri 变成可以读的本地文件路径。
     * file:// gives its path. content:// gives the MediaStore _data path when the provider has one
     * and the file can be read; otherwise (documents providers, scoped storage) the content is
     * copied into the app cache and that copy's path is returned. Returns null when neither works.
     */
    public static String getPath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            // A file Uri already carries the path, so no provider query or copy is needed.
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String dataPath = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
            // A data column can name a file the app may not open, so canRead is checked and an
            // unreadable path falls through to the copy.
            if (!TextUtils.isEmpty(dataPath) && new File(dataPath).canRead()) {
                return dataPath;
            }
            return copyToCache(context, uri);
        }
        // Any other scheme, or a Uri with no scheme at all, yields null.
        return null;
    }

    /**
     * 查询一列的文本，没有时返回 null
     */
    private static String queryColumn(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            // moveToFirst is false on an empty result, so a Uri the provider has no row for ends
            // as null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex returns -1 when the provider does not supply the requested
                // column.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // A provider may throw for a column it does not support; the exception is only logged,
            // and the method falls through to return null.
            L.d("3JmLogisticsCircle", "queryColumn " + column + "->" + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 把 Uri 的内容复制到缓存目录，文件名沿用显示名；失败返回 null
     */
    private static String copyToCache(Context context, Uri uri) {
        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        if (TextUtils.isEmpty(name)) {
            name = "file_" + System.currentTimeMillis();
        }
        // 显示名里的路径分隔符不能进文件名
        name = name.replace('/', '_');
        File dir = new File(context.getCacheDir(), UPLOAD_CACHE_DIR);
        // mkdirs is only tried when the folder is missing; if it cannot be created there is
        // nowhere to copy to.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // An earlier copy with the same name in this folder is overwritten, because
        // FileOutputStream truncates an existing file.
        File file = new File(dir, name);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at end of stream, and each pass writes only the len bytes actually
            // read.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            L.d("3JmLogisticsCircle", "copyToCache->" + e.getMessage());
            return null;
        } finally {
            // Runs on both success and failure, after the return value has already been decided.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                L.d("3JmLogisticsCircle", e.getMessage());
            }
        }
    }
}
