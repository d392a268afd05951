/*
 * Exception carrying an API error code, message, toast text and optional extra detail.
 */
package com.dorbetia.pk.arab.mvi

data class ApiResponseException(
    val errorCode: Int,
    val errorMessage: String?,
    val errorToast: String?,
    val extra: String? = null
) : Exception("error=$errorCode message=$errorMessage toast=$errorToast extra = $extra")
