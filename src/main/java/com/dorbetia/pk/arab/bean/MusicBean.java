/*
 * Holds one song record read from JSON by Gson, with value equality over all five fields so
 * matching records can be found in collections.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class MusicBean {
    @SerializedName("song")
    public String song;
    @SerializedName("singer")
    public String singer;
    @SerializedName("path")
    public String path;
    @SerializedName("duration")
    public int duration;
    @SerializedName("size")
    public long size;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MusicBean musicBean = (MusicBean) o;

        // Primitive fields are checked first; each string check is null-safe, so two records that
        // both have a null singer match on that field.
        if (duration != musicBean.duration) return false;
        if (size != musicBean.size) return false;
        if (singer != null ? !singer.equals(musicBean.singer) : musicBean.singer != null)
            return false;
        if (song != null ? !song.equals(musicBean.song) : musicBean.song != null) return false;
        return path != null ? path.equals(musicBean.path) : musicBean.path == null;
    }

    @Override
    public int hashCode() {
        int result = singer != null ? singer.hashCode() : 0;
        result = 31 * result + (song != null ? song.hashCode() : 0);
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + duration;
        // Folds the 64-bit size into an int by XORing its high and low halves; for example size
        // 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (size ^ (size >>> 32));
        return result;
    }
}
