/*
 * Classifies text by checking each UTF-16 char against CharUtils predicates. hasChinese returns
 * true at the first matching char, while the is* checks return false at the first char outside
 * their allowed classes. Every check returns false for empty input. isEmoji instead runs a regex
 * and reports whether a match occurs anywhere in the text.
 */
package com.dorbetia.sawa.base.utils

import java.util.regex.Pattern

object StringUtils {

    fun hasChinese(source: CharSequence): Boolean {
        if (source.isEmpty()) return false

        // A character outside the BMP arrives as two surrogate chars, and each half is classified
        // separately.
        for (element in source) {
            if (CharUtils.isChinese(element) || CharUtils.isChinesePunctuation(element)) return true
        }
        return false
    }

    fun isChinese(source: CharSequence): Boolean {
        if (source.isEmpty()) return false

        for (element in source) {
            if (!CharUtils.isChinese(element) && !CharUtils.isChinesePunctuation(element)) return false
        }
        return true
    }

    fun isEnglish(source: CharSequence): Boolean {
        if (source.isEmpty()) return false

        for (element in source) {
            if (!CharUtils.isEnglish(element)) return false
        }
        return true
    }

    /** 只含英文或符号 */
    fun isEnglishOrSymbol(source: CharSequence): Boolean {
        if (source.isEmpty()) return false
        for (element in source) {
            if (!CharUtils.isSymbol(element) && !CharUtils.isEnglish(element)) return false
        }
        return true
    }

    /** 英语，符号，数字 */
    fun isEnglishOrNumberOrSymbol(source: CharSequence): Boolean {
        if (source.isEmpty()) return false
        for (element in source) {
            if (!CharUtils.isSymbol(element) && !CharUtils.isNumber(element) && !CharUtils.isEnglish(
                    element
                )
            ) return false
        }
        return true
    }

    /**
     * Chinese punctuation, English letters, digits and symbols are also accepted, which makes this
     * the widest of the is* checks.
     */
    fun isChineseOrEnglishOrNumber(source: CharSequence): Boolean {
        if (source.isEmpty()) return false

        for (element in source) {
            if (!CharUtils.isChinese(element) && !CharUtils.isChinesePunctuation(element) && !CharUtils.isEnglish(
                    element
                ) && !CharUtils.isNumber(element) && !CharUtils.isSymbol(element)) return false
        }
        return true
    }

    fun isEmoji(source: CharSequence): Boolean{
        if (source.isEmpty()) return false
        return Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE).matcher(source).find()
    }

}
