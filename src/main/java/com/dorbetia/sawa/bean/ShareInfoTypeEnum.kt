/*
 * Integer constants 1 to 4 for link, icon, audio and poster shares.
 */
package com.dorbetia.sawa.bean

object ShareInfoTypeEnum {

    const val lINK = 1

    const val ICON = 2

    const val AUDIO = 3

    const val POSTER = 4
}
