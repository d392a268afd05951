/*
 * Posts UploadInfoSuccess to the view model, true only when the return code is 0.
 */
package com.dorbetia.sawa.profile

import com.dorbetia.pk.arab.base.Action1

/**
 *  Description : 更新信息接口
 */
class PersonalEditUploadInfoCallback(
    private val model: PersonalEditViewModel
) : Action1<Int?> {
    override fun action(ret: Int?) {
        ret as Int
        model.postAction(PersonalEditViewModel.Action.UploadInfoSuccess(ret == 0))
    }
}
