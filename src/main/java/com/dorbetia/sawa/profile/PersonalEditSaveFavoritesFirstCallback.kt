/*
 * Marks favorites save request 0 done in the shared flag array, then passes its return code to
 * saveFavoritesPostResult along with the flags.
 */
package com.dorbetia.sawa.profile

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.utils.Toasty

class PersonalEditSaveFavoritesFirstCallback(
    private val doneFlags: BooleanArray,
    private val model: PersonalEditViewModel
) : Action2<Int?, String?> {
    override fun action(ret: Int?, msg: String?) {
        ret as Int
        val msgString = msg as String?
        // marks this request as finished
        doneFlags[0] = true
        PersonalEditViewModel.saveFavoritesPostResult(
            doneFlags, model, ret
        )
        // On failure, a non-empty message is shown as a long toast.
        if (ret != 0 && msgString!!.isNotEmpty()) {
            Toasty.showLong(msgString)
        }
    }
}
