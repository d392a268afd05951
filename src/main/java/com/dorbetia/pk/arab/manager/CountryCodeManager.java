/*
 * Maps country ISO codes, country names and dialing codes, kept in one static instance built on
 * the application context. initCountryCode fills the shared list and alphabet labels from a
 * bundled JSON asset. Every lookup below scans that list, so it must run first; otherwise lookups
 * find nothing and the default falls back to Egypt. The default country comes from the SIM, then
 * the device locale, and for an EG locale from an IP-derived country that testCountryCode fetches
 * and caches in preferences. Arabic names for a fixed set of codes are served when the device
 * language is Arabic.
 */
package com.dorbetia.pk.arab.manager;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.bean.CountryCode;
import com.dorbetia.pk.arab.bean.IPResultBean;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.base.sa.SaUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 区号管理类
 */
public class CountryCodeManager {
    /**
     * Created lazily by get; the first caller's context is used only to obtain the application
     * context.
     */
    public static CountryCodeManager sManager;

    public Context mContext;
    /**
     * Country entries in asset order, with countryId lower-cased at load; the device, SIM and
     * default lookups compare against it case-sensitively after lower-casing their own input.
     */
    public List<CountryCode> mCountryCodeData;
    /**
     * One upper-case letter per asset group, in asset order, used as section labels.
     */
    public List<String> mCountryCodeLabel;
    /**
     * Upper-case ISO code to Arabic display name; the empty key holds a catch-all label, and
     * getIDByCountryName turns a match on it into null.
     */
    public Map<String, String> arTranslationMap = new HashMap<>();
    /**
     * Upper-case codes accepted from the cached IP country; List.contains is case-sensitive, so a
     * lower-case cached value never matches.
     */
    public List<String> middleEast = Arrays.asList("BH", "EG", "IQ", "JO", "KW", "LB",
            "OM", "PS", "QA", "SA", "SY", "AE", "YE", "LY", "TN", "MA", "DZ", "MR", "SO", "KM", "TR", "DE");

    public static CountryCodeManager get(Context context) {
        if (null == sManager) {
            sManager = new CountryCodeManager(context);
        }
        return sManager;
    }

    public CountryCodeManager(Context context) {
        // Keeping the application context keeps the static instance from holding on to an
        // activity.
        mContext = context.getApplicationContext();
        mCountryCodeData = new ArrayList<>();
        mCountryCodeLabel = new ArrayList<>();

        arTranslationMap.put("EG", "مصر");
        arTranslationMap.put("SA", "المملكة العربية السعودية");
        arTranslationMap.put("AE", "الإمارات العربية المتحدة");
        arTranslationMap.put("KW", "الكويت");
        arTranslationMap.put("MA", "المغرب");
        arTranslationMap.put("TN", "تونس");
        arTranslationMap.put("DZ", "الجزائر");
        arTranslationMap.put("BH", "البحرين");
        arTranslationMap.put("QA", "دولة قطر");
        arTranslationMap.put("OM", "سلطنة عمان");
        arTranslationMap.put("YE", "اليمن");
        arTranslationMap.put("LB", "لبنان");
        arTranslationMap.put("JO", "الأردن");
        arTranslationMap.put("IQ", "العراق");
        arTranslationMap.put("SY", "سوريا");
        arTranslationMap.put("PS", "فلسطين");
        arTranslationMap.put("LY", "ليبيا");
        arTranslationMap.put("SO", "الصومال");
        arTranslationMap.put("SD", "السودان");
        arTranslationMap.put("KM", "جزر القمر");
        arTranslationMap.put("DJ", "جيبوتي");
        arTranslationMap.put("MR", "موريتانيا");

        arTranslationMap.put("", "دول أخرى");
    }

