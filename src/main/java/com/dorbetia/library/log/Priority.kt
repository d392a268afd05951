/*
 * Log levels in order from least to most severe, each mapped to a logcat level.
 */
package com.dorbetia.library.log

enum class Priority {
    DEBUG, INFO, WARN, ERROR
}
