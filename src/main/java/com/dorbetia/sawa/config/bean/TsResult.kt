/*
 * Declares a kotlinx-serializable class holding one Long value, ts.
 */
package com.dorbetia.sawa.config.bean

import kotlinx.serialization.Serializable

@Serializable
class TsResult(val ts: Long)
