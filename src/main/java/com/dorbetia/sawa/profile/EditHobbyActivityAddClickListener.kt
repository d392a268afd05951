/*
 * Adds the typed text to one of four hobby lists, chosen by category. Once that list holds three
 * or more items, its add button is disabled. Whatever the category, the screen is then marked as
 * changed and the input is hidden.
 */
package com.dorbetia.sawa.profile

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EditHobbyActivityAddClickListener(private val activity: EditHobbyActivity, private val category: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Passed to addData as read, including when it is null.
        val inputText = activity.findViewById<EditText>(R.id.et_input).text?.toString()
        // category is 1 music, 2 movie, 3 pet, 4 sport. Any other value adds nothing.
        when (category) {
            1 -> {
                activity.musicAdapter.addData(inputText, true)
                // For example, the third add brings itemCount to 3 and disables the button;
                // EditHobbyActivityItemClickListener enables it again after a removal drops the
                // count below MAX_CNT.
                if (activity.musicAdapter.itemCount >= 3) {
                    activity.findViewById<ImageView>(R.id.iv_add_music).isEnabled = false
                }
            }
            2 -> {
                activity.movieAdapter.addData(inputText, true)
                if (activity.movieAdapter.itemCount >= 3) {
                    activity.findViewById<ImageView>(R.id.iv_add_movie).isEnabled = false
                }
            }
            3 -> {
                activity.petAdapter.addData(inputText, true)
                if (activity.petAdapter.itemCount >= 3) {
                    activity.findViewById<ImageView>(R.id.iv_add_pet).isEnabled = false
                }
            }
            4 -> {
                activity.sportAdapter.addData(inputText, true)
                if (activity.sportAdapter.itemCount >= 3) {
                    activity.findViewById<ImageView>(R.id.iv_add_sport).isEnabled = false
                }
            }
            else -> {}
        }
        // Set for every category, including values that matched no list.
        activity.dataHasChanged = true
        activity.hideInput()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
