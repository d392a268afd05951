/*
 * Looks up the address at a coordinate twice, first in the device's default locale and then in
 * English, and passes both to the callback. The list it passes always holds exactly two entries in
 * that order, each being the first match, or null when that lookup throws or finds nothing.
 */
package com.dorbetia.pk.arab.utils

import android.content.Context
import android.location.Address
import com.dorbetia.pk.arab.base.Action1
import java.util.ArrayList
import java.util.Locale

class AddressLookupRunnable(private val context: Context,
                            private val latitude: Double,
                            private val longitude: Double,
                            private val maxResults: Int,
                            private val callback: Action1<List<Address?>>
) : Runnable {
    override fun run() {
        val addresses = ArrayList<Address?>()
        try {
            val addressList = Utils.parseAddress(context, latitude, longitude, maxResults, Locale.getDefault())
            addresses.add(if (addressList != null && addressList.size > 0) addressList[0] else null)
        } catch (e: Exception) {
            // Adding null still fills the slot, so index 1 keeps meaning the English result.
            addresses.add(null)
        }
        try {
            val addressList = Utils.parseAddress(context, latitude, longitude, maxResults, Locale.ENGLISH)
            addresses.add(if (addressList != null && addressList.size > 0) addressList[0] else null)
        } catch (e: Exception) {
            addresses.add(null)
        }
        callback.action(addresses)
    }
}
