/*
 * Click listener that starts UserLevelActivity from the held activity, whichever view was clicked;
 * ConfirmDialogBinder attaches it to the dialog's explain text.
 */
package com.dorbetia.sawa.live.audio

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorbetia.pk.arab.ui.level.UserLevelActivity

class OpenUserLevelClickListener(private val activity: AppCompatActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, UserLevelActivity::class.java))
    }
}
