/*
 * Exception for an empty API response; a null message becomes an empty string.
 */
package com.dorbetia.pk.arab.network

class ApiEmptyResponseException(message: String?): Exception(message ?: "") {
}
