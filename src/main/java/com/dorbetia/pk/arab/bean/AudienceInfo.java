/*
 * Describes one user in an audience list: profile, counts, guild, contribution and charm, a sign
 * bit set, head frame images, labels and a mic wave. Gson fills it from the server;
 * getHeadFrameUrl chooses among three head frame sources, and isUserType tests sign the way
 * AccountInfo does. writeToParcel and the Parcel constructor share one field order, and micWave is
 * not part of it, so an object rebuilt from a Parcel has micWave null.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
public class AudienceInfo implements Parcelable {
    @SerializedName("uid")
    public int uid;
    @SerializedName("icon") //头像
    public String icon;
    @SerializedName("nickname") //昵称
    public String nickName;
    @SerializedName("sex") //性别
    public int sex;
    @SerializedName("born")
    public String born;
    @SerializedName("display_uid") //ID
    public int displayUid;
    @SerializedName("display_uid_icon")
    public String displayUidIcon;
    @SerializedName("follow_count") //关注数量
    public int followCount;
    @SerializedName("fans_count") //粉丝数量
    public int fansCount;
    @SerializedName("heart_beat") //热度
    public int heartBeat;
    @SerializedName("guild")
    public UnionInfo union;
    @SerializedName("contribution")
    public int contribution; //贡献
    /**
     * A long here while contribution is an int; the parcel writes and reads it with writeLong and
     * readLong to match.
     */
    @SerializedName("charm")
    public long charm; //魅力值
    @SerializedName("sign")
    public int sign; //userType

    /**
     * The plain image frame, which getHeadFrameUrl returns only when both animated forms are
     * empty.
     */
    @SerializedName("headdress")
    public String headFrame;
    @SerializedName("hd_animation")
    public String svgaHeadFrame;
    @SerializedName("mp4_hd_animation")
    public String mp4HeadFrame;
    @SerializedName("level")
    public int level;
    @SerializedName("is_admin")
    public boolean isAdmin;

    @SerializedName("label")
    public List<String> flagIcons;

    @SerializedName("activity_label")
    public List<String> activityLabels;

    /**
     * Starts at 0 and stays 0 when the JSON has no headdress_expire_at key.
     */
    @SerializedName("headdress_expire_at")
    public long headdressExpireAt = 0;

    /**
     * Left out of the parcel format, so it does not survive a trip through writeToParcel and the
     * Parcel constructor.
     */
    @SerializedName("mic_wave")
    public MicWave micWave = null;

    public AudienceInfo() {
    }

    /**
     * 获取头像框的url
     * 优先使用{@link #mp4HeadFrame}, 其次使用{@link #svgaHeadFrame}, 最后使用{@link #headFrame}
     */
    public String getHeadFrameUrl() {
        // Example: mp4HeadFrame "" and svgaHeadFrame set returns the svga value; if all three are
        // empty, headFrame is returned as it is, possibly null.
        if (!TextUtils.isEmpty(mp4HeadFrame)) return mp4HeadFrame;
        if (!TextUtils.isEmpty(svgaHeadFrame)) return svgaHeadFrame;
        return headFrame;
    }

    public boolean isUserType(int userType) {
        // True when any bit of userType is set in sign; e.g. sign 4 with userType 10 gives 0, so
        // false.
        return (userType & sign) != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        // Lists the head frame fields and headdressExpireAt but not displayUidIcon, the two label
        // lists or micWave.
        return "AudienceInfo{" +
                "uid=" + uid +
                ", icon='" + icon + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex=" + sex +
                ", born='" + born + '\'' +
                ", displayUid=" + displayUid +
                ", contribution=" + contribution +
                ", charm=" + charm +
                ", followCount=" + followCount +
                ", fansCount=" + fansCount +
                ", heartBeat=" + heartBeat +
                ", union=" + union +
                ", sign=" + sign +
                ", headFrame=" + headFrame +
                ", svgaHeadFrame=" + svgaHeadFrame +
                ", mp4HeadFrame =" + mp4HeadFrame +
                ", level=" + level +
                ", isAdmin=" + isAdmin +
                ", headdressExpireAt=" + headdressExpireAt +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format; the constructor below must read every field at the same
        // position, with the two animated frames, label lists and expiry coming last.
        dest.writeInt(this.uid);
        dest.writeString(this.icon);
        dest.writeString(this.nickName);
        dest.writeInt(this.sex);
        dest.writeString(this.born);
        dest.writeInt(this.displayUid);
        dest.writeString(this.displayUidIcon);
        dest.writeInt(this.followCount);
        dest.writeInt(this.fansCount);
        dest.writeInt(this.heartBeat);
        dest.writeInt(this.contribution);
        dest.writeLong(this.charm);
        dest.writeParcelable(this.union, flags);
        dest.writeInt(this.sign);
        dest.writeString(this.headFrame);
        dest.writeInt(this.level);
        // isAdmin travels as one byte, 1 or 0, and the constructor treats only 1 as true.
        dest.writeByte((byte) (this.isAdmin ? 1 : 0));
        dest.writeString(this.svgaHeadFrame);
        dest.writeString(this.mp4HeadFrame);
        // Each list is written with writeStringList and read back with createStringArrayList,
        // which builds a new ArrayList.
        dest.writeStringList(this.flagIcons);
        dest.writeStringList(this.activityLabels);
        dest.writeLong(this.headdressExpireAt);
    }

    public AudienceInfo(Parcel in) {
        this.uid = in.readInt();
        this.icon = in.readString();
        this.nickName = in.readString();
        this.sex = in.readInt();
        this.born = in.readString();
        this.displayUid = in.readInt();
        this.displayUidIcon = in.readString();
        this.followCount = in.readInt();
        this.fansCount = in.readInt();
        this.heartBeat = in.readInt();
        this.contribution = in.readInt();
        this.charm = in.readLong();
        // UnionInfo's class loader is passed so the nested guild object can be rebuilt.
        this.union = in.readParcelable(UnionInfo.class.getClassLoader());
        this.sign = in.readInt();
        this.headFrame = in.readString();
        this.level = in.readInt();
        this.isAdmin = in.readByte() == 1;
        this.svgaHeadFrame = in.readString();
        this.mp4HeadFrame = in.readString();
        this.flagIcons = in.createStringArrayList();
        this.activityLabels = in.createStringArrayList();
        this.headdressExpireAt = in.readLong();
    }

    public static final Creator<AudienceInfo> CREATOR = new Creator<AudienceInfo>() {
        @Override
        public AudienceInfo createFromParcel(Parcel source) {
            return new AudienceInfo(source);
        }

        @Override
        public AudienceInfo[] newArray(int size) {
            return new AudienceInfo[size];
        }
    };
}
