/*
 * Lists the two build channels that BuildChannelKt picks between by package name.
 */
package com.dorbetia.sawa.base

/**
 * 编译渠道
 */
enum class BuildChannel {
    ARAB,
    SAUDI
}
