/*
 * Login stages, each tied to an integer code, with -1 marking an unknown stage.
 */
package com.dorbetia.pk.arab.bean

enum class LoginStep(val value: Int){
    UNKNOWN(-1),
    NORMAL(0),
    FILL_INFO(1),
}
