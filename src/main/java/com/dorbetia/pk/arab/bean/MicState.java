/*
 * Holds two mute flags, mine and user; the no-arg constructor leaves both false.
 */
package com.dorbetia.pk.arab.bean;

public class MicState {

    public MicState(boolean mine, boolean user) {
        mMineMute = mine;
        mUserMute = user;
    }

    public MicState() {
    }

    public boolean mMineMute;
    public boolean mUserMute;
}
