/*
 * Hosts IMNotFollowConversationsFragment, the screen opened from the not-followed entry in the
 * conversation list; it sets a layout with a container and puts the fragment into it.
 */
package com.dorbetia.sawa.live.im

import android.os.Bundle
import com.dorbetia.pk.arab.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IMNotFollowConversationsActivity : Hilt_IMNotFollowConversationsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_not_follow_conversations)

        supportFragmentManager.beginTransaction()
            .apply {
                replace(R.id.fl_container, IMNotFollowConversationsFragment())
            }.commit()
    }
}
