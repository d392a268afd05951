/*
 * Holds one room's data as parsed from JSON through Gson's @SerializedName keys, and carries it
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must read
 * and write the same fields in the same order. type, games and widgetEndTs are not in the parcel,
 * so they come back as their defaults. copyRoomInfo overwrites an existing instance field by field
 * from another room, equals and hashCode share one set of 30 fields, and the label getters turn
 * label or labelEnum into display text.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.manager.live2.entity.RoomListWidgetNotify;
import com.dorbetia.pk.arab.ui.audio2.bean.EnterEffect;
import com.dorbetia.statussync.RoomFullStatus;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 直播间
 */
public class RoomInfo implements Parcelable {

    @SerializedName("rid")
    public int roomId;
    /** The room's preset theme; ThemeController shows it when the room has no custom theme. */
    @SerializedName("theme")
    public int themeId;
    /** The room's own theme, when it has one. */
    @SerializedName("custom_theme")
    public ThemeBean theme;
    @SerializedName("name")
    public String roomName;
    @SerializedName("notice")
    public String roomNotice;
    @SerializedName("quality")
    public int quality;
    @SerializedName("icon")
    public String ownerIcon;
    @SerializedName("chat_room_id")
    public String imRoomId;
    @SerializedName("live_num")
    public int liveNumber;
    @SerializedName("channel")
    public String channel;
    @SerializedName("token")
    public String token;
    @SerializedName("is_ban_chat")
    public boolean forbidChat;
    @SerializedName("ban_to")
    public long banTo;
    @SerializedName("is_private")
    public boolean privateRoom;
    @SerializedName("contribution")
    public int contribution;
    @SerializedName("is_charm")
    public boolean mIsCharm;
    /**
     * isSeatLimit reports true only for the value 2.
     */
    @SerializedName("seat_status")
    public int seatStatus;
    @SerializedName("rid_info")
    public AudienceInfo mOwnerInfo;
    @SerializedName("lucky_list")
    public List<LuckyMoney> luckyMonies;
    @SerializedName("is_lucky")
    public boolean isLucky;
    @SerializedName("activity")
    public ActivityInfo activity;
    @SerializedName("activities")
    public List<ActivityInfo> activities;
    @SerializedName("is_official")
    public boolean isOfficial;
    @SerializedName("approach")
    public EnterEffect enterEffect;
    @SerializedName("mp4_approach")
    public EnterEffect enterEffectMp4;
    @SerializedName("is_dice_open")
    public boolean isDiceOpen;
    /**
     * 卡片背景
     */
    @SerializedName("card_background")
    public String cardBackground;

    /**
     * 标签
     *
     */
    @SerializedName("label")
    public String label;
    /**
     * 标签ID 1.唱歌，2.聊天，3.交友，4.约会，其余为其他
     */
    @SerializedName("label_enum")
    public int labelEnum;

    /**
     * 标签图片地址
     */
    @SerializedName("label_img")
    public String labelImg;

    /**
     * 转盘活动
     */
    @SerializedName("turntable_activities")
    public List<ActivityInfo> onlineActivities;

    /**
     * 是否开播
     */
    @SerializedName("playing")
    public int playing;

    /**
     * 房间类型
     */
    @SerializedName("type")
    public int type;

    /**
     * 新的房间设置配置全量同步
     */
    @SerializedName("room_full_status")
    @Nullable
    public RoomFullStatus roomFullStatus;

    /**
     * 房间等级配置
     */
    @SerializedName("room_level")
    public RoomLevelCfg roomLevel;

    /**
     * Set only from JSON. The parcel, copyRoomInfo, equals and hashCode all leave this list out,
     * so it is null after unparceling.
     */
    @SerializedName("games")
    public List<RoomGameInfo> games;

    /**
     * 长条游戏入口服务端下发的配置
     */
    @SerializedName("widgets")
    public @androidx.annotation.Nullable List<RoomListWidgetNotify> roomListWidgetNotifys;

    /**
     * 长条游戏入口服务端下发的结束时间，不需要序列化和反序列化，只代表程序内存储使用。
     */
    public int widgetEndTs = 0;

