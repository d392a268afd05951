/*
 * Serializable report reason pairing a numeric id with a name.
 */
package com.dorbetia.sawa.security.bean

import kotlinx.serialization.Serializable

@Serializable
class ContentAuditReportReason(
    val id: Int,
    val name: String
)
