/*
 * Bottom-dialog version of the friends guide that reuses the guide activity's layout and builds
 * the same newline-joined warning text.
 */
package com.dorbetia.sawa.live.friends.submit

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.getDp

class FriendsBroadcastGuideDialogFragment: BaseBottomDialogFragment() {

    companion object {
        const val KEY_HEIGHT = "key_height"
    }

    override fun getLayoutResId(): Int = R.layout.activity_friends_guide

    override fun dialogHeight(): Int {
        // getInt returns 0 when arguments exist but lack KEY_HEIGHT, so the 356 dp default applies
        // only when no arguments were set.
        return arguments?.getInt(KEY_HEIGHT) ?: getDp(356)
    }

    override fun initViews() {
    }

    override fun bind() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click goes to a helper that receives this fragment; unlike the activity, the icon
        // image is left as the layout sets it.
        requireView().findViewById<ImageView>(R.id.ivFriendsGuideBack).setOnClickListener(FriendsBroadcastGuideDialogFragmentNextClickListener(this))

        val answers = resources.getStringArray(R.array.friends_broadcast_guide_warning_content)

        val builder = StringBuilder()
        // Joined as in the activity, with separators only between items.
        answers.forEachIndexed { index, s ->
            builder.append(s)
            if (index < answers.size - 1) {
                builder.append("\n")
            }
        }
        requireView().findViewById<TextView>(R.id.tvFriendsGuideTitleWarningContent).text = builder
    }
}
