package com.dorbetia.sawa.live.user

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.AudienceInfo

class RoomUserController2AddAudiencesAction(
    private val controller: RoomUserController2,
) : Action2<Any?, Any?> {
    override fun action(t1: Any?, t2: Any?) {
        // t1 is ignored; the cast throws unless t2 is a List or null.
        t2 as List<AudienceInfo>?
        controller.addAudiences(t2)
    }
}
