package com.dorbetia.library.log

/**
 * Interceptors run in list order, each receiving the entity returned by the one before.
 */
interface LogInterceptor {
    /**
     * @return return null will discontinue dispatch to next interceptor or the default handler
     */
    fun intercept(entity: LogEntity): LogEntity?
}
