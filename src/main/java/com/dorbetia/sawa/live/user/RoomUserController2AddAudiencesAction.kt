package com.dorbetia.sawa.live.user

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.AudienceInfo

class RoomUserController2AddAudiencesAction(
    private val controller: RoomUserController2,
) : Action2<Any?, Any?> {
    override fun action(code: Any?, audiences: Any?) {
        // code is ignored; the cast throws unless audiences is a List or null.
        audiences as List<AudienceInfo>?
        controller.addAudiences(audiences)
    }
}
