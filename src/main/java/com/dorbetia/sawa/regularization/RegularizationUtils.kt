/*
 * Holds the policy page addresses for two regions and picks the privacy and user agreement pages
 * by build channel. The ARAB channel gets the ARE pages and every other channel gets the KSA
 * pages, checked again on each read.
 */
package com.dorbetia.sawa.regularization

import com.dorbetia.sawa.base.BuildChannel
import com.dorbetia.sawa.base.getCurrentBuildChannel

object RegularizationUtils {
    const val USER_AGREEMENT_ARE = "https://policy-site.example/html/user_agreement_are.html"
    const val USER_AGREEMENT_KSA = "https://policy-site.example/html/user_agreement_ksa.html"
    const val PRIVACY_ARE = "https://policy-site.example/html/privacy_policy_are.html"
    const val PRIVACY_KSA = "https://policy-site.example/html/privacy_policy_ksa.html"

    /**
     * 隐私政策
     */
    val privacy: String
        get() = if (getCurrentBuildChannel() == BuildChannel.ARAB) PRIVACY_ARE else PRIVACY_KSA

    /**
     * 用户协议
     */
    val userAgreement: String
        get() = if (getCurrentBuildChannel() == BuildChannel.ARAB) USER_AGREEMENT_ARE else USER_AGREEMENT_KSA

}
