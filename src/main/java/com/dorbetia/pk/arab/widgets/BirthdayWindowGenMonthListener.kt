/*
 * Forwards every item selection on a BirthdayWindow.Date wheel to the window's genMonth, ignoring
 * the selected data and position.
 */
package com.dorbetia.pk.arab.widgets

import com.zyyoona7.wheel.WheelView

class BirthdayWindowGenMonthListener(private val window: BirthdayWindow) : WheelView.OnItemSelectedListener<BirthdayWindow.Date> {
    override fun onItemSelected(view: WheelView<BirthdayWindow.Date>, data: BirthdayWindow.Date, position: Int) {
        window.genMonth()
    }
}
