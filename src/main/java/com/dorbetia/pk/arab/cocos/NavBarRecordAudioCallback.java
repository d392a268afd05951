/*
 * Receives the record-audio permission result for the navigation bar mute button. When permission
 * is granted, it flips the game handler between muted and unmuted. Otherwise it opens the record
 * permission window with the room explanation text, and that window's outcome goes to the shared
 * singleton callback.
 */
package com.dorbetia.pk.arab.cocos;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.sawa.widget.dialog.RecordPermissionWindow;

public final class NavBarRecordAudioCallback implements Action1<Boolean> {
    public final CocosGameFragment.NavBarViewHolder holder;

    public NavBarRecordAudioCallback(CocosGameFragment.NavBarViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void action(Boolean granted) {
        if (granted) {
            CocosManager.GameHandler handler = CocosManager.get().getGameHandler();
            if (handler.isMute()) {
                handler.unMute();
            } else {
                handler.mute();
            }
        } else {
            RecordPermissionWindow.Companion.show(holder.fragment.getLifecycleActivity(),holder.fragment.getString(R.string.record_permission_room),NavBarRecordPermissionCallback.INSTANCE);
        }
    }
}
