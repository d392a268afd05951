package com.dorbetia.sawa.salon.model

import kotlinx.serialization.Serializable

/**
 * 富文本消息扩展字段
 */
@Serializable
data class RichTextExt(
    val img_url: String,
    val img_size_rate: Float,
    val title_color: String,
    val rich_content: String,
    val btn_title: String,
    var btn_deeplink: String,
    val btn_btn_arrow_url: String,
    val btn_text_color: String,
    val chat_list_subtitle: String,
    val title: String,
    val btn_hidden_scenes: String?
)
