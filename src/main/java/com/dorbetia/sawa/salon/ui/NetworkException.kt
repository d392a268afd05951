package com.dorbetia.sawa.salon.ui

/**
 * 网络错误包装类
 */
class NetworkException(val error: Throwable) : Exception(error)
