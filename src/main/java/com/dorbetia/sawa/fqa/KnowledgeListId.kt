/*
 * Serializable wrapper whose item list becomes one FQA tab per entry.
 */
package com.dorbetia.sawa.fqa

import kotlinx.serialization.Serializable

@Serializable
class KnowledgeListId(
    var items: List<KnowledgeListItem>
) {
}
