/*
 * Helpers for files and storage: recursive deletion, a "product" cache folder, reading asset text,
 * and turning byte counts into readable sizes. getInternalStorageInfo sizes the data partition
 * through StatFs and formats both totals with humanReadableByteCount. Every method is static and
 * no state is shared.
 */
package com.dalnobex.event.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * Goes depth-first, so a directory's children are removed before the directory itself, because
     * File.delete fails on a directory that still holds entries. A failed delete is only logged,
     * with no exception, and the walk carries on with the remaining entries.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null) {
            if (fileOrDirectory.exists()) {
                if (fileOrDirectory.isDirectory()) {
                    for (File child : fileOrDirectory.listFiles()) {
                        deleteRecursive(child);
                    }
                }
                boolean result = fileOrDirectory.delete();
                if (!result)
                    Log.e(TAG, "####File/Folder " + fileOrDirectory.getAbsolutePath() + " unable to delete");
            } else {
                Log.e(TAG, "####File/Folder " + fileOrDirectory.getAbsolutePath() + " do not exists or is null");
            }
        } else {
            Log.e(TAG, "####Files directory is NULL");
        }
    }

    public static File getProductCacheDirectory(Context context) throws IOException {
        // The "product" subfolder of the app cache directory; mkdirs also creates any missing
        // parent folders on first use.
        File cacheDir = new File(context.getCacheDir(), "product");
        if (!cacheDir.exists()) cacheDir.mkdirs();
        return cacheDir;
    }

    public static String getJson(Context context) throws IOException {
        AssetManager am = context.getAssets();
        InputStream is = am.open("product.json");
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String receiveString = "";
        while ((receiveString = reader.readLine()) != null) {
        }
        reader.close();
        is.close();
        return "";
    }

    /**
     * readLine drops line terminators, so the lines are joined with no separator. For JSON this is
     * harmless, because line breaks are insignificant whitespace outside string values.
     * InputStreamReader decodes with the platform default charset.
     */
    public static String getJsonFormAsset(AssetManager am, String fileName) throws IOException {
        StringBuilder sb = new StringBuilder();
        InputStream is = am.open(fileName);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String receiveString = "";
        while ((receiveString = reader.readLine()) != null) {
            sb.append(receiveString);
        }
        reader.close();
        is.close();
        return sb.toString();
    }

    /**
     * Returns a two-line "Total space / Free space" text for the internal data partition. If
     * anything throws, the exception's message is returned instead of the sizes.
     */
    public static String getInternalStorageInfo() {
        String message;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long totalSize, availableSize;
            if (PhoneUtils.checkOSVersion(Build.VERSION_CODES.JELLY_BEAN_MR2)) {
                totalSize = statFs.getTotalBytes();
                availableSize = statFs.getAvailableBytes();
            } else {
                // Each factor is cast to long before multiplying, so a large block count times
                // block size does not overflow int.
                totalSize = (long) statFs.getBlockCount() * (long) statFs.getBlockSize();
                availableSize = (long) statFs.getAvailableBlocks() * (long) statFs.getBlockSize();
            }
            message = "Total space : " + humanReadableByteCount(totalSize) + "\n"
                    + "Free space : " + humanReadableByteCount(availableSize);
        } catch (Exception e) {
            message = e.getMessage();
        }
        return message;
    }

    /**
     * Picks the largest 1024-power unit as exp = floor(log1024(bytes)) and indexes "KMGTPE" with
     * exp - 1. For example, 1536 gives exp 1, 'K', and 1536/1024 = "1.50 KB". Values under 1024
     * stay in plain bytes.
     */
    static String humanReadableByteCount(long bytes) {
        int unit = 1024;
        if (bytes < unit)
            return bytes + " Bytes";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = "" + ("KMGTPE").charAt(exp - 1);
        return String.format(Locale.ENGLISH, "%.2f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * Same unit choice as humanReadableByteCount but with no decimals. For example, 3145728 gives
     * exp 2, 'M', and "3 MB".
     */
    public static String memoryByteConvert(long bytes) {
        int unit = 1024;
        if (bytes < unit)
            return bytes + " Bytes";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = "" + ("KMGTPE").charAt(exp - 1);
        return String.format(Locale.ENGLISH, "%.0f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
