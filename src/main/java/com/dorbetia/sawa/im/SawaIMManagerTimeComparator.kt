/*
 * Orders IM messages by their time field, so sorting puts larger timestamps before smaller ones.
 */
package com.dorbetia.sawa.im

import com.dorbetia.sawa.im.base.IMMessage
import java.util.Comparator

object SawaIMManagerTimeComparator : Comparator<IMMessage> {
    override fun compare(message1: IMMessage, message2: IMMessage): Int {
        // Newest first
        return message2.time.compareTo(message1.time)
    }
}
