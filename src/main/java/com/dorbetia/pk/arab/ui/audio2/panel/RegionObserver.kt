/*
 * Shows the user's country next to a flag image. The divider, name and flag view are made visible
 * only for a non-empty country.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.SearchAccountResponse
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.util.FlagUtil

internal class RegionObserver(private val fragment: PersonPanelFragment) : Observer<SearchAccountResponse> {
    override fun onChanged(result: SearchAccountResponse) {
        val regionName = result.country
        // An empty country leaves all three views in whatever state they already had. It does not
        // hide them.
        if (regionName.isNotEmpty()) {
            fragment.viewBinding.dividerRegion.toVisible()
            fragment.viewBinding.tvRegion.toVisible()

            val flagUri = FlagUtil.getFlagUriByCountryName(regionName)
            // The flag view is shown even when no flag URI is found for the name. In that case it
            // gets a fallback image while the text still shows the name.
            fragment.viewBinding.ivRegion.toVisible()
            if (flagUri != null) {
                fragment.viewBinding.ivRegion.loadImage(flagUri)
            } else {
                // no region
                fragment.viewBinding.ivRegion.setImageResource(R.mipmap.ic_no_url)
            }
            fragment.viewBinding.tvRegion.text = regionName
        }
    }
}
