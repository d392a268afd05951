/*
 * On the first change of the observed set, starts observing the PK room notice, tied to the
 * activity's lifecycle.
 */
package com.dorbetia.pk.arab.ui.audio2


import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.lifecycle.DefaultObserver

class ObserveRoomInfoChangedUserInit(private val activity: AudioLiveActivity) : DefaultObserver<Set<Int>> {
    override fun onChange(value: Set<Int>) {
        // The userInit flag stops later changes from adding duplicate observers.
        if (!activity.userInit) {
            activity.userInit = true
            //监听pk公告
            AudioRoomManager.get().pk().roomNoticeLiveData.observe(activity, RoomNoticeObserver(activity))
        }
    }
}
