/*
 * Pairs an audience member with a mutable contribution value.
 */
package com.dorbetia.sawa.pk.bean

import com.dorbetia.pk.arab.bean.AudienceInfo

class MvpInfo(val audienceInfo: AudienceInfo, var contribution: Int)
