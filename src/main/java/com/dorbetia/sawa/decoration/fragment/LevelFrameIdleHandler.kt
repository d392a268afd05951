/*
 * Scrolls the fragment's list to a stored index once the message queue it is added to goes idle;
 * the index is read at run time.
 */
package com.dorbetia.sawa.decoration.fragment

import android.os.MessageQueue
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import kotlin.jvm.internal.Ref

class LevelFrameIdleHandler(val fragment: LevelFrameFragment, val toIndex: Ref.IntRef) :
    MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        fragment.view?.findViewById<RecyclerView>(R.id.list)
            ?.scrollToPosition(toIndex.element)
        // Returning false removes this handler after its single run.
        return false
    }
}
