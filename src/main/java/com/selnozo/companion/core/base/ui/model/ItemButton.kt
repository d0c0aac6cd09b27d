package com.selnozo.companion.core.base.ui.model

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.selnozo.companion.core.R

/**
 * A list row that is a single button; [backgroundAttr] is the theme attribute of its background.
 */
class ItemButton(
    titleValue: String? = null,
    @StringRes titleResId: Int? = null,
    @AttrRes val backgroundAttr: Int = R.attr.defaultCustomItemFullBackground,
    itemTag: String = "",
) : ItemCustom(itemTag = itemTag, titleValue = titleValue, titleResId = titleResId)
