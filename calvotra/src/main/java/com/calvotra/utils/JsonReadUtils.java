package com.calvotra.utils;

import com.calvotra.constant.AppConstant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the JSON assets and the app's own files (in the files dir), through AppConstant.mContext.
 */
public class JsonReadUtils {

    /**
     * @param assetPath path inside assets, e.g. "workout_json/recomended.json"
     * @return the file's text, or null if it cannot be read
     */
    public static String loadJSONFromAsset(String assetPath) {
        try {
            return readStream(AppConstant.mContext.getAssets().open(assetPath));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the file's content with the given text.
     */
    public static void writeFileInternalMemory(String content, String fileName) {
        try {
            FileOutputStream outputStream = new FileOutputStream(new File(AppConstant.mContext.getFilesDir(), fileName));
            outputStream.write(content.getBytes("UTF-8"));
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the file's text, or null if the file does not exist
     */
    public static String readFileFromInternalMemory(String fileName) {
        try {
            return readStream(new FileInputStream(new File(AppConstant.mContext.getFilesDir(), fileName)));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The object's keys in the order the document gives them.
     */
    public static List<String> getKeys(JSONObject jsonObject) {
        List<String> keys = new ArrayList<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            keys.add(iterator.next());
        }
        return keys;
    }

    public static ArrayList<String> getList(JSONArray jsonArray) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(jsonArray.getString(i));
        }
        return list;
    }

    private static String readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
        }
        inputStream.close();
        return outputStream.toString("UTF-8");
    }
}
