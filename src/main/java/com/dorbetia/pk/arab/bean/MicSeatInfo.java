/*
 * The state of one mic seat: its index, lock and mic-open flags, when the user sat down, the uid
 * and the charm value. equals and hashCode cover the same six fields, so seats can be compared and
 * used as hash keys.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MicSeatInfo {

    @SerializedName("seat")
    public int seat; // 麦位序号

    @SerializedName("is_lock")
    public boolean isLock; // 是否禁麦

    @SerializedName("mic_open")
    public boolean micOpen; // 麦是否开启

    @SerializedName("sit_at")
    public String sitTime; // 上麦时间

    @SerializedName("uid")
    public int uid; // 用户ID

    @SerializedName("charm")
    public int charm; // 魅力值

    /**
     * Compares all six fields, so two snapshots of one seat are unequal if any field changes, for
     * example charm going from 10 to 12.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MicSeatInfo that = (MicSeatInfo) o;
        return seat == that.seat &&
                isLock == that.isLock &&
                micOpen == that.micOpen &&
                uid == that.uid &&
                charm == that.charm &&
                Objects.equals(sitTime, that.sitTime);
    }

    /**
     * Hashes the same six fields that equals compares, so equal seats always produce equal hashes,
     * as hash-based collections require.
     */
    @Override
    public int hashCode() {
        return Objects.hash(seat, isLock, micOpen, uid, charm, sitTime);
    }
}
