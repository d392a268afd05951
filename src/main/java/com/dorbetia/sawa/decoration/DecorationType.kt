/*
 * Lists decoration kinds, each paired with a fixed integer code.
 */
package com.dorbetia.sawa.decoration

enum class DecorationType(val code: Int) {
    Approach(4),//进场特效
    Headdress(3),
    MicWave(16);
}
