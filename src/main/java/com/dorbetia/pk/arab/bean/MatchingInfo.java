/*
 * Matching-progress push data: a game id, a room id and the matched user's profile. The toString
 * methods build readable log text, and the outer one nests UserInfo's output.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * im message, 推送匹配中的用户信息
 */
public class MatchingInfo {
    @SerializedName("game_id")
    public int gameId;

    @SerializedName("roomid")
    public String roomId;

    @SerializedName("pk_user")
    public UserInfo pkUser; // 匹配的用户信息

    /**
     * A non-static inner class, so creating one in code needs an enclosing MatchingInfo instance.
     */
    public class UserInfo {
        @SerializedName("uid")
        public int uid;

        @SerializedName("nickname")
        public String nickname;

        @SerializedName("icon")
        public String icon;

        @SerializedName("sex")
        public int sex;

        @SerializedName("born")
        public String born; // 生日

        /**
         * Wraps the string fields in single quotes, so an empty nickname prints as '' and stays
         * distinct from null.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("UserInfo{");
            sb.append("uid=").append(uid);
            sb.append(", nickname='").append(nickname).append('\'');
            sb.append(", icon='").append(icon).append('\'');
            sb.append(", sex=").append(sex);
            sb.append(", born='").append(born).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Appends pkUser through its own toString, so a null user prints as null instead of throwing.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MatchingInfo{");
        sb.append("gameId=").append(gameId);
        sb.append(", roomId='").append(roomId).append('\'');
        sb.append(", pkUser=").append(pkUser);
        sb.append('}');
        return sb.toString();
    }
}