    /**
     * Rebuilds a room from a Parcel. A Parcel carries no field names, so each read must match
     * writeToParcel in type and position; one shifted read misaligns every value after it.
     */
    public RoomInfo(Parcel in) {
        roomId = in.readInt();
        themeId = in.readInt();
        theme = in.readParcelable(ThemeBean.class.getClassLoader());
        roomName = in.readString();
        labelEnum = in.readInt();
        label = in.readString();
        roomNotice = in.readString();
        quality = in.readInt();
        ownerIcon = in.readString();
        imRoomId = in.readString();
        liveNumber = in.readInt();
        channel = in.readString();
        token = in.readString();
        // Booleans travel as one byte: any non-zero byte reads as true, matching the 1 or 0 that
        // writeToParcel writes.
        forbidChat = in.readByte() != 0;
        banTo = in.readLong();
        privateRoom = in.readByte() != 0;
        contribution = in.readInt();
        mIsCharm = in.readByte() != 0;
        seatStatus = in.readInt();
        mOwnerInfo = in.readParcelable(AudienceInfo.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so a null
        // list stays null rather than becoming empty.
        luckyMonies = in.createTypedArrayList(LuckyMoney.CREATOR);
        isLucky = in.readByte() != 0;
        activity = in.readParcelable(ActivityInfo.class.getClassLoader());
        activities = in.createTypedArrayList(ActivityInfo.CREATOR);
        isOfficial = in.readByte() != 0;

        enterEffect = in.readParcelable(EnterEffect.class.getClassLoader());
        enterEffectMp4 = in.readParcelable(EnterEffect.class.getClassLoader());

        isDiceOpen = in.readByte() != 0;
        cardBackground = in.readString();
        labelImg = in.readString();
        onlineActivities = in.createTypedArrayList(ActivityInfo.CREATOR);
        playing = in.readInt();
        // Written with writeParcelable, so a null status is restored as null, in line with its
        // @Nullable mark.
        roomFullStatus = in.readParcelable(RoomFullStatus.class.getClassLoader());

        roomLevel = in.readParcelable(RoomLevelCfg.class.getClassLoader());
        // written with writeTypedList, so read back as a typed list
        roomListWidgetNotifys = in.createTypedArrayList(RoomListWidgetNotify.CREATOR);
    }

    /**
     * Leaves every field at its Java default, with widgetEndTs at 0; Gson can create the object
     * through it and then fill the fields.
     */
    public RoomInfo() {
    }

    /**
     * Overwrites this instance with another room's values, field by field. Objects and lists are
     * shared by reference, so a later change to, say, roomInfo.activities shows up here too. type,
     * games and widgetEndTs keep this instance's own values. A null roomInfo throws
     * NullPointerException on the first read.
     */
    public void copyRoomInfo(RoomInfo roomInfo){
        roomId = roomInfo.roomId;
        themeId = roomInfo.themeId;
        theme = roomInfo.theme;
        roomName = roomInfo.roomName;
        labelEnum = roomInfo.labelEnum;
        label = roomInfo.label;
        roomNotice = roomInfo.roomNotice;
        quality = roomInfo.quality;
        ownerIcon = roomInfo.ownerIcon;
        imRoomId = roomInfo.imRoomId;
        liveNumber = roomInfo.liveNumber;
        channel = roomInfo.channel;
        token = roomInfo.token;
        forbidChat = roomInfo.forbidChat;
        banTo = roomInfo.banTo;
        privateRoom = roomInfo.privateRoom;
        contribution = roomInfo.contribution;
        mIsCharm = roomInfo.mIsCharm;
        seatStatus = roomInfo.seatStatus;
        mOwnerInfo = roomInfo.mOwnerInfo;
        luckyMonies = roomInfo.luckyMonies;
        isLucky = roomInfo.isLucky;
        activity = roomInfo.activity;
        activities = roomInfo.activities;
        isOfficial = roomInfo.isOfficial;
        enterEffect = roomInfo.enterEffect;
        enterEffectMp4 = roomInfo.enterEffectMp4;
        isDiceOpen = roomInfo.isDiceOpen;
        cardBackground = roomInfo.cardBackground;
        labelImg = roomInfo.labelImg;
        onlineActivities = roomInfo.onlineActivities;
        playing = roomInfo.playing;
        roomFullStatus = roomInfo.roomFullStatus;
        roomLevel = roomInfo.roomLevel;
        // Only the widget list gets a fresh ArrayList, so adding or removing entries here does not
        // touch the source list; a null source gives an empty list, not null.
        roomListWidgetNotifys = new ArrayList<>();
        if (roomInfo.roomListWidgetNotifys != null) {
            roomListWidgetNotifys.addAll(roomInfo.roomListWidgetNotifys);
        }
    }

    /**
     * Returns the server's label text when it is non-empty. Otherwise it maps labelEnum to an
     * entry of the room_labels string array, read through BaseApp.sApp's resources.
     */
    public String getLabelText() {
        if (!TextUtils.isEmpty(label)){
            return label;
        }
        // labelEnum is 1-based: labelEnum 3 gives index 2, the third entry. labelEnum 0 gives -1,
        // and like any value past the array end it falls back to entry 0, so the array must not be
        // empty.
        int index = labelEnum - 1;
        // string-array resource with the label names
        String[] labels = BaseApp.sApp.getResources().getStringArray(R.array.room_labels);
        if (index >= 0 && index < labels.length) {
            return labels[index];
        } else {
            return labels[0];
        }
    }

    /**
     * Maps a label value to a fixed Chinese name for 1 to 4, and to the "other" name for every
     * other value. It reads neither resources nor the label text.
     */
    public static String getRoomTypeNameByLabel(int labelEnum) {
        switch (labelEnum) {
            case 1:
                return "唱歌";
            case 2:
                return "聊天";
            case 3:
                return "交朋友";
            case 4:
                return "约会";
            default:
                return "其他";
        }
    }

    /**
     * Same mapping as the static version, except that a non-empty label string wins over
     * labelEnum; with label empty and labelEnum 2, the chat name is returned.
     */
    public String getRoomTypeNameByLabel() {
        if (!TextUtils.isEmpty(label)){
            return label;
        }
        switch (labelEnum) {
            case 1:
                return "唱歌";
            case 2:
                return "聊天";
            case 3:
                return "交朋友";
            case 4:
                return "约会";
            default:
                return "其他";
        }
    }

    /**
     * Compares 30 value fields: primitives with ==, references with Objects.equals so that two
     * nulls match. themeId, theme, type, roomFullStatus, roomLevel, games, the widget list and
     * widgetEndTs are not compared, so rooms that differ only there are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoomInfo roomInfo = (RoomInfo) o;
        return roomId == roomInfo.roomId &&
                labelEnum == roomInfo.labelEnum &&
                quality == roomInfo.quality &&
                liveNumber == roomInfo.liveNumber &&
                forbidChat == roomInfo.forbidChat &&
                banTo == roomInfo.banTo &&
                privateRoom == roomInfo.privateRoom &&
                contribution == roomInfo.contribution &&
                mIsCharm == roomInfo.mIsCharm &&
                seatStatus == roomInfo.seatStatus &&
                isLucky == roomInfo.isLucky &&
                isOfficial == roomInfo.isOfficial &&
                isDiceOpen == roomInfo.isDiceOpen &&
                Objects.equals(roomName, roomInfo.roomName) &&
                Objects.equals(label, roomInfo.label) &&
                Objects.equals(roomNotice, roomInfo.roomNotice) &&
                Objects.equals(ownerIcon, roomInfo.ownerIcon) &&
                Objects.equals(imRoomId, roomInfo.imRoomId) &&
                Objects.equals(channel, roomInfo.channel) &&
                Objects.equals(token, roomInfo.token) &&
                Objects.equals(mOwnerInfo, roomInfo.mOwnerInfo) &&
                Objects.equals(luckyMonies, roomInfo.luckyMonies) &&
                Objects.equals(activity, roomInfo.activity) &&
                Objects.equals(activities, roomInfo.activities) &&
                Objects.equals(enterEffect, roomInfo.enterEffect) &&
                Objects.equals(enterEffectMp4, roomInfo.enterEffectMp4) &&
                Objects.equals(cardBackground, roomInfo.cardBackground) &&  // 卡片背景
                Objects.equals(labelImg, roomInfo.labelImg) &&  // 标签图片
                playing == roomInfo.playing &&
                Objects.equals(onlineActivities, roomInfo.onlineActivities);
    }

    /**
     * Hashes the same 30 fields that equals compares, so equal rooms get equal hash codes. A field
     * added to one of the two methods needs the same change in the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(roomId, roomName, labelEnum, label, roomNotice, quality, ownerIcon, imRoomId, liveNumber, channel, token, forbidChat, banTo, privateRoom, contribution, mIsCharm, seatStatus, mOwnerInfo, luckyMonies, isLucky, activity, activities, isOfficial, enterEffect, enterEffectMp4, isDiceOpen, cardBackground, labelImg, onlineActivities, playing);
    }

    /**
     * True only when seatStatus is exactly 2; 0, 1 or any other value gives false.
     */
    public boolean isSeatLimit() {
        return seatStatus == 2;
    }

    /**
     * Prints a subset of the fields for logging. Key names in the output do not all match field
     * names; for example, onlineActivities appears as magicTurntable.
     */
    @NotNull
    @Override
    public String toString() {
        return "RoomInfo{" +
                "roomId=" + roomId +
                ", roomName='" + roomName + '\'' +
                ", roomNotice='" + roomNotice + '\'' +
                ", quality=" + quality +
                ", ownerIcon='" + ownerIcon + '\'' +
                ", imRoomId='" + imRoomId + '\'' +
                ", liveNumber=" + liveNumber +
                ", channel='" + channel + '\'' +
                ", token='" + token + '\'' +
                ", forbidChat=" + forbidChat +
                ", privateRoom=" + privateRoom +
                ", mOwnerInfo=" + mOwnerInfo +
                ", mIsCharm=" + mIsCharm +
                ", seatStatus=" + seatStatus +
                ", luckyMonies=" + luckyMonies +
                ", labelEnum=" + labelEnum +
                ", activity=" + activity +
                ", activity=" + isDiceOpen +
                ", magicTurntable=" + onlineActivities +
                '}';
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. A new field must go at
     * the same position in both, or every read after it gets the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roomId);
        dest.writeInt(themeId);
        dest.writeParcelable(theme, flags);
        dest.writeString(roomName);
        dest.writeInt(labelEnum);
        dest.writeString(label);
        dest.writeString(roomNotice);
        dest.writeInt(quality);
        dest.writeString(ownerIcon);
        dest.writeString(imRoomId);
        dest.writeInt(liveNumber);
        dest.writeString(channel);
        dest.writeString(token);
        dest.writeByte((byte) (forbidChat ? 1 : 0));
        dest.writeLong(banTo);
        dest.writeByte((byte) (privateRoom ? 1 : 0));
        dest.writeInt(contribution);
        dest.writeByte((byte) (mIsCharm ? 1 : 0));
        dest.writeInt(seatStatus);
        dest.writeParcelable(mOwnerInfo, flags);
        // writeTypedList writes a count followed by each element, or -1 for a null list, which
        // createTypedArrayList turns back into null.
        dest.writeTypedList(luckyMonies);
        dest.writeByte((byte) (isLucky ? 1 : 0));
        dest.writeParcelable(activity, flags);
        dest.writeTypedList(activities);
        dest.writeByte((byte) (isOfficial ? 1 : 0));
        dest.writeParcelable(enterEffect, flags);
        dest.writeParcelable(enterEffectMp4, flags);
        dest.writeByte((byte) (isDiceOpen ? 1 : 0));
        dest.writeString(cardBackground);  // 卡片背景
        dest.writeString(labelImg);  // 标签图片
        dest.writeTypedList(onlineActivities);
        dest.writeInt(playing);
        dest.writeParcelable(roomFullStatus, PARCELABLE_WRITE_RETURN_VALUE);
        dest.writeParcelable(roomLevel, flags);
        dest.writeTypedList(roomListWidgetNotifys);
    }

    /**
     * Android uses this to rebuild rooms from a Parcel, each through the Parcel constructor, and
     * to allocate arrays of the requested size.
     */
    public static final Creator<RoomInfo> CREATOR = new Creator<RoomInfo>() {
        @Override
        public RoomInfo createFromParcel(Parcel in) {
            return new RoomInfo(in);
        }

        @Override
        public RoomInfo[] newArray(int size) {
            return new RoomInfo[size];
        }
    };
}
