/*
 * A formatter created lazily on first use and shared, using the device's default locale.
 */
package com.dorbetia.sawa.pay.google

import java.text.SimpleDateFormat
import java.util.Locale

internal val purchaseDateFormat by lazy {
    SimpleDateFormat("yyyyMMdd-HH:mm:ss", Locale.getDefault())
}
