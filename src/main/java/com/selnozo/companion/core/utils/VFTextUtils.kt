package com.selnozo.companion.core.utils

import java.text.Normalizer

/** Vietnamese-aware text helpers for searching and file names. */
object VFTextUtils {
    private val marks = "\\p{InCombiningDiacriticalMarks}+".toRegex()

    /** The text without diacritics: "Đường Láng" gives "Duong Lang". */
    fun removeAccent(text: String): String =
        Normalizer.normalize(text.replace('đ', 'd').replace('Đ', 'D'), Normalizer.Form.NFD).replace(marks, "")

    fun normalize(text: String) = removeAccent(text.trim())

    fun convertToEnglish(text: String) = removeAccent(text)

    /** Lower-case text without diacritics, for accent-insensitive search. */
    fun vinvn(text: String) = removeAccent(text).lowercase()

    /** A file-name-safe form: diacritics removed and anything but letters, digits, '_' and '-' dropped. */
    fun getSlug(text: String) = removeAccent(text).replace("[^A-Za-z0-9_-]".toRegex(), "")
}
