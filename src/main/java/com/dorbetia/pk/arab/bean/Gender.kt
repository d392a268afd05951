package com.dorbetia.pk.arab.bean

/**
 * An Int equal to neither Gender value makes both checks return false.
 */
fun Int.isFemale() = this == Gender.FEMALE.value

fun Int.isMale() = this == Gender.MALE.value

/**
 * The sex codes of accounts: 1 male, 2 female.
 */
enum class Gender(val value: Int) {
    MALE(1),
    FEMALE(2),
}
