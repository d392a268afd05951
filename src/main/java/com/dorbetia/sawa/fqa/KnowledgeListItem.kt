/*
 * Serializable tab data: icon source, display name, name_zh used for tracking, and its knowledge
 * items.
 */
package com.dorbetia.sawa.fqa

import kotlinx.serialization.Serializable

@Serializable
class KnowledgeListItem(
    var icon: String,
    var name: String,
    var name_zh: String,
    var list: List<KnowledgeItem>
) {
}
