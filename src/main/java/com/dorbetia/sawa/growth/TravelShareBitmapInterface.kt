/*
 * Lets an implementer fill the supplied list with bitmaps and deliver them through the callback.
 */
package com.dorbetia.sawa.growth

import android.graphics.Bitmap

interface TravelShareBitmapInterface {
    fun collectBitmap(bitmaps: ArrayList<Bitmap>, callback: TravelShareBitmapCallback)

    interface TravelShareBitmapCallback {
        fun onBitmaps(list: List<Bitmap>)
    }

}
