/*
 * Name and number pair mapped by Gson, with a raw Comparable that compares only against String
 * arguments.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class ContractInfo implements Comparable{
    @SerializedName("name")
    public String name;
    @SerializedName("number")
    public String number;

    public ContractInfo(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public ContractInfo() {
    }

    /**
     * A String argument is compared lexically with name, so name "b" against "a" gives a positive
     * result. Any other argument, including another ContractInfo, returns -1.
     */
    @Override
    public int compareTo(Object o) {
        if ( o instanceof String){
            return name.compareTo((String) o);
        }else {
            return -1;
        }
    }
}
