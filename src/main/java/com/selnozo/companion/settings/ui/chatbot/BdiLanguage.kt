/*
 * Maps a language string to a code; only exact "en" gives English, anything else gives "vi".
 */
package com.selnozo.companion.settings.ui.chatbot

enum class BdiLanguage(val lang: String) {
    VN("vi"), EN("en");

    companion object {
        fun langCodeOf(lang: String?) = if (lang == "en") EN.lang else VN.lang
    }
}
