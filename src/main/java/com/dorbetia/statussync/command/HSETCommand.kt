/*
 * Acts as HMSET but first clears the named entry, so a bare name only clears it.
 */
package com.dorbetia.statussync.command

import com.dorbetia.statussync.AbsStatusModel

class HSETCommand(model: AbsStatusModel): HMSETCommand(model) {

    override fun onPreExecute(name: String) {
        model.clear(name)
    }
}
