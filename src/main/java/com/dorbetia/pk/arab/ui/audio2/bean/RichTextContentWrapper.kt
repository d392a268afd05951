/*
 * Serializable holder that tags rich text content with a version number.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import kotlinx.serialization.Serializable

@Serializable
class RichTextContentWrapper(
    val version: Int,
    val content: RichTextContent
)
