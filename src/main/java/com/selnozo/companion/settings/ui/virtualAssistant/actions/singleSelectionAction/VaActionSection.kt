/*
 * Lists the selectable sections. titleResId is both the section title and the key in every
 * selection map, and headerInfo, set only for NewsTopic, holds a drawable and two string
 * resources.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction

import com.selnozo.settings.R

enum class VaActionSection(val titleResId: Int, val headerInfo: Triple<Int, Int, Int>? = null) {
    GoldBrand(R.string.common_from),
    GoldLocation(R.string.CA21920_location),
    NewsTopic(
        R.string.CA21801_select_topic, Triple(
            R.drawable.ic_more_info, R.string.CA80322_note, R.string.CA70120_voice_will_summarize
        )
    ),
    FxCurrency(R.string.CA21940_currency),
    EntertainmentMedia(R.string.CA21902_select_type_of)
}
