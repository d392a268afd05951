/*
 * Full-screen guide that shows a close icon and the warning lines from a string array joined into
 * one text block.
 */
package com.dorbetia.sawa.live.friends.submit

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity

class FriendsBroadcastGuideActivity: AppCompatBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friends_guide)

        // The back view's click goes to a helper that receives this activity, and the view is then
        // given the close icon.
        findViewById<ImageView>(R.id.ivFriendsGuideBack).setOnClickListener(FriendsBroadcastGuideActivityCloseClickListener(this))

        val answers = resources.getStringArray(R.array.friends_broadcast_guide_warning_content)
        findViewById<ImageView>(R.id.ivFriendsGuideBack).setImageResource(R.drawable.ic_toolbar_close)
        val builder = StringBuilder()
        // A newline goes only between items, so three strings give two line breaks and no trailing
        // one.
        answers.forEachIndexed { index, s ->
            builder.append(s)
            if (index < answers.size - 1) {
                builder.append("\n")
            }
        }
        findViewById<TextView>(R.id.tvFriendsGuideTitleWarningContent).text = builder
    }
}
