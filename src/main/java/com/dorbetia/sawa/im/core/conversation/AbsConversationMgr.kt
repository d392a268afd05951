/*
 * Base for conversation managers that caches the latest conversation map and fans updates out to
 * listeners. A new map travels from the IM thread to the main thread. Listener add, remove and the
 * cache update all run on the main thread, so the plain ArrayList is only touched there.
 */
package com.dorbetia.sawa.im.core.conversation

import com.dorbetia.sawa.im.base.IMConversation
import com.dorbetia.sawa.im.core.ThreadTaskHelper

abstract class AbsConversationMgr : IConversationMgr{
    @Volatile
    var cvs: Map<String, IMConversation>? = null
    val updateListeners: ArrayList<UpdateListener> = ArrayList()

    override fun addListener(listener: UpdateListener) {
        ThreadTaskHelper.runInMain {
            // A duplicate add is ignored, and a new listener at once receives the current map, if
            // any, instead of waiting for the next update.
            if (!updateListeners.contains(listener)) {
                updateListeners.add(listener)
                // Reads the volatile field once so the replay uses one stable snapshot.
                val cvs = cvs
                cvs?.let {
                    listener.onChanged(it)
                }
            }
        }
    }

    /**
     * Hands the converted conversations to the IM thread, which passes them on to the main thread.
     */
    fun notifyConversationUpdate(cvs: Map<String, IMConversation>) {
        ThreadTaskHelper.runInIMThread(NotifyConversationUpdateTask(this, cvs))
    }

    override fun removeListener(listener: UpdateListener?) {
        ThreadTaskHelper.runInMain {
            if (listener != null) {
                updateListeners.remove(listener)
            }
        }
    }

}
