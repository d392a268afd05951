/*
 * Lambda that asks Network for a SeatApi proxy whenever it is invoked.
 */
package com.dorbetia.sawa.live.seat

import com.dorbetia.pk.arab.network.Network

internal val seatApiProvider = {
    Network.proxy(SeatApi::class.java)
}
