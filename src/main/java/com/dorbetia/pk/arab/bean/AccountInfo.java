/*
 * Holds one user's account and profile as Gson maps it from the server's JSON keys, and carries it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor move the
 * fields in one fixed order, so a change to one needs the same change to the other. The sign field
 * is a bit set of the USER_TYPE_* flags, read by isUserType and the helpers built on it. isBanChat
 * combines the banChat flag with the banTo end time, checked against
 * TimestampUtils.getTimestamp(). equals and hashCode compare field values, not uid alone.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dorbetia.sawa.timer.TimestampUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AccountInfo implements Parcelable {
    /**
     * Each user type is its own power of two, so sign can hold several at once; for example sign 6
     * holds USER_TYPE_CROP_FLAG (2) and USER_TYPE_CUSTOM (4).
     */
    public static final int USER_TYPE_CROP_NO_FLAG = 1;
    public static final int USER_TYPE_CROP_FLAG = 2;
    public static final int USER_TYPE_CUSTOM = 4; // 运营
    public static final int USER_TYPE_CUSTOM_ONLY_OPEN_ROOM = 8; // 仅开播时运营
    public static final int USER_TYPE_AGENT = 16; // 运营

    @SerializedName("session_key")
    public String sessionKey;
    /**
     * Private, unlike the other fields, and reached through getUid and setUid; equals, hashCode
     * and toString all use it.
     */
    @SerializedName("uid")
    private int uid;
    @SerializedName("icon")
    public String icon;//头像
    @SerializedName("nickname")
    public String nickName;//昵称
    @SerializedName("sex")
    public int sex;//性别
    @SerializedName("born")
    public String birthDay;
    @SerializedName("display_uid")
    public int displayUid;
    /**
     * Starts as an empty string, and Gson keeps that value when the JSON has no display_uid_icon
     * key, because the object is built through the no-arg constructor.
     */
    @SerializedName("display_uid_icon")
    public String displayUidIcon = "";
    @SerializedName("is_follow")
    public boolean isFollow;//是否已关注
    @SerializedName("is_fans")
    public boolean isFans;//是否被关注
    @SerializedName("last_ts")
    public long lastOnlineTs;
    @SerializedName("charm")
    public int charm;
    @SerializedName("follow_count")
    public int followCount;//关注
    @SerializedName("fans_count")
    public int fansCount;//粉丝
    @SerializedName("is_ban")
    public boolean isBan;//封号
    @SerializedName("guild")
    public UnionInfo unionInfo;
    // 禁言
    @SerializedName("is_ban_chat")
    public boolean banChat;
    /**
     * isBanChat reads this as seconds; a value of 0 or less with banChat set means the mute has no
     * end.
     */
    @SerializedName("ban_to")
    public int banTo; // 禁言结束时间
    @SerializedName("is_chat_suspect")
    public boolean isChatSuspect;//是否聊天室嫌疑人
    @SerializedName("is_super_admin")
    public boolean superAdmin;
    /**
     * A bit set that isUserType tests against the USER_TYPE_* constants.
     */
    @SerializedName("sign")
    public int sign; // userType
    @SerializedName("level") // 等级
    public int level;
    // 是否明星（用户之间相互关注）
    @SerializedName("is_star")
    public boolean isStar;
    // 登录/注册步骤
    @Deprecated
    @SerializedName("login_step")
    public int loginStep;
    // 登录/注册步骤2
    @SerializedName("login_step2")
    public int loginStep2 = -1;
    //短期签名
    @SerializedName("signature")
    public String signature;
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("is_new")
    public boolean isNew;

    /**
     * Filled from either country or country_name, whichever key the JSON carries.
     */
    @SerializedName(value = "country", alternate = "country_name")
    public String country;
    @SerializedName("salon_id")
    public int salonId;
    @SerializedName("salon_role_type")
    public int salonRoleType;
    @SerializedName("icode")
    public String icode;

    /**
     * Gson builds objects through this constructor, so field initializers such as displayUidIcon =
     * "" and loginStep2 = -1 stay in place when their keys are missing; the Parcel constructor
     * overwrites both.
     */
    public AccountInfo() {
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @NonNull
    @Override
    public String toString() {
        // Yields only the uid, e.g. uid 1234 gives "1234"; no other field appears in the text.
        return new StringBuilder()
                .append(uid)
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccountInfo that = (AccountInfo) o;
        // createTime and icode take no part here or in hashCode, so objects differing only in
        // those are equal; isNew is compared here but left out of hashCode, which still gives
        // equal objects equal hashes.
        return uid == that.uid &&
                sex == that.sex &&
                displayUid == that.displayUid &&
                Objects.equals(displayUidIcon, that.displayUidIcon) &&
                isFollow == that.isFollow &&
                isFans == that.isFans &&
                lastOnlineTs == that.lastOnlineTs &&
                charm == that.charm &&
                followCount == that.followCount &&
                fansCount == that.fansCount &&
                isBan == that.isBan &&
                banChat == that.banChat &&
                banTo == that.banTo &&
                isChatSuspect == that.isChatSuspect &&
                superAdmin == that.superAdmin &&
                sign == that.sign &&
                level == that.level &&
                isStar == that.isStar &&
                loginStep == that.loginStep &&
                loginStep2 == that.loginStep2 &&
                isNew == that.isNew &&
                salonId == that.salonId &&
                salonRoleType == that.salonRoleType &&
                Objects.equals(sessionKey, that.sessionKey) &&
                Objects.equals(icon, that.icon) &&
                Objects.equals(nickName, that.nickName) &&
                Objects.equals(birthDay, that.birthDay) &&
                Objects.equals(unionInfo, that.unionInfo) &&
                Objects.equals(signature, that.signature) && Objects.equals(country, that.country);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionKey,
                uid,
                icon,
                nickName,
                sex,
                birthDay,
                displayUid,
                displayUidIcon,
                isFollow,
                isFans,
                lastOnlineTs,
                charm,
                followCount,
                fansCount,
                isBan,
                unionInfo,
                banChat,
                banTo,
                isChatSuspect,
                superAdmin,
                sign,
                level,
                isStar,
                loginStep,
                loginStep2,
                signature, country,
                salonId,
                salonRoleType);
    }

    public boolean isUserType(int userType) {
        // True when any bit of userType is also set in sign, so a mask of several flags matches on
        // any one of them; e.g. sign 6 with userType 1 gives 0 and false, with userType 4 gives
        // true.
        return (userType & sign) != 0;
    }

    public boolean isOfficialCustom() {
        return isUserType(USER_TYPE_CUSTOM);
    }

    public boolean isOfficial() {
        // Mask 10 is 2 | 8, the bits of USER_TYPE_CROP_FLAG and USER_TYPE_CUSTOM_ONLY_OPEN_ROOM,
        // so either bit alone makes this true.
        return isUserType(10);
    }

    public boolean isBanChat() {
        // A cleared banChat flag wins over any banTo value.
        if (!banChat) return false;
        if (banTo <= 0) return true;

        // The 1000L makes the product a long, so a large banTo cannot overflow int; e.g. banTo 100
        // gives 100000, and the mute holds only while that is later than the current timestamp.
        long endTime = banTo * 1000L;
        long nowTime = TimestampUtils.getTimestamp();

        return endTime > nowTime;
    }

    /**
     * 是否是明星，相互关注的才是明星
     */
    public boolean isStar() {
        // All three must hold, so the is_star flag from the server counts only when the follow
        // goes both ways.
        return isFollow && isFans && isStar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format and must match the Parcel constructor read for read;
        // unionInfo goes through writeParcelable, so UnionInfo must itself be Parcelable.
        dest.writeString(this.sessionKey);
        dest.writeInt(this.uid);
        dest.writeString(this.icon);
        dest.writeString(this.nickName);
        dest.writeInt(this.sex);
        dest.writeString(this.birthDay);
        dest.writeString(this.signature);
        dest.writeInt(this.displayUid);
        dest.writeString(this.displayUidIcon);
        dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFans ? (byte) 1 : (byte) 0);
        dest.writeLong(this.lastOnlineTs);
        dest.writeInt(this.charm);
        dest.writeInt(this.followCount);
        dest.writeInt(this.fansCount);
        dest.writeByte(this.isBan ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.unionInfo, flags);
        dest.writeByte(this.banChat ? (byte) 1 : (byte) 0);
        dest.writeInt(this.banTo);
        dest.writeByte(this.isChatSuspect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.superAdmin ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sign);
        dest.writeInt(this.level);
        dest.writeByte(this.isStar ? (byte) 1 : (byte) 0);
        dest.writeString(this.signature);
        dest.writeString(this.country);
        dest.writeInt(this.loginStep);
        dest.writeInt(this.loginStep2);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeInt(salonId);
        dest.writeInt(salonRoleType);
        dest.writeLong(this.createTime);
        dest.writeString(this.icode);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a field added to one side only
     * would shift every later read.
     */
    public AccountInfo(Parcel in) {
        this.sessionKey = in.readString();
        this.uid = in.readInt();
        this.icon = in.readString();
        this.nickName = in.readString();
        this.sex = in.readInt();
        this.birthDay = in.readString();
        this.signature = in.readString();
        this.displayUid = in.readInt();
        this.displayUidIcon = in.readString();
        this.isFollow = in.readByte() != 0;
        this.isFans = in.readByte() != 0;
        this.lastOnlineTs = in.readLong();
        this.charm = in.readInt();
        this.followCount = in.readInt();
        this.fansCount = in.readInt();
        this.isBan = in.readByte() != 0;
        // UnionInfo's class loader is passed so the nested guild object can be rebuilt through its
        // own creator.
        this.unionInfo = in.readParcelable(UnionInfo.class.getClassLoader());
        this.banChat = in.readByte() != 0;
        this.banTo = in.readInt();
        this.isChatSuspect = in.readByte() != 0;
        this.superAdmin = in.readByte() != 0;
        this.sign = in.readInt();
        this.level = in.readInt();
        this.isStar = in.readByte() != 0;
        this.signature = in.readString();
        this.country = in.readString();
        this.loginStep = in.readInt();
        this.loginStep2 = in.readInt();
        this.isNew = in.readByte() != 0;
        this.salonId = in.readInt();
        this.salonRoleType = in.readInt();
        this.createTime = in.readLong();
        this.icode = in.readString();
    }

    /**
     * Lets Android rebuild AccountInfo objects and arrays from a Parcel, as the Parcelable
     * contract requires.
     */
    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel source) {
            return new AccountInfo(source);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };
}