    /**
     * 区号初始化
     */
    public void initCountryCode() throws Exception {
        //解析区号列表
        InputStream inputStream = mContext.getResources().getAssets().open("country_code.json");
        // Lines are joined without separators, which JSON parsing does not need.
        StringBuilder builder = new StringBuilder();
        try (BufferedReader buffer = new BufferedReader(new InputStreamReader(inputStream))) {
            String line = "";
            while ((line = buffer.readLine()) != null) {
                builder.append(line);
            }
        }

        JSONArray array = new JSONArray(builder.toString());
        int size = array.length();
        for (int i = 0; i < size; i++) {
            JSONObject object = array.getJSONObject(i);
            String title = object.getString("title");
            // Each group title becomes both a label and the sticky id, so it must be a single
            // letter; any other length aborts the load with an exception, and entries from earlier
            // groups stay in the list.
            if (title.length() != 1) {
                throw new IllegalStateException("title must one chat");
            }
            mCountryCodeLabel.add(title.toUpperCase());
            // Lower-casing first keeps the sticky arithmetic the same for either case: title "c"
            // or "C" gives 'c' - 'a' + 1 = 3.
            char c = title.toLowerCase().charAt(0);
            JSONArray data = object.getJSONArray("data");
            int dataSize = data.length();
            for (int j = 0; j < dataSize; j++) {
                // json下标，0-国家名字，1-国家区号，2-国家名字的简写
                JSONArray country = data.getJSONArray(j);
                String countryName = country.getString(0);
                String areaCode = country.getString(1);
                // Lower-cased so the exact comparisons in the device, SIM and default lookups can
                // match lower-cased ISO codes.
                String countryId = country.getString(2).toLowerCase();
                CountryCode code = new CountryCode(countryName, countryId, Utils.parseInt(areaCode, 0), title);
                //A:1, B:2, C:3....
                code.setStickyId(c - 'a' + 1);
                mCountryCodeData.add(code);
            }
        }
    }

    /**
     * Checks the English names from the asset first, then the Arabic names, both
     * case-insensitively. The asset path yields a lower-case id and the Arabic path an upper-case
     * one. Null input, no match, or the catch-all entry's empty key all give null.
     */
    @Nullable
    public String getIDByCountryName(String countryName) {
        if (countryName == null) {
            return null;
        }

        String id = null;
        for (CountryCode co : mCountryCodeData) {
            if (co.countryName.equalsIgnoreCase(countryName)) {
                id = co.countryId;
                break;
            }
        }

        if (id == null) {
            for (Map.Entry<String, String> en : arTranslationMap.entrySet()) {
                if (en.getValue().equalsIgnoreCase(countryName)) {
                    id = en.getKey();
                    break;
                }
            }
        }
        return TextUtils.isEmpty(id) ? null : id;
    }

    /**
     * Under an Arabic default locale the id is upper-cased for the Arabic map, so "sa" finds the
     * "SA" entry. Other locales, and codes absent from that map, fall back to a case-insensitive
     * scan of the asset list. Null input or no match gives an empty string, never null.
     */
    public String getNameByCode(String countryId) {
        if (countryId == null) {
            return "";
        }
        String lang = Locale.getDefault().getLanguage();
        String countryName = null;

        if (lang.equalsIgnoreCase("ar")) {
            countryName = arTranslationMap.get(countryId.toUpperCase());
        }

        if (countryName != null) {
            return countryName;
        }


        for (CountryCode co : mCountryCodeData) {
            if (co.countryId.equalsIgnoreCase(countryId)) {
                countryName = co.countryName;
                break;
            }
        }

        return countryName == null ? "" : countryName;

    }

