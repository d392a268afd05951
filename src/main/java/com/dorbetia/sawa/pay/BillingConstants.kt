/*
 * Log tag for billing messages, visible only inside this module.
 */
package com.dorbetia.sawa.pay

internal const val TAG_BILLING: String = "SawaBilling"
