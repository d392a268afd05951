/*
 * The two size presets that AgeView applies to its text, icon, height and padding.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

enum class AgeViewStyle {
    LARGE,
    SMALL
}
