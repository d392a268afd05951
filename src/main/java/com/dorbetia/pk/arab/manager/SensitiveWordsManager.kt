package com.dorbetia.pk.arab.manager

import com.dorbetia.pk.arab.base.GlobalContext
import java.util.Locale

/**
 * Finds sensitive words in text that a user is about to send. The words are read once from the
 * asset sensitive_words.txt, one a line; without that asset no word is sensitive.
 */
object SensitiveWordsManager {

    private const val ASSET = "sensitive_words.txt"

    private val words: List<String> by lazy {
        try {
            GlobalContext.get().assets.open(ASSET).bufferedReader().useLines { lines ->
                lines.map { it.trim().lowercase(Locale.ROOT) }.filter { it.isNotEmpty() }.toList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** The first sensitive word the text contains, ignoring case; null when it has none. */
    fun checkSensitiveWords(text: String?): String? {
        if (text.isNullOrEmpty()) return null
        val lower = text.lowercase(Locale.ROOT)
        return words.firstOrNull { lower.contains(it) }
    }
}