    /**
     * 获取本地区号
     */
    @Nullable
    public CountryCode getCountryByDevice() {
        try {
            CountryCode code = null;
            // Country part of the configuration locale, lower-cased to match countryId; a locale
            // without a country gives an empty string and an early null.
            String locale = mContext.getResources().getConfiguration().locale.getCountry().toLowerCase();
            if (TextUtils.isEmpty(locale)) {
                return code;
            }
            for (CountryCode data : mCountryCodeData) {
                if (data != null
                        && TextUtils.equals(locale, data.countryId)) {
                    code = data;
                    break;
                }
            }
            return code;
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Same search as getCountryByDevice, keyed by the SIM's ISO country. It returns null when the
     * telephony service is absent, no SIM country is reported, nothing matches, or an exception is
     * thrown.
     */
    @Nullable
    public CountryCode getCountryCodeBySim() {
        try {
            CountryCode code = null;
            TelephonyManager manager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager == null) {
                return null;
            }
            String locale = manager.getSimCountryIso().toLowerCase();
            if (TextUtils.isEmpty(locale)) {
                return code;
            }
            for (CountryCode data : mCountryCodeData) {
                if (data != null
                        && TextUtils.equals(locale, data.countryId)) {
                    code = data;
                    break;
                }
            }
            return code;
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Memoized by getDefaultCountryCode; once set, later SIM, locale or cached IP changes are not
     * reflected.
     */
    public CountryCode mDefaultCountryCode;

    /**
     * Never null. The search tries the SIM country first, then the locale country, and an EG
     * locale is replaced by the cached IP country when that code is in middleEast. Example: with
     * no SIM, an EG locale and a cached "SA", the code becomes "sa" and the entry with that id is
     * returned.
     */
    @NotNull
    public CountryCode getDefaultCountryCode() {
        if (mDefaultCountryCode == null) {

            String countryCode = null;

            TelephonyManager manager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                countryCode = manager.getSimCountryIso();
            }
            if (TextUtils.isEmpty(countryCode)) {
                countryCode = mContext.getResources().getConfiguration().locale.getCountry();
                if ("EG".equalsIgnoreCase(countryCode)) {
                    String ip = SPUtils.getInstance().getString("sp_key_ip_country");
                    if (middleEast.contains(ip)) {
                        countryCode = ip;
                    }
                }
            }
            if (!TextUtils.isEmpty(countryCode)) {
                countryCode = countryCode.toLowerCase();
                for (CountryCode data : mCountryCodeData) {
                    if (data != null
                            && TextUtils.equals(countryCode, data.countryId)) {
                        mDefaultCountryCode = data;
                        break;
                    }
                }
            }

            if (mDefaultCountryCode == null) {
                // Built here rather than found in the list, so setStickyId is never called on it.
                mDefaultCountryCode = new CountryCode("Egypt", "eg", 20, "E");
            }
        }
        return mDefaultCountryCode;
    }

    @NotNull
    public List<CountryCode> getCountryCodeData() {
        // Returns a copy, so callers cannot change the shared list; the entries themselves are
        // shared.
        return new ArrayList<>(mCountryCodeData);
    }


    @NotNull
    public List<String> getCountryCodeLabel() {
        // Returns the internal list itself, not a copy.
        return mCountryCodeLabel;
    }

    /**
     * Requests the IP country only when nothing is cached yet, no SIM country is reported and the
     * locale country is EG, the same case in which getDefaultCountryCode reads it. The request is
     * asynchronous, so a default memoized before it completes will not use the result.
     */
    public void testCountryCode() {
        String ip = SPUtils.getInstance().getString("sp_key_ip_country");
        if (!TextUtils.isEmpty(ip)) {
            return;
        }
        TelephonyManager manager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            String code = manager.getSimCountryIso();
            if (!TextUtils.isEmpty(code)) {
                return;
            }
        }
        String countryCode = mContext.getResources().getConfiguration().locale.getCountry();

        // Reached on every call that passes the first two checks, whatever the locale is.
        SaUtils.track("locale: " + countryCode);
        if ("EG".equalsIgnoreCase(countryCode)) {
            ApiTools.CountryCode.getIp(new Action2<Integer, IPResultBean>() {
                @Override
                public void action(Integer integer, @Nullable IPResultBean res) {
                    // Only a zero status with a non-empty code is stored; a failure leaves the
                    // preference empty, so a later call asks again.
                    if (integer == 0 && res != null) {
                        if (!TextUtils.isEmpty(res.code)) {
                            SPUtils.getInstance().put("sp_key_ip_country", res.code);
                        }
                    }
                }
            });
        }
    }
}
