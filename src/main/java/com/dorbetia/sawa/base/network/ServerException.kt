/*
 * Exception carrying a ResultError; its message is the data class's toString.
 */
package com.dorbetia.sawa.base.network

class ServerException(val error: ResultError) : Exception(error.toString())
