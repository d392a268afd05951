package com.dorbetia.pk.arab.mvi

/**
 * Used as a wrapper for data that is exposed via a LiveData/State that represents an event.
 */
data class Event<out T>(private val content: T) {

    /**
     * Declared outside the constructor, so equals and copy ignore it; a copy starts unhandled.
     */
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first call gets the content; later calls return null.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Property form of getContentIfNotHandled, as the Kotlin callers read it.
     */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandledValue") get() = getContentIfNotHandled()

    /**
     * The block runs at most once per Event.
     */
    inline fun ifNotHandled(block: T.() -> Unit) {
        getContentIfNotHandled()?.let(block)
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
