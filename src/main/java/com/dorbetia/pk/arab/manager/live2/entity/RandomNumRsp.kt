package com.dorbetia.pk.arab.manager.live2.entity

import kotlinx.serialization.Serializable

/**
 * A random number drawn in a room: the number and the text shown with it. Read with Gson from the
 * random_num attribute of a room message, so every field has a default.
 */
@Serializable
data class RandomNumRsp(
    val num: Int = 0,
    val text: String = "",
)
