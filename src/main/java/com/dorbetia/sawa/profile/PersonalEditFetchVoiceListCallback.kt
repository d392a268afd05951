/*
 * Turns the voice list result into a FetchVoiceList action on the view model, where a return code
 * of 0 means success and a null list becomes empty.
 */
package com.dorbetia.sawa.profile

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.VoiceData

class PersonalEditFetchVoiceListCallback(
    private val model: PersonalEditViewModel
) : Action2<Int?, List<VoiceData>?> {
    override fun action(ret: Int?, result: List<VoiceData>?) {
        ret as Int?
        @Suppress("UNCHECKED_CAST")
        val pageUserResponse = result as List<Nothing>?
        model.postAction(
            PersonalEditViewModel.Action.FetchVoiceList(
                ret == 0,
                pageUserResponse ?: listOf()
            )
        )
    }
}
