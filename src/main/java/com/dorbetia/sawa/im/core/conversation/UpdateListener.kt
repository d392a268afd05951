/*
 * Callback receiving changed conversations keyed by conversation id.
 */
package com.dorbetia.sawa.im.core.conversation

import com.dorbetia.sawa.im.base.IMConversation

interface UpdateListener {
    fun onChanged(cvs: Map<String, IMConversation>)
}
