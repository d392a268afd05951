/*
 * Mutable record of one log call that interceptors may change or replace.
 */
package com.dorbetia.library.log

data class LogEntity(
        var priority: Priority,
        var tag: String,
        var data: Any?
)
