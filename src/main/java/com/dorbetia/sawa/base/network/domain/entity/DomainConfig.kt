/*
 * Carries two flags and a nullable map of string lists.
 */
package com.dorbetia.sawa.base.network.domain.entity

import androidx.annotation.Keep

@Keep
class DomainConfig(
    val force: Boolean,
    val enable: Boolean,
    val domains: Map<String, List<String>>?
)
