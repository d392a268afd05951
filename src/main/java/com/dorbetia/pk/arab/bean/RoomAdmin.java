/*
 * Room admin entry read by Gson with value equality over every field; isAdmin starts as true, so
 * it stays true when the JSON leaves it out.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RoomAdmin {
    @SerializedName("uid")
    public int uid;
    @SerializedName("icon")
    public String icon;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("display_uid")
    public int displayUid;
    @SerializedName("is_admin")
    public boolean isAdmin = true;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoomAdmin roomAdmin = (RoomAdmin) o;
        // Every field counts, isAdmin included, so the same user listed once as admin and once not
        // gives two unequal entries.
        return uid == roomAdmin.uid &&
                displayUid == roomAdmin.displayUid &&
                isAdmin == roomAdmin.isAdmin &&
                Objects.equals(icon, roomAdmin.icon) &&
                Objects.equals(nickname, roomAdmin.nickname);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, icon, nickname, displayUid, isAdmin);
    }
}
