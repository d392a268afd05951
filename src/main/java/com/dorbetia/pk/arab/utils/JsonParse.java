/*
 * Decodes a JSON array of typed key/value entries and writes each value into an Android Intent or
 * Bundle. parseFillIntent or parseFillSerializable parses the text into a list of Data entries and
 * hands it to convert. convert picks a Java type from each entry's type string, decodes val into
 * that type and calls the matching JsonSerializable overload. BundleSerializable and
 * IntentSerializable route those calls to Bundle setters or Intent extras. Nested Bundle and
 * Intent entries recurse through convert with a fresh container, so the same entry format works at
 * every level.
 */
package com.dorbetia.pk.arab.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 将一个 json 解析到 Bundle 或者 Intent 中
 */

public class JsonParse {
    /**
     * Shared by parseFillSerializable and passed into convert, so one instance decodes both the
     * outer list and every nested val.
     */
    public static Gson sGson = new Gson();

    /**
     * The Intent is changed in place and nothing is returned. Exceptions from parsing, number
     * conversion or class lookup reach the caller, and entries applied before the failure stay on
     * the Intent.
     */
    public static void parseFillIntent(Intent intent, String json) throws Exception {
        JsonSerializable intentSerializable = new IntentSerializable(intent);
        parseFillSerializable(intentSerializable, json);
    }

    /**
     * The json must be a JSON array of Data objects, for example
     * [{"type":"int","key":"age","val":"3"}], which ends up as put("age", 3). For null or empty
     * json Gson returns null, and convert then throws NullPointerException when it iterates.
     */
    public static void parseFillSerializable(JsonSerializable serializable, String json) throws Exception {
        ArrayList<Data> bundleData = sGson.fromJson(json, new TypeToken<ArrayList<Data>>() {}.getType());
        convert(sGson, serializable, bundleData);
    }

