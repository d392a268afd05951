/*
 * Click handler for one audience entry: it passes the bound PresentAudience to the binder's
 * optional callback, then reports the click to the Sensors analytics helper.
 */
package com.dorbetia.pk.arab.ui.audio2.present.adapter

import android.view.View
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentAudience
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AudienceClickListener(
    private val binder: AudienceViewBinder,
    private val audience: PresentAudience
) : View.OnClickListener {
    override fun onClick(v: View) {
        binder.onAudienceClick?.invoke(audience)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
