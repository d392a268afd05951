/*
 * Holds the seat skin and male and female mic wave strings as a MapProperty, each bound to a key
 * through BindName.
 */
package com.dorbetia.sawa.live.seat.data

import com.dorbetia.statussync.annotation.BindName
import com.dorbetia.statussync.property.MapProperty

class RoomSeatSkinStatus : MapProperty() {

    @BindName("seat_skin")
    var seatSkin: String = ""

    @BindName("male_mic_wave")
    var maleMicWave: String = ""

    @BindName("female_mic_wave")
    var femaleMicWave: String = ""

    /**
     * Clearing does nothing, so all three fields keep their current values.
     */
    override fun clear() {
    }
}
