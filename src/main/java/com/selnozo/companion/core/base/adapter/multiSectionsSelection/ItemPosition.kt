/*
 * Maps where a row sits in its section to a background drawable and to whether its divider shows;
 * End and OnlyOne hide the divider, since no row follows them in the section.
 */
package com.selnozo.companion.core.base.adapter.multiSectionsSelection

import com.selnozo.companion.core.R

enum class ItemPosition(val background: Int, val dividerEnabled: Boolean) {
    Start(
        R.drawable.default_custom_item_top_background,
        true
    ),
    Middle(
        R.drawable.default_custom_item_middle_background,
        true
    ),
    End(
        R.drawable.default_custom_item_bottom_background,
        false
    ),
    OnlyOne(
        R.drawable.default_custom_item_full_background,
        false
    )
}
