package com.selnozo.companion.core.base.ui.model

import com.selnozo.companion.core.R

/**
 * Both constructors default itemTag to the same value, so untagged headers share one DiffUtil
 * identity. isHeaderVisible is neither compared nor copied.
 */
class ItemHeader : ItemCustom {
    var isHeaderVisible: Boolean = true

    constructor(
        headerValue: String? = null,
        headerResID: Int? = null,
    ) : super(
        itemTag = "",
        titleValue = headerValue,
        titleResId = headerResID,
        titleColor = R.color.white_op_48
    )

    constructor(
        headerValue: String,
        headerColor: Int = R.color.white_op_48,
        enableMarginTop: Boolean = true,
        descResId: Int? = null,
        desValue: String? = null,
        descColor: Int? = R.color.dark_color_accent,
        descSize: Int? = R.dimen.text_size_14,
        itemTag: String = "",
    ) : super(
        itemTag = itemTag,
        titleValue = headerValue,
        titleColor = headerColor,
        descResId = descResId,
        descValue = desValue,
        descColor = descColor,
        descSize = descSize,
        enableMarginTopOfFirst = enableMarginTop,
    )
}
