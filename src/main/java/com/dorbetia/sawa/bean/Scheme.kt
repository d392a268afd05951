/*
 * Holds nullable groups of string patterns as a list of lists.
 */
package com.dorbetia.sawa.bean

data class Scheme(
    val patterns: List<List<String>>?
)
