/*
 * Gathers static helpers used across the app: typed reads and writes of the default MMKV store,
 * device identifiers taken from the Android id, a UUID file on external storage or the wlan0
 * hardware address, compact number formats, ages, zodiac signs and relative times, and guards that
 * show dialogs and popups only while their activity is alive. Many helpers return a fallback such
 * as "", 0, null or an empty list instead of throwing, so callers must check for those values. The
 * only mutable state is the MMKV default instance and the channel string, and setPackageChannel
 * must run before getPackageChannel can return a manifest value. All public number formatters lead
 * into one private format method. queryBeans feeds checkMusicValid through getMusicData.
 */
package com.dorbetia.pk.arab.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.library.log.L;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.GlobalContext;
import com.dorbetia.pk.arab.bean.MusicBean;
import com.dorbetia.pk.arab.manager.CommonTaskManager;
import com.dorbetia.sawa.contact.entity.ContactInfo;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMMessage;
import com.google.gson.Gson;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.entity.LocalMedia;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pl.droidsonroids.gif.GifImageView;

/**
 * Helpers of the old core: values kept in local storage (MMKV), device identifiers, number and
 * date formats, safe showing of dialogs and windows, files and a few view helpers.
 */
public class Utils {

    private static final String TAG = "Utils";
    /** The file on external storage that keeps the device UUID across reinstalls. */
    private static final String SD_UUID_FILE = ".sawa/.uuid";
    /** The live room keeps at most this many messages. */
    public static final int MAX_LIVE_ROOM_MESSAGES = 200;
    /**
     * Static and process-wide, this keeps "GooglePlay" until setPackageChannel finds a non-empty
     * CHANNEL meta-data value.
     */
    private static String sPackageChannel = "GooglePlay";

    // ---------------------------------------------------------------- local values

    private static MMKV local() {
        // All typed get and save helpers below share this one default store, so int, long and
        // string values share one key namespace. MMKV must be initialized before the first call.
        return MMKV.defaultMMKV();
    }

    public static void saveValueToLocal(String key, String value) {
        // Encoding under an existing key replaces its earlier value.
        local().encode(key, value);
    }

    /** Returns the saved string, or "" when the key has none. */
    public static String getValueFromLocal(String key) {
        return local().decodeString(key, "");
    }

    public static void saveIntValue(String key, int value) {
        local().encode(key, value);
    }

    /**
     * defaultValue is returned only when the key holds no value. A stored 0 is returned as 0.
     */
    public static int getIntValue(String key, int defaultValue) {
        return local().decodeInt(key, defaultValue);
    }

    public static void saveLongValue(String key, long value) {
        local().encode(key, value);
    }

    public static long getLongValue(String key, long defaultValue) {
        return local().decodeLong(key, defaultValue);
    }

    // ---------------------------------------------------------------- device identifiers

