/*
 * Resolves a region's flag to a webp in the app assets, keyed by upper-cased region id; a lookup
 * by country name returns null when no id matches.
 */
package com.dorbetia.sawa.util

import android.net.Uri
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.manager.CountryCodeManager
import java.util.Locale

object FlagUtil {
    fun getFlagUri(regionId: String): Uri =
        Uri.parse("file:///android_asset/flags/flags_${regionId.uppercase(Locale.ROOT)}.webp")

    fun getFlagUriByCountryName(regionName: String): Uri? {
        val regionId = CountryCodeManager.get(GlobalContext.get())
            .getIDByCountryName(regionName)
            ?: return null
        return getFlagUri(regionId)
    }
}
