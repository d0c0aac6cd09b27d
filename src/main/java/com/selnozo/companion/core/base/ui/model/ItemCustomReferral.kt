/*
 * Builds a linked row: an ItemCustom whose tag and background must be passed, with the divider
 * always on and the white next arrow as the default end icon. Passing null for iconEnd leaves the
 * end icon at -1.
 */
package com.selnozo.companion.core.base.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selnozo.companion.core.R

class ItemCustomReferral(
    itemTag: String,
    title: String? = null,
    @StringRes titleResId: Int? = null,
    itemPosition: Int? = null,
    @DrawableRes iconEnd: Int? = R.drawable.ic_next_white,
    point: Long? = null,
    @DrawableRes backgroundItem: Int,
) : ItemCustom(
    itemTag = itemTag,
    titleValue = title,
    titleResId = titleResId,
    iconEnd = iconEnd,
    enableSeparateView = true,
    backgroundItem = backgroundItem,
    itemPosition = itemPosition,
    point = point,
)
