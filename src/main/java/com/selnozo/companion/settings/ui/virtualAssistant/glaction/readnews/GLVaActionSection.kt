/*
 * Declares the selectable sections of the read-news topic list, each with its title string.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readnews

import com.selnozo.settings.R

internal enum class GLVaActionSection(val titleResId: Int) {
    ReadNews(R.string.CA21801_select_topic),
}
