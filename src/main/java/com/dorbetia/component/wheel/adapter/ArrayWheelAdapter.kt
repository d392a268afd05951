package com.dorbetia.component.wheel.adapter

/**
 * The items of a [com.dorbetia.component.wheel.WheelView]; each shows as its toString().
 * In a cyclic wheel any position maps into the list by modulo.
 */
class ArrayWheelAdapter<T>(val list: List<T>) {

    fun getItemCount(): Int = list.size

    /**
     * The item at [position], wrapped into range; null for an empty list.
     */
    fun getItem(position: Int): T? {
        if (list.isEmpty()) return null
        return list[Math.floorMod(position, list.size)]
    }

    fun getItemText(position: Int): String = getItem(position)?.toString() ?: ""
}