    /**
     * Entries are applied in list order, so a later entry with the same key replaces an earlier
     * one in the Bundle or Intent. A null type, or a null gen under ArrayList, throws
     * NullPointerException from the string switch. Any unknown type or gen is skipped without
     * notice.
     */
    public static void convert(Gson gson, JsonSerializable serializable, ArrayList<Data> data) throws Exception {
        for (Data bundleDatum : data) {
            switch (bundleDatum.type) {
                case "long":
                case "Long":
                    // Long, byte, float, short and double use the standard parse methods. These
                    // throw NumberFormatException on text they cannot read, which ends the whole
                    // conversion.
                    serializable.put(bundleDatum.key, Long.parseLong(bundleDatum.val));
                    break;
                case "Byte":
                case "byte":
                    serializable.put(bundleDatum.key, Byte.parseByte(bundleDatum.val));
                    break;
                case "int":
                case "Integer":
                    // Unlike the other number cases, int goes through Utils.parseInt with 0 as its
                    // second argument instead of Integer.parseInt.
                    serializable.put(bundleDatum.key, Utils.parseInt(bundleDatum.val, 0));
                    break;
                case "float":
                case "Float":
                    serializable.put(bundleDatum.key, Float.parseFloat(bundleDatum.val));
                    break;
                case "short":
                case "Short":
                    serializable.put(bundleDatum.key, Short.parseShort(bundleDatum.val));
                    break;
                case "double":
                case "Double":
                    serializable.put(bundleDatum.key, Double.parseDouble(bundleDatum.val));
                    break;
                case "boolean":
                case "Boolean":
                    // Boolean.parseBoolean gives true only for "true" in any letter case. Any
                    // other text gives false rather than an error.
                    serializable.put(bundleDatum.key, Boolean.parseBoolean(bundleDatum.val));
                    break;
                case "char":
                case "Character":
                    // Only the first character is kept, so "xyz" stores 'x'. An empty val throws
                    // StringIndexOutOfBoundsException.
                    serializable.put(bundleDatum.key, bundleDatum.val.charAt(0));
                    break;
                case "String":
                case "CharSequence":
                    // CharSequence values are stored as plain Strings through put(String, String).
                    serializable.put(bundleDatum.key, bundleDatum.val);
                    break;
                case "int[]":
                    // Array types expect val to hold JSON array text: "[1,2,3]" gives
                    // int[]{1,2,3}, and Gson builds the primitive array directly.
                    serializable.put(bundleDatum.key, gson.fromJson(bundleDatum.val, int[].class));
                    break;
                case "short[]":
                    serializable.put(bundleDatum.key, gson.fromJson(bundleDatum.val, short[].class));
                    break;
                case "long[]":
                    serializable.put(bundleDatum.key, gson.fromJson(bundleDatum.val, long[].class));
                    break;
                case "float[]":
                    serializable.put(bundleDatum.key, gson.fromJson(bundleDatum.val, float[].class));
                    break;
                case "double[]":
                    serializable.put(bundleDatum.key, gson.fromJson(bundleDatum.val, double[].class));
                    break;
                case "boolean[]":
                    serializable.put(bundleDatum.key, gson.fromJson(bundleDatum.val, boolean[].class));
                    break;
                case "char[]":
                    serializable.put(bundleDatum.key, gson.fromJson(bundleDatum.val, char[].class));
                    break;
                case "byte[]":
                    serializable.put(bundleDatum.key, gson.fromJson(bundleDatum.val, byte[].class));
                    break;
                case "String[]":
                case "CharSequence[]":
                    // CharSequence[] is decoded as String[], which selects the put(String,
                    // String[]) overload.
                    serializable.put(bundleDatum.key, gson.fromJson(bundleDatum.val, String[].class));
                    break;
                case "Parcelable":
                    // cls must be a fully qualified class name that Class.forName can load, and
                    // Gson fills that class from val by reflection. The cast throws
                    // ClassCastException if the class does not implement Parcelable, and an
                    // unknown name throws ClassNotFoundException.
                    Class<?> classp = Class.forName(bundleDatum.cls);
                    serializable.put(bundleDatum.key, (Parcelable) gson.fromJson(bundleDatum.val, classp));
                    break;
                case "Serializable":
                    Class<?> classse = Class.forName(bundleDatum.cls);
                    // Same lookup as the Parcelable case, but the cast selects the put(String,
                    // Serializable) overload.
                    serializable.put(bundleDatum.key, (Serializable) gson.fromJson(bundleDatum.val, classse));
                    break;
                case "Parcelable[]":
                    // Gson allocates the array with the runtime class as its component, so the
                    // Parcelable[] cast holds only when that class implements Parcelable.
                    Class<?> classps = Class.forName(bundleDatum.cls);
                    // 数组元素类型为 cls 指定的类
                    serializable.put(bundleDatum.key, (Parcelable[]) gson.fromJson(bundleDatum.val,
                            (GenericArrayType) () -> classps));
                    break;
                case "ArrayList":
                    // gen names the list's element type. Only String/CharSequence, Integer and
                    // Parcelable are handled; any other value leaves the key unset.
                    switch (bundleDatum.gen) {
                        case "CharSequence":
                        case "String":
                            serializable.putStrings(bundleDatum.key, gson.fromJson(bundleDatum.val, new TypeToken<ArrayList<String>>() {}.getType()));
                            break;
                        case "Integer":
                            serializable.putIntegers(bundleDatum.key, gson.fromJson(bundleDatum.val, new TypeToken<ArrayList<Integer>>() {}.getType()));
                            break;
                        case "Parcelable":
                            Class<?> classpla = Class.forName(bundleDatum.cls);
                            // A TypeToken cannot express ArrayList<cls> because cls is known only
                            // at runtime, so this hand-built ParameterizedType supplies ArrayList
                            // as the raw type and cls as the single type argument.
                            serializable.putParcelables(bundleDatum.key, gson.fromJson(bundleDatum.val, new ParameterizedType() {

                                @NotNull
                                @Override
                                public Type[] getActualTypeArguments() {
                                    return new Type[]{
                                            classpla
                                    };
                                }

                                @Override
                                public Type getOwnerType() {
                                    // Null owner type, since ArrayList is a top-level class.
                                    return null;
                                }

                                @NotNull
                                @Override
                                public Type getRawType() {
                                    return ArrayList.class;
                                }
                            }));
                            break;
                    }
                    break;
                case "Bundle":
                    // Here val holds a nested JSON array of Data entries in the same format as the
                    // top level. The filled Bundle is stored only after the nested conversion
                    // finishes, and nesting depth is limited only by the call stack.
                    Bundle bundlee = new Bundle();
                    ArrayList<Data> bundleData = gson.fromJson(bundleDatum.val,
                            new TypeToken<ArrayList<Data>>() {}.getType());
                    convert(gson, new BundleSerializable(bundlee), bundleData);
                    serializable.put(bundleDatum.key, bundlee);
                    break;
                case "Intent":
                    // Same recursion as Bundle, but the nested entries become extras of a new
                    // Intent with no action or component set.
                    Intent intent = new Intent();
                    ArrayList<Data> bundleDataInt = gson.fromJson(bundleDatum.val,
                            new TypeToken<ArrayList<Data>>() {}.getType());
                    convert(gson, new IntentSerializable(intent), bundleDataInt);
                    serializable.put(bundleDatum.key, intent);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * One entry of the input array, filled by Gson through the SerializedName keys. val must
     * arrive as a JSON string, so nested arrays and entry lists are escaped JSON text inside it.
     * cls is read only for Parcelable and Serializable types, and gen only for ArrayList.
     */
    public static class Data {
        /**
         * 类型
         */
        @SerializedName("type")
        public String type;

        /**
         * 对应 key
         */
        @SerializedName("key")
        public String key;

        /**
         * 原始内容（json格式）
         */
        @SerializedName("val")
        public String val;

        /**
         * 所有 Prelable 类型与 Serializable 的类文件路径（可以往 bundle 中取出来）
         */
        @SerializedName("cls")
        public String cls;

        /**
         * 泛型类型
         */
        @SerializedName("gen")
        public String gen;

        public Data(String type, String key, String val, String cls, String gen) {
            this.type = type;
            this.key = key;
            this.val = val;
            this.cls = cls;
            this.gen = gen;
        }

        /**
         * Gson uses this no-argument constructor when it creates entries during parsing.
         */
        public Data() {
        }
    }

    /**
     * Write target for convert, with one overload per value kind so the same decoding writes into
     * a Bundle or an Intent. The list methods have distinct names because their ArrayList
     * parameters would clash as overloads after erasure.
     */
    public interface JsonSerializable {
        void put(String key, int value);

        void putIntegers(String key, ArrayList<Integer> value);

        void putParcelables(String key, ArrayList<? extends Parcelable> value);

        void putStrings(String key, ArrayList<String> value);

        void put(String key, short value);

        void put(String key, long value);

        void put(String key, float value);

        void put(String key, double value);

        void put(String key, boolean value);

        void put(String key, char value);

        void put(String key, byte value);

        void put(String key, int[] value);

        void put(String key, short[] value);

        void put(String key, long[] value);

        void put(String key, float[] value);

        void put(String key, double[] value);

        void put(String key, boolean[] value);

        void put(String key, char[] value);

        void put(String key, byte[] value);

        void put(String key, String value);

        void put(String key, Parcelable value);

        void put(String key, Parcelable[] value);

        void put(String key, String[] value);

        void put(String key, Bundle value);

        void put(String key, Intent value);

        void put(String key, Serializable value);
    }


    /**
     * The field refers to the caller's Bundle, so every put is visible to the caller at once.
     */
    public static class BundleSerializable implements JsonSerializable {

        public Bundle bundle;

        public BundleSerializable(Bundle bundle) {
            this.bundle = bundle;
        }

        @Override
        public void put(String key, int value) {
            bundle.putInt(key, value);
        }

        @Override
        public void putIntegers(String key, ArrayList<Integer> value) {
            bundle.putIntegerArrayList(key, value);
        }

        @Override
        public void putParcelables(String key, ArrayList<? extends Parcelable> value) {
            bundle.putParcelableArrayList(key, value);
        }

        @Override
        public void putStrings(String key, ArrayList<String> value) {
            bundle.putStringArrayList(key, value);
        }

        @Override
        public void put(String key, short value) {
            bundle.putShort(key, value);
        }

        @Override
        public void put(String key, long value) {
            bundle.putLong(key, value);
        }

        @Override
        public void put(String key, float value) {
            bundle.putFloat(key, value);
        }

        @Override
        public void put(String key, double value) {
            bundle.putDouble(key, value);
        }

        @Override
        public void put(String key, boolean value) {
            bundle.putBoolean(key, value);
        }

        @Override
        public void put(String key, char value) {
            bundle.putChar(key, value);
        }

        @Override
        public void put(String key, byte value) {
            bundle.putByte(key, value);
        }

        @Override
        public void put(String key, int[] value) {
            bundle.putIntArray(key, value);
        }

        @Override
        public void put(String key, short[] value) {
            bundle.putShortArray(key, value);
        }

        @Override
        public void put(String key, long[] value) {
            bundle.putLongArray(key, value);
        }

        @Override
        public void put(String key, float[] value) {
            bundle.putFloatArray(key, value);
        }

        @Override
        public void put(String key, double[] value) {
            bundle.putDoubleArray(key, value);
        }

        @Override
        public void put(String key, boolean[] value) {
            bundle.putBooleanArray(key, value);
        }

        @Override
        public void put(String key, char[] value) {
            bundle.putCharArray(key, value);
        }

        @Override
        public void put(String key, byte[] value) {
            bundle.putByteArray(key, value);
        }

        @Override
        public void put(String key, String value) {
            bundle.putString(key, value);
        }

        @Override
        public void put(String key, Parcelable value) {
            bundle.putParcelable(key, value);
        }

        @Override
        public void put(String key, Parcelable[] value) {
            bundle.putParcelableArray(key, value);
        }

        @Override
        public void put(String key, String[] value) {
            bundle.putStringArray(key, value);
        }

        @Override
        public void put(String key, Bundle value) {
            bundle.putBundle(key, value);
        }

        @Override
        public void put(String key, Intent value) {
            // Bundle has no Intent setter, so the Intent goes through putParcelable, which works
            // because Intent implements Parcelable.
            bundle.putParcelable(key, value);
        }

        @Override
        public void put(String key, Serializable value) {
            bundle.putSerializable(key, value);
        }
    }


    /**
     * Most methods rely on Java overload resolution to pick the putExtra variant for the
     * parameter's static type. The three list methods call the named ArrayList extra setters
     * instead.
     */
    public static class IntentSerializable implements JsonSerializable {

        public Intent intent;

        public IntentSerializable(Intent intent) {
            this.intent = intent;
        }

        @Override
        public void put(String key, int value) {
            intent.putExtra(key, value);
        }

        @Override
        public void putIntegers(String key, ArrayList<Integer> value) {
            intent.putIntegerArrayListExtra(key, value);
        }

        @Override
        public void putParcelables(String key, ArrayList<? extends Parcelable> value) {
            intent.putParcelableArrayListExtra(key, value);
        }

        @Override
        public void putStrings(String key, ArrayList<String> value) {
            intent.putStringArrayListExtra(key, value);
        }

        @Override
        public void put(String key, short value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, long value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, float value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, double value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, boolean value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, char value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, byte value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, int[] value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, short[] value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, long[] value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, float[] value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, double[] value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, boolean[] value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, char[] value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, byte[] value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, String value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, Parcelable value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, Parcelable[] value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, String[] value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, Bundle value) {
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, Intent value) {
            // Resolves to putExtra(String, Parcelable), since Intent has no Intent-typed putExtra
            // overload.
            intent.putExtra(key, value);
        }

        @Override
        public void put(String key, Serializable value) {
            intent.putExtra(key, value);
        }
    }
}
