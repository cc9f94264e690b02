package com.pelvenex.utils;

import android.content.Context;

import com.pelvenex.constant.AppConstant;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the json assets and writes files to the app's internal storage, through
 * AppConstant.mContext.
 */
public class JsonReadUtils {

    /**
     * @param assetPath path inside the assets folder, e.g. "workout_json/recomended.json"
     * @return the file's text, or null when it cannot be read
     */
    public static String loadJSONFromAsset(String assetPath) {
        try (InputStream inputStream = AppConstant.mContext.getAssets().open(assetPath)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            return outputStream.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the text to fileName in internal storage, replacing what was there.
     */
    public static void writeFileInternalMemory(String content, String fileName) {
        try (FileOutputStream outputStream = AppConstant.mContext.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            outputStream.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
