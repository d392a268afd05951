/*
 * Pairs a target app package with an optional activity class name for sharing.
 */
package com.lorrelix.share.local

data class LocalShareBean(val packageName: String, val shareClazz: String?)
