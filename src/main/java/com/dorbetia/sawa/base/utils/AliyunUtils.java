/*
 * Builds image-processing query suffixes to append to image URLs, with sizes scaled to the device
 * screen width, which is read once when the class loads. The static block settles screenWidth, and
 * the suffix constants declared after it are computed from that value through adjust.
 */
package com.dorbetia.sawa.base.utils;

import com.blankj.utilcode.util.ScreenUtils;

public class AliyunUtils {
    public static final String WEBP = "?x-oss-process=image/format,webp";
    public static final String HEIGHT_50 = "?imageView2/2/h/50/format/webp";
    public static final String IMAGE_INFO = "?imageInfo";

    /**
     * Clamped to at most 1080; it stays 720 if reading the screen width throws, and is reset to
     * 720 when the reading is below 480.
     */
    public static int screenWidth = 720;
    static {
        try {
            int width = ScreenUtils.getScreenWidth();
            screenWidth = Math.min(width, 1080);
        } catch (Throwable ignore){}

        if (screenWidth < 480) {
            screenWidth = 720;
        }
    }

    /**
     * Scales a size given for a 1080-wide screen to screenWidth and truncates, e.g. with
     * screenWidth 720, adjust(100) = 100 * 0.667 = 66.
     */
    public static final int adjust(int size) {
        return (int)(size * (screenWidth / 1080F));
    }

    /**
     * These depend on static initializers running in textual order: placed above the static block
     * they would be built from an unadjusted width.
     */
    public static final String HALF_SCREEN = "?imageView2/2/w/" + (screenWidth / 2) + "/format/webp";
    public static final String ONE_THIRD_OF_SCREEN = "?imageView2/2/w/" + (screenWidth / 3) + "/format/webp";

    public static final String WIDTH_50 = "?imageView2/2/w/" + adjust(50) + "/format/webp";
    public static final String WIDTH_100 = "?imageView2/2/w/" + adjust(100) + "/format/webp";
    public static final String WIDTH_100_NO_WEBP = "?imageView2/2/w/" + adjust(100);
    public static final String WIDTH_200 = "?imageView2/2/w/" + adjust(200) + "/format/webp";
    public static final String WIDTH_300 = "?imageView2/2/w/" + adjust(300) + "/format/webp";
    public static final String WIDTH_480 = "?imageView2/2/w/" + adjust(480) + "/format/webp";
    public static final String WIDTH_720 = "?imageView2/2/w/" + adjust(720) + "/format/webp";
    public static final String WIDTH_1080 = "?imageView2/2/w/" + adjust(1080) + "/format/webp";

    public static final String SQUARE_150 = "?imageView2/5/w/" + adjust(150) + "/h/" + adjust(150) + "/format/webp";
    public static final String SQUARE_200 = "?imageView2/5/w/" + adjust(200) + "/h/" + adjust(200) + "/format/webp";
    public static final String SQUARE_300 = "?imageView2/5/w/" + adjust(300) + "/h/" + adjust(300) + "/format/webp";
    public static final String SQUARE_480 = "?imageView2/5/w/" + adjust(480) + "/h/" + adjust(480) + "/format/webp";

    public static String getVersionUrl(String url, String version) {
        return url;
    }

}
