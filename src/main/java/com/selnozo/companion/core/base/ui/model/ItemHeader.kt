/*
 * Builds section header rows on top of ItemCustom, giving the title white_op_48 by default instead
 * of the highlight white. Each of the three constructors takes a different set of arguments and
 * forwards it to the ItemCustom primary constructor, so the same defaulting and init rules apply.
 * isHeaderVisible is the only state this class adds, and copyItem does not carry it.
 */
package com.selnozo.companion.core.base.ui.model

import com.selnozo.companion.core.R

class ItemHeader : ItemCustom {
    var isHeaderVisible: Boolean = true

    /**
     * With both arguments null the header has no title. itemTag stays empty, so headers built this
     * way all match one another in diffing.
     */
    constructor(
        headerValue: String? = null,
        headerResID: Int? = null,
    ) : super(
        itemTag = "",
        titleValue = headerValue,
        titleResId = headerResID,
        titleColor = R.color.white_op_48
    )

    /**
     * The description defaults to dark_color_accent at text_size_14, so the highlight defaults
     * never apply to it. The top margin is on unless enableMarginTop = false is passed.
     */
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

    /**
     * The screens' other argument names: title/label/text/header (a String or a string resource),
     * titleRes/titleResId, tag/itemTag, a divider flag, a top margin flag, the button label
     * (shown as the end action) and the row background.
     */
    constructor(
        tag: String? = null,
        itemTag: String? = null,
        title: Any? = null,
        label: Any? = null,
        text: String? = null,
        header: String? = null,
        titleValue: String? = null,
        titleRes: Int? = null,
        titleResId: Int? = null,
        isShowDivider: Boolean? = null,
        showDivider: Boolean? = null,
        withTopMargin: Boolean? = null,
        buttonResId: Int? = null,
        btnText: Int? = null,
        backGroundColor: Int? = null,
    ) : super(
        itemTag = tag ?: itemTag ?: "",
        titleValue = (title ?: label) as? String ?: text ?: header ?: titleValue,
        titleResId = (title ?: label) as? Int ?: titleRes ?: titleResId,
        titleColor = R.color.white_op_48,
        enableSeparateView = isShowDivider ?: showDivider,
        enableMarginTopOfFirst = withTopMargin,
        descResId = buttonResId ?: btnText,
        backgroundItem = backGroundColor,
    )
}
