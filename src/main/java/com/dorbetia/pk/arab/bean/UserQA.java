/*
 * Carries one profile question and its answer from JSON into a Parcel and back, so it can pass
 * between screens; the Parcel constructor reads the four fields back in the same order
 * writeToParcel writes them.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A profile question with the user's answer; tips is the hint shown while there is no answer.
 */
public class UserQA implements Parcelable {
    @SerializedName("id")
    public int id;
    @SerializedName("question")
    public String question;
    @SerializedName("answer")
    public String answer;
    @SerializedName("tips")
    public String tips;

    public UserQA() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.question);
        dest.writeString(this.answer);
        dest.writeString(this.tips);
    }

    /**
     * Reads id, question, answer and tips in writeToParcel's order; if either side changes that
     * order, every later field is misread.
     */
    public UserQA(Parcel in) {
        this.id = in.readInt();
        this.question = in.readString();
        this.answer = in.readString();
        this.tips = in.readString();
    }

    public static final Parcelable.Creator<UserQA> CREATOR = new Parcelable.Creator<UserQA>() {
        @Override
        public UserQA createFromParcel(Parcel source) {
            return new UserQA(source);
        }

        @Override
        public UserQA[] newArray(int size) {
            return new UserQA[size];
        }
    };
}
