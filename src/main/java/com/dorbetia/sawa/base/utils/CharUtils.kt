package com.dorbetia.sawa.base.utils

/**
 * Character classes used by [StringUtils].
 */
object CharUtils {

    /**
     * A Han (Chinese) ideograph.
     */
    fun isChinese(c: Char): Boolean =
        Character.UnicodeScript.of(c.code) == Character.UnicodeScript.HAN

    /**
     * Punctuation of the CJK and full-width blocks, such as ， 。 「 」 and the general
     * punctuation block's — and “ ”.
     */
    fun isChinesePunctuation(c: Char): Boolean {
        val block = Character.UnicodeBlock.of(c) ?: return false
        return block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                || block == Character.UnicodeBlock.VERTICAL_FORMS
    }

    /**
     * A Latin letter a-z or A-Z.
     */
    fun isEnglish(c: Char): Boolean = c in 'a'..'z' || c in 'A'..'Z'

    /**
     * A digit 0-9.
     */
    fun isNumber(c: Char): Boolean = c in '0'..'9'

    /**
     * A printable ASCII character that is neither a letter nor a digit, space included.
     */
    fun isSymbol(c: Char): Boolean = c in ' '..'~' && !isEnglish(c) && !isNumber(c)
}
