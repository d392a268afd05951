/*
 * Error details from a failed BaseResult, defaulting to empty strings.
 */
package com.dorbetia.sawa.base.network

data class ResultError(val result: Int, val message: String = "", val toast: String = "")