    /** The Android id of this device; "" when it cannot be read. */
    public static String getDeviceUUID(Context context) {
        // Settings.Secure.getString can return null, which is turned into "" so callers never get
        // null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The UUID saved on external storage by saveUUIDToSDCard; "" when there is none. */
    public static String getUUIDFromSDCard() {
        File file = new File(Environment.getExternalStorageDirectory(), SD_UUID_FILE);
        if (!file.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized to the whole file and filled by one read call. An empty file
            // gives a zero-length buffer, read returns 0, and the result is "". trim drops
            // surrounding spaces and line breaks.
            byte[] bytes = new byte[(int) file.length()];
            int n = in.read(bytes);
            return n <= 0 ? "" : new String(bytes, 0, n, "UTF-8").trim();
        } catch (Exception e) {
            return "";
        }
    }

    public static void saveUUIDToSDCard(String uuid) {
        File file = new File(Environment.getExternalStorageDirectory(), SD_UUID_FILE);
        try {
            // createNewFile also returns true when the file already exists, so an existing UUID
            // file is overwritten with the new value. When the folder or file cannot be created,
            // nothing is written and nothing is logged.
            if (createNewFile(file)) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(uuid.getBytes("UTF-8"));
                }
            }
        } catch (Exception e) {
            L.w(TAG, "saveUUIDToSDCard: " + e.getMessage());
        }
    }

    /** The hardware address of wlan0, as "aa:bb:cc:dd:ee:ff"; "" when none is found. */
    public static String getMacAddress(Context context) {
        try {
            // Only the interface named wlan0 is used. Each address byte is printed as two
            // lowercase hex digits joined by ':'. A wlan0 entry with no hardware address returns
            // "" at once, without trying the WifiManager fallback.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] mac = ni.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        // The fallback is reached when no interface is named wlan0 or when listing the interfaces
        // throws.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null && info.getMacAddress() != null) {
                return info.getMacAddress();
            }
        }
        return "";
    }

    /** Reads the install channel from the manifest meta-data "CHANNEL"; GooglePlay when unset. */
    public static void setPackageChannel() {
        try {
            // The channel is read from the application meta-data through the global context. Any
            // failure, or a missing or empty value, leaves the current channel unchanged.
            Context context = GlobalContext.get();
            android.os.Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String channel = meta == null ? null : meta.getString("CHANNEL");
            if (!TextUtils.isEmpty(channel)) {
                sPackageChannel = channel;
            }
        } catch (Exception ignored) {
        }
    }

    public static String getPackageChannel() {
        return sPackageChannel;
    }

    // ---------------------------------------------------------------- numbers and text

    public static int parseInt(String value, int defaultValue) {
        // The value is trimmed before parsing, so " 42 " gives 42. "4.2", "abc", null and "" all
        // give defaultValue.
        if (TextUtils.isEmpty(value)) return defaultValue;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String getFormatNumber(int num) {
        return getFormatNumber((long) num, true);
    }

    public static String getFormatNumber(long num) {
        return getFormatNumber(num, true);
    }

    public static String getFormatNumber(int num, boolean decimal) {
        return getFormatNumber((long) num, decimal);
    }

    /**
     * Numbers from 10,000 on are shown in K (thousands) or M (millions), rounded to one decimal
     * place when decimal is true and to a whole number otherwise.
     */
    public static String getFormatNumber(long num, boolean decimal) {
        return format(num, decimal, false);
    }

    public static String getFormatNumberDown(int num, boolean decimal) {
        return getFormatNumberDown((long) num, decimal);
    }

    /** As getFormatNumber, but the shown value is rounded down. */
    public static String getFormatNumberDown(long num, boolean decimal) {
        return format(num, decimal, true);
    }

    public static String getFormatNumberDown2(int num, boolean decimal) {
        return getFormatNumberDown2((long) num, decimal);
    }

    /** As getFormatNumberDown, with two decimal places instead of one. */
    public static String getFormatNumberDown2(long num, boolean decimal) {
        return format(num, decimal, true, 2);
    }

    private static String format(long num, boolean decimal, boolean down) {
        return format(num, decimal, down, 1);
    }

    private static String format(long num, boolean decimal, boolean down, int places) {
        // Magnitudes from 10,000 up to 999,999 are divided by 1,000 into K, and larger ones by
        // 1,000,000 into M. For example, 12,345 with one place gives 12.345, then 123.45 scaled,
        // which rounds to 123, so the result is "12.3K". 15,990 rounds to 16.0 and prints "16K",
        // while the rounded-down form floors 159.9 to 159 and prints "15.9K".
        long abs = Math.abs(num);
        // Values below 10,000 in magnitude are printed unchanged, such as 9999 giving "9999" and
        // -500 giving "-500".
        if (abs < 10_000) {
            return String.valueOf(num);
        }
        double value;
        String unit;
        if (abs < 1_000_000) {
            value = num / 1_000d;
            unit = "K";
        } else {
            value = num / 1_000_000d;
            unit = "M";
        }
        // With decimal false the scale is 1, so the value is rounded or cut to a whole number. For
        // example, 15,990 gives "16K" when rounded and "15K" when rounded down.
        double scale = decimal ? Math.pow(10, places) : 1d;
        // Rounding down uses floor for positive values and ceil for negative ones, so it always
        // moves toward zero. For example, -15,990 gives -159.9 scaled, ceil gives -159, and the
        // result is "-15.9K".
        double shown = down ? (value >= 0 ? Math.floor(value * scale) : Math.ceil(value * scale)) / scale
                : Math.round(value * scale) / scale;
        // Rounding can push a K value up to 1000. For example, 999,960 gives 999.96, which rounds
        // to 1000.0, and 999,500 without decimals rounds to 1000. Both are switched to plus or
        // minus one M and printed as "1M". Rounding down never reaches 1000 here, because value
        // stays below 1000.
        if ("K".equals(unit) && Math.abs(shown) >= 1000) {
            shown = Math.signum(shown);
            unit = "M";
        }
        // Whole results skip the fraction and go through "%d", so 16.0 prints as "16K" rather than
        // "16.0K". Locale.ENGLISH keeps the decimal point a '.' on every device.
        if (decimal && shown != Math.rint(shown)) {
            String text = String.format(Locale.ENGLISH, "%." + places + "f", shown);
            // Trailing zeros of the fraction are dropped: 1.50 shows as 1.5.
            text = text.replaceAll("0+$", "");
            return text + unit;
        }
        return String.format(Locale.ENGLISH, "%d%s", (long) shown, unit);
    }

    /** Long nicknames are cut to 12 characters and end in "...". */
    public static String getNickname(String nickname) {
        if (nickname == null) return "";
        // A 15-character name becomes its first 12 characters followed by "...", which is 15
        // characters again. Names of 12 characters or fewer are returned as they are.
        if (nickname.length() > 12) {
            return nickname.substring(0, 12) + "...";
        }
        return nickname;
    }

    public static void setLiveRoomNickname(TextView view, String nickname) {
        if (view != null) {
            view.setText(getNickname(nickname));
        }
    }

    /**
     * Turns a hex code point, or several joined by "_" or "-" (such as "1f1f8_1f1e6"), into the
     * emoji text; null when the id is not hex.
     */
    public static String hexToEmoji(String hex) {
        if (TextUtils.isEmpty(hex)) return null;
        try {
            StringBuilder sb = new StringBuilder();
            // Parts are split on runs of '_', '-' or whitespace, and empty parts are skipped. Each
            // part may carry a 0x or 0X prefix.
            for (String part : hex.trim().split("[_\\-\\s]+")) {
                if (part.isEmpty()) continue;
                String code = part.startsWith("0x") || part.startsWith("0X") ? part.substring(2) : part;
                // A part that is not hex makes parseInt throw. A number beyond the Unicode range
                // makes appendCodePoint throw. Both cases end in the catch and return null, so no
                // partial emoji is returned.
                sb.appendCodePoint(Integer.parseInt(code, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Appends each parameter, URL-encoded, to the query of the url. */
    public static String appendParamToUrl(String url, Map<String, String> params) {
        // With no parameters, the url string is returned untouched rather than rebuilt through
        // Uri.
        if (url == null || params == null || params.isEmpty()) return url;
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A null value is sent as an empty parameter ("key="). Uri.Builder does the
            // percent-encoding of keys and values.
            builder.appendQueryParameter(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return builder.build().toString();
    }

    public static URL convertURL(String url) {
        try {
            return new URL(url);
        } catch (Exception e) {
            return null;
        }
    }

    /** URL-encodes a file name for a multipart part, so non-ASCII names can be sent. */
    public static String encodePath(String path) {
        if (path == null) return "";
        try {
            // URLEncoder uses form encoding, so "a b.jpg" becomes "a+b.jpg", and '/' is encoded
            // too.
            return URLEncoder.encode(path, "UTF-8");
        } catch (Exception e) {
            return path;
        }
    }

    /** Parses the JSON content of a room command into the given type; null when it does not parse. */
    public static <T> T parseRoomInfoContent(Class<T> clazz, String content) {
        if (TextUtils.isEmpty(content)) return null;
        try {
            // A new Gson is made on every call. JSON that does not match the type is logged and
            // gives null, the same as empty content.
            return new Gson().fromJson(content, clazz);
        } catch (Exception e) {
            L.w(TAG, "parseRoomInfoContent: " + e.getMessage());
            return null;
        }
    }

    /** Sign bit 2 or 8 marks an official account, as AccountInfo.isOfficial reads it. */
    public static boolean isOfficial(ContactInfo info) {
        // 10 is the mask 2 | 8. For example, sign 8 gives 8 & 10 = 8, which is official, and sign
        // 5 gives 5 & 10 = 0, which is not.
        return info != null && (info.getSign() & 10) != 0;
    }

    // ---------------------------------------------------------------- dates

    /** Formats the chosen birthday as yyyy-MM-dd; "" when none is chosen. */
    public static String formatBirthDay(Calendar date) {
        if (date == null) return "";
        // A new SimpleDateFormat is made on every call because instances of that class must not be
        // shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.getTime());
    }

    public static String formatEventDate(long ms) {
        // The time is shown in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(ms);
    }

    public static int getDayOfMoth(long ms) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private static Calendar parseBirthday(String birthday) {
        if (TextUtils.isEmpty(birthday)) return null;
        try {
            Calendar calendar = Calendar.getInstance();
            // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
            // into a later date instead of failing. Text that cannot be parsed at all gives null.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(birthday));
            return calendar;
        } catch (Exception e) {
            return null;
        }
    }

    /** Full years since the birthday (yyyy-MM-dd); 0 when it does not parse. */
    public static int getAgeByBirthday(String birthday) {
        Calendar born = parseBirthday(birthday);
        if (born == null) return 0;
        Calendar now = Calendar.getInstance();
        // The year difference is cut by one while this year's birthday is still ahead. For
        // example, a year difference of 24 in the birth month, with today on day 19 and the birth
        // day on 20, gives 23.
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int bornMonth = born.get(Calendar.MONTH);
        if (nowMonth < bornMonth || (nowMonth == bornMonth
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) age--;
        // A birthday in the future would give a negative age, which is shown as 0.
        return Math.max(age, 0);
    }

    /**
     * Index i is the sign in effect in month i (0 is January) before that month's edge day. On and
     * after the edge day, the sign at i + 1 applies.
     */
    private static final String[] CONSTELLATIONS = {"Capricorn", "Aquarius", "Pisces", "Aries",
            "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius"};
    /** The first day of each month that belongs to the next sign. */
    private static final int[] CONSTELLATION_EDGE = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static String getConstellationByBirthday(Context context, String birthday) {
        Calendar born = parseBirthday(birthday);
        if (born == null) return "";
        int month = born.get(Calendar.MONTH);
        int day = born.get(Calendar.DAY_OF_MONTH);
        // For example, month 0 day 10 is below edge 20 and gives Capricorn, and month 0 day 25
        // gives index 1, Aquarius. Month 11 day 25 reaches edge 22 and wraps to index 0,
        // Capricorn.
        int index = day < CONSTELLATION_EDGE[month] ? month : (month + 1) % 12;
        return CONSTELLATIONS[index];
    }

    /** How long ago the user was last online, such as "5 minutes ago"; "" when never. */
    public static String getOnlineDesc(Context context, long lastOnlineTs) {
        if (lastOnlineTs <= 0) return "";
        // Values below 100,000,000,000 are taken as seconds and multiplied by 1000. Larger values
        // are taken as milliseconds already.
        long ms = lastOnlineTs < 100_000_000_000L ? lastOnlineTs * 1000 : lastOnlineTs;
        // The smallest unit shown is minutes, and the text follows the device locale.
        return DateUtils.getRelativeTimeSpanString(ms, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** Shows how long a decoration stays valid, in days; hidden when it has no time limit. */
    public static void setDecorateValid(TextView view, long seconds) {
        if (view == null) return;
        if (seconds <= 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Seconds are rounded up to whole days. For example, 90,000 plus 86,399 is 176,399, which
        // divided by 86,400 gives 2, so the text is "2d". One second shows "1d".
        long days = Math.max(1, (seconds + 86_399) / 86_400);
        view.setText(days + "d");
    }

    // ---------------------------------------------------------------- safe UI

    /** True while the activity can still show windows: it is neither finishing nor destroyed. */
    public static boolean isSafe(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isSafe(Fragment fragment) {
        // A fragment counts only while it is added and its host activity passes the activity
        // check.
        return fragment != null && fragment.isAdded() && isSafe(fragment.getActivity());
    }

    public static boolean isSafe(Context context) {
        // A context that is not an activity, such as the application context, counts as safe
        // whenever it is not null.
        if (context instanceof Activity) return isSafe((Activity) context);
        return context != null;
    }

    public static void safeShowDialog(Activity activity, Dialog dialog) {
        // An already showing dialog is left alone, so show is not called twice. Any exception from
        // show is logged instead of thrown.
        if (dialog != null && isSafe(activity) && !dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                L.w(TAG, "safeShowDialog: " + e.getMessage());
            }
        }
    }

    /** Runs the show once the activity's window is attached, and only while the activity is safe. */
    public static void safeShowPopupWindow(Activity activity, Runnable show) {
        safeShowPopupWindow(activity, (Action1<Activity>) a -> show.run());
    }

    /** For Kotlin callers that pass a plain lambda. */
    public static void safeShowPopupWindow(Activity activity, Function0<Unit> show) {
        safeShowPopupWindow(activity, (Action1<Activity>) a -> show.invoke());
    }

    public static void safeShowPopupWindow(Activity activity, Action1<Activity> show) {
        if (!isSafe(activity) || show == null) return;
        // The decor view gives the window token, and a null token means the window is not attached
        // yet.
        View decor = activity.getWindow().getDecorView();
        Runnable r = () -> {
            // The activity is checked again inside the runnable, because a posted run can happen
            // after the activity has started finishing.
            if (isSafe(activity)) {
                try {
                    show.action(activity);
                } catch (Exception e) {
                    L.w(TAG, "safeShowPopupWindow: " + e.getMessage());
                }
            }
        };
        if (decor.getWindowToken() != null) {
            r.run();
        } else {
            // Posting to the decor view delays the show until the view is attached and its queue
            // runs.
            decor.post(r);
        }
    }

    public static void assetMainThread() {
        // This throws when called off the main thread, so it can guard code that must only touch
        // views there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("must be called on the main thread");
        }
    }

    public static void hideKeyboard(IBinder windowToken) {
        // The input method manager comes from the global context, so any window token can be
        // passed. A null token does nothing.
        InputMethodManager imm = (InputMethodManager) GlobalContext.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && windowToken != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public static void hideKeyboard(View view) {
        if (view != null) hideKeyboard(view.getWindowToken());
    }

    public static void gone(View... views) {
        for (View v : views) {
            if (v != null) v.setVisibility(View.GONE);
        }
    }

    public static void visible(View... views) {
        for (View v : views) {
            if (v != null) v.setVisibility(View.VISIBLE);
        }
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values. For example,
        // 10 dp at density 2.75 gives 27.5 plus 0.5, which is 28. The system density is used, not
        // an activity's resources.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Pads the view by the status bar height, for layouts drawn under a transparent status bar. */
    public static void fitStatusBar(Activity activity, View view) {
        if (activity == null || view == null) return;
        int h = StatusBarUtils.getStatusBarHeight(activity);
        // The height is added to the existing top padding, so each extra call adds it again.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + h, view.getPaddingRight(), view.getPaddingBottom());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed height grows by the status bar height, so the content keeps its room.
        // match_parent, wrap_content and 0 heights stay unchanged.
        if (lp != null && lp.height > 0) {
            lp.height += h;
            view.setLayoutParams(lp);
        }
    }

    public static void fullScreenImmersive(View decorView) {
        if (decorView == null) return;
        // These flags lay the content under both system bars and hide them. With IMMERSIVE_STICKY,
        // a swipe shows the bars only for a moment before they hide again.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /** A screen taller than 2:1 (height to width). */
    public static boolean isLongScreen() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Taking min and max makes the result the same in either orientation. For example, 1080 x
        // 2400 gives 2.22 and returns true, while 1080 x 2160 gives exactly 2 and returns false.
        int w = Math.min(dm.widthPixels, dm.heightPixels);
        int h = Math.max(dm.widthPixels, dm.heightPixels);
        return w > 0 && h * 1f / w > 2f;
    }

    /** The navigation bar height when the window leaves room for it; 0 otherwise. */
    public static int getNavigationBarHeightIfRoom(Context context) {
        if (!(context instanceof Activity)) return 0;
        Activity activity = (Activity) context;
        Rect rect = new Rect();
        View decor = activity.getWindow().getDecorView();
        decor.getWindowVisibleDisplayFrame(rect);
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        // When the visible frame reaches the bottom of the real display, the navigation bar takes
        // no room and the result is 0.
        if (real.heightPixels <= rect.bottom) return 0;
        Resources res = context.getResources();
        // The height comes from the platform dimension resource. An id of 0, meaning not found,
        // gives 0.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getRelativeLeft(View root, View view) {
        int left = 0;
        View v = view;
        // Each view's left offset in its parent is summed up to root. If root is not an ancestor,
        // the sum runs to the top of the hierarchy. Scroll and translation are not counted.
        while (v != null && v != root) {
            left += v.getLeft();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return left;
    }

    public static int getRelativeTop(View root, View view) {
        int top = 0;
        View v = view;
        // This sums top offsets in the same way that getRelativeLeft sums left ones.
        while (v != null && v != root) {
            top += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return top;
    }

    public static View findViewByTag(ViewGroup parent, Object tag) {
        // findViewWithTag also matches the parent itself, not only its descendants.
        return parent == null ? null : parent.findViewWithTag(tag);
    }

    /**
     * Where to show contentView next to anchor: below it when there is room under it, above it
     * otherwise; aligned to the anchor's end. Returns window coordinates {x, y}.
     */
    public static int[] calculatePopWindowPos(View anchor, View contentView) {
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int anchorHeight = anchor.getHeight();
        DisplayMetrics dm = anchor.getResources().getDisplayMetrics();
        // The content is measured with no size limits, so its measured width and height are its
        // natural size before it is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        // The popup goes above the anchor when the space below it is less than the content height.
        boolean above = dm.heightPixels - loc[1] - anchorHeight < h;
        int[] pos = new int[2];
        // The right edge of the content is lined up with the anchor's right edge, then kept inside
        // the screen. For example, on a 1080-wide screen with the anchor at x 900 and width 100, a
        // 300-wide content gets x 700. With the anchor at x 50, the value is -150, which is
        // clamped to 0.
        pos[0] = Math.max(0, Math.min(dm.widthPixels - w, loc[0] + anchor.getWidth() - w));
        pos[1] = above ? loc[1] - h : loc[1] + anchorHeight;
        return pos;
    }

    public static void setUnreadMsgCount(TextView view, int count) {
        if (view == null) return;
        if (count <= 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // Counts above 99 are capped to the text "99+". Zero or negative counts hide the view.
            view.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /** Shows the age and marks the sex on the view: selected means male (sex 1). */
    public static void setSexAndAge(TextView view, int sex, String born) {
        if (view == null) return;
        view.setSelected(sex == 1);
        // A birthday that does not parse shows age 0.
        view.setText(String.valueOf(getAgeByBirthday(born)));
    }

    public static int getDiceIconByNum(int num) {
        // Any number outside 1 to 5, including 0 and negatives, gets the six-dot icon.
        switch (num) {
            case 1: return R.drawable.ic_dice_1;
            case 2: return R.drawable.ic_dice_2;
            case 3: return R.drawable.ic_dice_3;
            case 4: return R.drawable.ic_dice_4;
            case 5: return R.drawable.ic_dice_5;
            default: return R.drawable.ic_dice_6;
        }
    }

    /** The rolling-dice gif, sized by the params; the caller adds it and swaps in the result. */
    public static GifImageView createDiceImageView(Activity activity, int dice, ViewGroup.LayoutParams params) {
        GifImageView view = new GifImageView(activity);
        view.setImageResource(R.drawable.gif_send_dice);
        view.setLayoutParams(params);
        return view;
    }

    /** An SVGA view for a big emoji, played once; the caller loads the emoji into it. */
    public static SVGAImageView createBigImageView(Activity activity, String emoji, int width, int height) {
        SVGAImageView view = new SVGAImageView(activity);
        view.setLoops(1);
        // The animation is cleared after it stops, so the view is blank once the single loop ends.
        // The emoji is kept as the tag so the caller can tell which one the view holds.
        view.setClearsAfterStop(true);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.setTag(emoji);
        return view;
    }

    /** Plays the head-frame animation in the view; icon is kept as the view's tag. */
    public static void setupHeadFrame(SVGAImageView view, SVGAVideoEntity videoItem, String icon) {
        if (view == null || videoItem == null) return;
        // The tag is set before the animation starts, so callers can compare the icon the view
        // already plays. A null view or video returns before anything changes.
        view.setTag(icon);
        view.setVideoItem(videoItem);
        view.startAnimation();
    }

    /** Drops the oldest messages beyond MAX_LIVE_ROOM_MESSAGES; returns how many were dropped. */
    public static int keepLiveRoomMessageSize(List<?> messages) {
        if (messages == null) return 0;
        // For example, 230 messages give n = 30, the first 30 entries, which are the oldest, are
        // removed, and 30 is returned. The list must support removal through subList.
        int n = messages.size() - MAX_LIVE_ROOM_MESSAGES;
        if (n <= 0) return 0;
        messages.subList(0, n).clear();
        return n;
    }

    // ---------------------------------------------------------------- IM

    public static int getUnread(EMConversation conversation) {
        // A null conversation counts as 0 unread, and the IM overload below does the same.
        return conversation == null ? 0 : conversation.getUnreadMsgCount();
    }

    public static int getUnread(IMConversation conversation) {
        return conversation == null ? 0 : conversation.getUnreadMessagesCount();
    }

    public static EMMessage getPreviewMessage(EMConversation conversation) {
        return conversation == null ? null : conversation.getLastMessage();
    }

    public static IMMessage getPreviewMessage(IMConversation conversation) {
        return conversation == null ? null : conversation.getLastMessage();
    }

    // ---------------------------------------------------------------- intents and links

    public static boolean isIntentAvailable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, the same ones
        // startActivity would resolve for an implicit intent.
        return context != null && intent != null
                && !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** Opens an in-app or web link through the Navigator. */
    public static void launchFromUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        // A null context or an empty url is ignored.
        Navigator.INSTANCE.defaultHandle(context, url, "");
    }

    /** Shares an invitation to the union through the system share sheet. */
    public static void shareInviteToUnion(Activity activity, int gid) {
        if (!isSafe(activity)) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the in-app union link built from gid. The chooser has no title.
        intent.putExtra(Intent.EXTRA_TEXT, "sawa://union/detail?id=" + gid);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    // ---------------------------------------------------------------- files

    public static File getSafeFileRoot(Context context) {
        // getExternalFilesDir returns null when external storage is not available, so app-internal
        // storage is used instead.
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    public static File getSafeFileDir(Context context, String name) {
        File dir = new File(getSafeFileRoot(context), name);
        // The result of mkdirs is not checked, so the returned folder may not exist when creation
        // fails.
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public static File getSafeCacheDir(Context context, String name) {
        File root = context.getExternalCacheDir();
        if (root == null) root = context.getCacheDir();
        File dir = new File(root, name);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** Creates the file and its parent folders; true when it exists afterwards. */
    public static boolean createNewFile(File file) {
        if (file == null) return false;
        // An existing file counts as success, which lets callers such as saveUUIDToSDCard
        // overwrite it.
        if (file.exists()) return true;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            return file.createNewFile();
        } catch (Exception e) {
            return false;
        }
    }

    public static void safeDeleteFile(String path) {
        if (!TextUtils.isEmpty(path)) safeDeleteFile(new File(path));
    }

    public static void safeDeleteFile(File file) {
        try {
            if (file != null && file.exists()) file.delete();
        } catch (Exception ignored) {
        }
    }

    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) return false;
        // listFiles returns null for a plain file, so passing a file deletes just that file.
        // Children are deleted depth first.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File f : children) {
                if (f.isDirectory()) deleteDirectory(f);
                else f.delete();
            }
        }
        // The results of deleting each child are not checked, so a child that stays behind makes
        // this final delete fail and return false.
        return dir.delete();
    }

    public static void logFileSize(String path) {
        if (path == null) return;
        L.d(TAG, "file " + path + " size " + new File(path).length());
    }

    /** The local file of a picked media item: the compressed or cropped copy when there is one. */
    public static String getPath(LocalMedia media) {
        if (media == null) return null;
        // The preferred order is compressed copy, then cropped copy, then real path, then the
        // picker's own path.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) return media.getCompressPath();
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) return media.getCutPath();
        if (!TextUtils.isEmpty(media.getRealPath())) return media.getRealPath();
        return media.getPath();
    }

    /** Saves the bitmap to the gallery; returns its content uri, or null on failure. */
    public static String saveImage(ContentResolver resolver, Bitmap bitmap, String title, String description) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, title);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, title + ".jpg");
            values.put(MediaStore.Images.Media.DESCRIPTION, description);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The insert creates the gallery entry first. A null uri means the store refused it,
            // and null is returned.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return null;
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // JPEG is written at quality 95, and try-with-resources closes the stream before
                // the uri is returned.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            return uri.toString();
        } catch (Exception e) {
            L.w(TAG, "saveImage: " + e.getMessage());
            return null;
        }
    }

    // ---------------------------------------------------------------- music

    /** The audio files of the device's media store. */
    public static List<MusicBean> queryBeans(Context context) {
        List<MusicBean> list = new ArrayList<>();
        // The cursor reads columns by index below, so the order of this projection must match
        // indexes 0 to 4.
        String[] projection = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE};
        try (Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Audio.Media.IS_MUSIC + "!=0", null, null)) {
            while (c != null && c.moveToNext()) {
                MusicBean bean = new MusicBean();
                bean.song = c.getString(0);
                bean.singer = c.getString(1);
                bean.path = c.getString(2);
                bean.duration = c.getInt(3);
                bean.size = c.getLong(4);
                list.add(bean);
            }
        } catch (Exception e) {
            // After a failure, the rows read so far are still returned.
            L.w(TAG, "queryBeans: " + e.getMessage());
        }
        return list;
    }

    /** The valid music of the media store (see checkMusicValid). */
    public static List<MusicBean> getMusicData(Context context) {
        List<MusicBean> list = new ArrayList<>();
        for (MusicBean bean : queryBeans(context)) {
            // Each row from queryBeans is kept only when checkMusicValid accepts it.
            if (checkMusicValid(bean)) list.add(bean);
        }
        return list;
    }

    /** A playable song: its file exists and it lasts at least a second. */
    public static boolean checkMusicValid(MusicBean bean) {
        // duration is in milliseconds, so 1000 is one second. This checks the file system for each
        // song.
        return bean != null && !TextUtils.isEmpty(bean.path) && new File(bean.path).exists() && bean.duration >= 1000;
    }

    // ---------------------------------------------------------------- reports

    public static void reportPingResult(String label, int value1, int value2, String result) {
        // The report runs on the common task manager under the key "report_ping". The runnable
        // takes the two values before the label.
        CommonTaskManager.get().execute("report_ping", new ReportPingRunnable(value1, value2, label, result));
    }

    public static List<Address> parseAddress(Context context, double latitude, double longitude,
                                             int maxResults, Locale locale) throws java.io.IOException {
        // Any IOException from the Geocoder reaches the caller, and the results use the given
        // locale.
        return new Geocoder(context, locale).getFromLocation(latitude, longitude, maxResults);
    }

    /** Listener of a clickable span in a text. */
    public interface ClickSpanListener {
        void onClick(String url);
    }
}
