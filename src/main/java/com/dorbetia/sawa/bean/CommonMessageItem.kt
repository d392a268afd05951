package com.dorbetia.sawa.bean

import kotlinx.serialization.Serializable

/**
 *  message item data
 */
@Serializable
data class CommonMessageItem(
    val title: String = "",
    val content: String = ""
) : java.io.Serializable
