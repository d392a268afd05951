/*
 * Static logging facade: each call wraps priority, tag and data in a LogEntity and runs it through
 * the interceptors in list order. The built-in dispatch interceptor stays last, passes the message
 * to every registered handler, then stops the chain. Both lists are replaced with new copies under
 * a lock instead of being changed in place, so a log call already iterating an old list is not
 * disturbed by registration.
 */
package com.dorbetia.library.log

object L {
    @JvmStatic
    var defaultTag = "dorbetia"

    @JvmStatic
    fun d(tag: String, data: Any?) {
        log(Priority.DEBUG, tag, data)
    }

    @JvmStatic
    fun i(tag: String, data: Any?) {
        log(Priority.INFO, tag, data)
    }

    @JvmStatic
    fun w(tag: String, data: Any?) {
        log(Priority.WARN, tag, data)
    }

    @JvmStatic
    fun e(tag: String, data: Any?) {
        log(Priority.ERROR, tag, data)
    }

    @JvmStatic
    fun d(data: Any?) {
        log(Priority.DEBUG, defaultTag, data)
    }

    @JvmStatic
    fun i(data: Any?) {
        log(Priority.INFO, defaultTag, data)
    }

    @JvmStatic
    fun w(data: Any?) {
        log(Priority.WARN, defaultTag, data)
    }

    @JvmStatic
    fun e(data: Any?) {
        log(Priority.ERROR, defaultTag, data)
    }

    @JvmStatic
    fun log(priority: Priority, tag: String, data: Any?) {
        var entity = LogEntity(
            priority = priority,
            tag = tag,
            data = data
        )
        interceptors.forEach {
            // The returned entity feeds the next interceptor, and null ends this log call at once.
            entity = it.intercept(entity) ?: return
        }
    }

    var handlers: List<LogHandler> = emptyList()

    @JvmStatic
    fun addLogHandler(handler: LogHandler) {
        synchronized(this) {
            val list = handlers.toMutableList()
            list.add(handler)
            handlers = list
        }
    }

    // Dispatches to all handlers; must be initialized before interceptors
    val logDispatchInterceptor = object : LogInterceptor {
        override fun intercept(entity: LogEntity): LogEntity? {
            val handlersSnap = handlers
            try {
                // Null data becomes the text "null". A throwing toString or handler is swallowed,
                // and any handlers after it are skipped for this entry.
                val message = entity.data.toString()
                handlersSnap.forEach {
                    it.log(entity.priority, entity.tag, message)
                }
            } catch (e: Exception) {
                // ignore
            }
            return null
        }
    }

    var interceptors: List<LogInterceptor> = listOf(
        logDispatchInterceptor
    )

    @JvmStatic
    fun addLogInterceptor(interceptor: LogInterceptor) {
        synchronized(this) {
            val list = interceptors.toMutableList()
            // Inserting at size - 1 keeps the dispatch interceptor last; with only the dispatcher
            // present, that index is 0.
            val index = if (list.size == 1) 0 else list.size - 1
            list.add(index, interceptor)
            interceptors = list
        }
    }
}
