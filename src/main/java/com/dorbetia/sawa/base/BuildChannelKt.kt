@file:JvmName("BuildChannelKt")

package com.dorbetia.sawa.base

import com.dorbetia.pk.arab.base.GlobalContext

/**
 * 编译渠道, 根据包名是否包含"saudi"判断
 */
val currentBuildChannel: BuildChannel
    get() = if (GlobalContext.get().packageName.contains("saudi")) {
        BuildChannel.SAUDI
    } else {
        BuildChannel.ARAB
    }

/**
 * Same package-name test as currentBuildChannel: "ksa" pairs with SAUDI, "are" with ARAB.
 */
val channelSuffix: String
    get() = if (GlobalContext.get().packageName.contains("saudi")) {
        "ksa"
    } else {
        "are"
    }

// Function forms of the two properties, as Kotlin callers call them.
@JvmName("currentBuildChannelOf")
fun getCurrentBuildChannel(): BuildChannel = currentBuildChannel

@JvmName("channelSuffixOf")
fun getChannelSuffix(): String = channelSuffix
