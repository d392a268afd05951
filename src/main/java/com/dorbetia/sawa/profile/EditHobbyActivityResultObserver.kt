/*
 * Finishes the hobby edit screen when the favorites save result arrives. The loading dialog closes
 * on every save result. On success, the four adapters' lists go back to the caller with RESULT_OK
 * as extra_music, extra_movie, extra_pet and extra_sport.
 */
package com.dorbetia.sawa.profile

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.widgets.LoadingDialog
import java.util.ArrayList

class EditHobbyActivityResultObserver(private val activity: EditHobbyActivity) : Observer<PersonalEditViewModel.ViewState> {
    override fun onChanged(vs: PersonalEditViewModel.ViewState) {
        when (vs.actionType) {
            // TYPE_SAVE_FAVORITE is the save result. The dialog closes either way, and only success
            // finishes the screen.
            PersonalEditViewModel.TYPE_SAVE_FAVORITE -> {
                LoadingDialog.dismissDialog(activity)
                if (vs.res) {
                    val intent = Intent()
                    // putStringArrayListExtra takes an ArrayList, so each adapter's datas is
                    // copied into a new one.
                    intent.putStringArrayListExtra("extra_music", ArrayList(activity.musicAdapter.datas))
                    intent.putStringArrayListExtra("extra_movie", ArrayList(activity.movieAdapter.datas))
                    intent.putStringArrayListExtra("extra_pet", ArrayList(activity.petAdapter.datas))
                    intent.putStringArrayListExtra("extra_sport", ArrayList(activity.sportAdapter.datas))
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
    }
}
