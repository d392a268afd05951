/*
 * Routes the stored link through Navigator's default handler, using the holder's activity and the
 * label "Sawa", then logs the click for analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.view.View
import com.dorbetia.pk.arab.utils.Navigator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CommonRichTextViewHolderSecondUrlClickListener(val holder: CommonRichTextViewHolder, val link: String) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.defaultHandle(holder.mActivity, link, "Sawa")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
