/*
 * Audience entry for click callbacks: member info, whether it is selected, and its seat number.
 */
package com.dorbetia.pk.arab.ui.audio2.present.model

import com.dorbetia.pk.arab.bean.AudienceInfo

data class PresentAudience(
    val audience: AudienceInfo,
    val selected: Boolean,
    val seatNumber: Int
)
