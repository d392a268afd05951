/*
 * Marks favorites save request 3 done in the shared flag array, then hands the flags and return
 * code to saveFavoritesPostResult; the message is ignored.
 */
package com.dorbetia.sawa.profile

import com.dorbetia.pk.arab.base.Action2

class PersonalEditSaveFavoritesFourthCallback(
    private val doneFlags: BooleanArray,
    private val model: PersonalEditViewModel
) : Action2<Int?, String?> {
    override fun action(ret: Int?, msg: String?) {
        ret as Int
        msg as String?
        // marks this request as finished
        doneFlags[3] = true
        PersonalEditViewModel.saveFavoritesPostResult(
            doneFlags, model, ret
        )
    }
}
