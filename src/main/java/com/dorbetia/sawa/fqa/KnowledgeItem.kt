/*
 * Serializable entry; only link may be missing from input.
 */
package com.dorbetia.sawa.fqa

import kotlinx.serialization.Serializable

@Serializable
class KnowledgeItem (
    var id: Int,
    var title: String?,
    var title_zh: String?,
    var link: String? = null,
    var content: String?
)
