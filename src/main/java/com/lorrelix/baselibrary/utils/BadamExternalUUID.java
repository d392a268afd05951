/*
 * Stores a UUID in a file on shared external storage as a JSON object holding the UUID and an MD5
 * check value, and reads it back only when that check still matches. saveUuidToFile writes the
 * JSON that encodeWithMd5 builds. getUuidFromFile reads the file, validates it with decodeFromMd5
 * and caches the result in the static uuidFromFile. Both file methods act only when storage is
 * mounted and the storage root is readable and writable.
 */
package com.lorrelix.baselibrary.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public class BadamExternalUUID {

    /**
     * Cache filled by getUuidFromFile; saveUuidToFile does not update it, so once a read has
     * succeeded, later reads in the same process keep returning the cached value.
     */
    public static String uuidFromFile;

    /**
     * Returns the uuid field only if its md5 field equals the digest recomputed the way
     * encodeWithMd5 builds it; invalid JSON, a missing field or a mismatch all yield an empty
     * string.
     */
    public static String decodeFromMd5(String src) {
        String out = "";
        String md5 = "";
        String uuid = "";
        try {
            JSONObject jsonObject = new JSONObject(src);
            md5 = jsonObject.getString("md5");
            uuid = jsonObject.getString("uuid");
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The hashed text is the UUID followed by its String.hashCode() in decimal. For
            // example, "abc" has hashCode 96354, so "abc96354" is hashed; a negative hashCode
            // brings its minus sign along.
            String tempStr = uuid + String.valueOf(uuid.hashCode());
            byte[] byteDigest = md.digest(tempStr.getBytes());
            String calculateMd5 = "";
            for (byte b : byteDigest) {
                // Masking with 0xff turns the signed byte into 0 to 255, and a single hex digit
                // gets a leading zero, so the 16 digest bytes always give 32 lowercase hex
                // characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                calculateMd5 += temp;
            }

            if (md5.equals(calculateMd5)) {
                out = uuid;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }

    /**
     * Counterpart of decodeFromMd5: returns {"uuid": src, "md5": digest} as a JSON string, or an
     * empty string when MD5 is unavailable or building the JSON fails.
     */
    public static String encodeWithMd5(String src) {
        String out = "";
        String md5 = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            String tempStr = src + String.valueOf(src.hashCode());
            byte[] byteDigest = md.digest(tempStr.getBytes());

            for (byte b : byteDigest) {
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                md5 += temp;
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // md5 is still the initial empty string only when MessageDigest threw, and in that case no
        // JSON is built.
        if (md5 != "") {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("uuid", src);
                jsonObject.put("md5", md5);
                out = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return out;

    }

    public static String getUuidFromFile() {
        // The file is read only while the cache is empty; a missing or invalid file leaves the
        // cache empty, so each later call tries again.
        if (TextUtils.isEmpty(uuidFromFile)) {
            String state = Environment.getExternalStorageState();
            boolean exist = state.equals(Environment.MEDIA_MOUNTED);
            File externalDir = Environment.getExternalStorageDirectory();

            boolean readWrite = externalDir.canRead() && externalDir.canWrite();

            if (exist && readWrite) {

                try {
                    File file = new File(Environment.getExternalStorageDirectory(), "/.NORTHWIND_DATA/uuid_file.txt");
                    if (file.exists()) {
                        BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                        try {
                            StringBuilder stringBuffer = new StringBuilder();
                            String line;
                            // Lines are joined without separators, which matches the single-line
                            // JSON that saveUuidToFile writes.
                            while ((line = bufferedReader.readLine()) != null) {
                                stringBuffer.append(line);
                            }
                            uuidFromFile = decodeFromMd5(stringBuffer.toString());
                        } finally {
                            bufferedReader.close();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return uuidFromFile;
    }

    /**
     * Overwrites any existing file. If encodeWithMd5 returns an empty string, the file ends up
     * empty, and getUuidFromFile then reads it as no UUID.
     */
    public static void saveUuidToFile(String uuid) {
        String state = Environment.getExternalStorageState();
        boolean exist = state.equals(Environment.MEDIA_MOUNTED);
        File externalDir = Environment.getExternalStorageDirectory();

        boolean readWrite = externalDir.canRead() && externalDir.canWrite();

        if (exist && readWrite) {

            File dir = new File(Environment.getExternalStorageDirectory(), "/.NORTHWIND_DATA/");
            // If the directory cannot be created, opening the stream below throws, and the
            // exception is only printed.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(Environment.getExternalStorageDirectory(), "/.NORTHWIND_DATA/uuid_file.txt");
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    outputStream.write(encodeWithMd5(uuid).getBytes());
                } finally {
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without storage access nothing is written, and the caller gets no signal.
            Log.d("<<<", "no access");
        }
    }
}
