/*
 * Runnable that calls the medal fragment's request method when run.
 */
package com.dorbetia.sawa.medal

class MyMedalFragmentRequestRunnable(private val fragment: MyMedalFragment) : Runnable {
    override fun run() {
        val fragment = fragment
        fragment.request()
    }
}
