/*
 * Country entry for a sticky-header list, holding a name, an id, a dialing code and a mutable
 * title. It can also take a sticky id that is handed to StickyBean.
 */
package com.dorbetia.pk.arab.bean;

import com.dorbetia.sawa.widget.sticky.StickyBean;

public class CountryCode extends StickyBean {

    public final String countryName; //国家名字
    public final String countryId; //国家id
    public final int countryCode; //国家区号
    public String title; //国家名以第一个字母的大写

    public CountryCode(String countryName, String countryId, int countryCode, String title) {
        this.countryName = countryName;
        this.countryId = countryId;
        this.countryCode = countryCode;
        this.title = title;
    }

    /**
     * Delegates to the four-argument constructor first, then stores the sticky id.
     */
    public CountryCode(String countryName, String countryId, int countryCode, String title, long id) {
        this(countryName, countryId, countryCode, title);
        this.setStickyId(id);
    }

    /**
     * Upper-cases the id and appends the code, so id "us" with code 1 gives "US +1".
     */
    public String getLabel() {
        return countryId.toUpperCase() + " +" + countryCode;
    }

    /**
     * A code of 0 or below, including an unset default, counts as invalid.
     */
    public boolean isValidCode(){
        return countryCode > 0;
    }

    @Override
    public String toString() {
        return "CountryCode{" +
                "countryName='" + countryName + '\'' +
                ", countryId='" + countryId + '\'' +
                ", countryCode=" + countryCode +
                ", title='" + title + '\'' +
                '}';
    }
}
