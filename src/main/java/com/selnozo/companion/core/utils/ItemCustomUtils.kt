/*
 * Builds ItemCustom list-row models from many optional parameters with defaults. createItemCustom
 * resolves the background attributes first. With ripple off, it swaps the default top and middle
 * backgrounds for their ripple-less variants. It uses the full background in the first slot when
 * the item is the only one, and takes the end background from the ripple flag alone. Every other
 * parameter is passed through unchanged. buildItemCustom and createItem are narrower front ends
 * that map their own parameters onto createItemCustom.
 */
package com.selnozo.companion.core.utils

import android.text.SpannableString

import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.model.ItemCustom

/**
 * Holds only a companion object, so the builders are called on the class itself, as
 * ItemCustomUtils.createItemCustom.
 */
class ItemCustomUtils {
    /**
     * In buildItemCustom the end icon follows isShowIcon first. When shown, it is iconEditResId,
     * or ic_next_white if that is null. When hidden, it is iconEditResId only if isNeedEdit is
     * true, and null otherwise. For example, isShowIcon false, isNeedEdit true and an edit icon
     * set keeps that icon. createItem passes only the tag and the title resource.
     */
    companion object {
        /**
         * Create the item object; ripple-less backgrounds are used when [isEnableRipple] is false
         * @param itemTag: id of item
         * @param isClickable: defaults to [isEnable]
         * @param switchIsChecked: set if switch is on/off on first run
         * @param lineEllipse: set the end line of ellipsis or null if not
         */
        fun createItemCustom(
            itemTag: String,
            title: String? = null,
            titleResId: Int? = null,
            isHighlightTitle: Boolean = true,
            isOnlyOne: Boolean = false,
            desc: String? = null,
            descResId: Int? = null,
            descValueSpanner: SpannableString? = null,
            enableSwitch: Boolean = false,
            loadingToChange: Boolean = false,
            backgroundItemFirst: Int = R.attr.defaultCustomItemTopBackground,
            backgroundItem: Int = R.attr.defaultCustomItemMiddleBackground,
            backgroundItemFull: Int = R.attr.defaultCustomItemFullBackground,
            itemPosition: Int = 102,
            enableSeparateView: Boolean = true,
            enableSeparateFullView: Boolean = false,
            enableMarginTopOfFirst: Boolean = true,
            switchIsChecked: Boolean = false,
            needConfirmToSwitch: Boolean = false,
            avatarUrl: String = "",
            iconStart: Int? = null,
            iconEnd: Int? = R.drawable.ic_next_white,
            flagNewData: Boolean = false,
            isEnableRipple: Boolean = true,
            titleColor: Int? = null,
            descColor: Int? = null,
            isIconStartClickable: Boolean = false,
            textEndResId: Int? = null,
            moreInfoIcon: Int? = null,
            isContainChild: Boolean = false,
            onlyReceiveSwitchChangedByUser: Boolean = true,
            isEnable: Boolean = true,
            isClickable: Boolean = isEnable,
            lineEllipse: Int? = null
        ): ItemCustom {
            // Only the default top background is swapped: with ripple off, it becomes its
            // ripple-less variant, while a caller's own attribute is kept as given even with
            // ripple off.
            val background = when {
                backgroundItemFirst == R.attr.defaultCustomItemTopBackground && !isEnableRipple -> {
                    R.attr.defaultCustomItemTopBackgroundWithoutRipple
                }
                else -> {
                    backgroundItemFirst
                }
            }
            // A single item uses the full background, picked by the ripple flag alone, in place of
            // the top one; otherwise the top background chosen above is used.
            val backgroundItemBottom = when {
                isOnlyOne -> if (isEnableRipple) R.attr.defaultCustomItemFullBackground else R.attr.defaultCustomItemFullBackgroundWithoutRipple
                else -> background
            }
            // The end background isn't a parameter: it is always the default bottom attribute or
            // its ripple-less variant.
            val backgroundBottom =
                if (isEnableRipple) R.attr.defaultCustomItemBottomBackground else R.attr.defaultCustomItemBottomBackgroundWithoutRipple
            // Same swap as for the top background, applied to the middle one.
            val backgroundMiddle = when {
                backgroundItem == R.attr.defaultCustomItemMiddleBackground && !isEnableRipple -> {
                    R.attr.defaultCustomItemMiddleBackgroundWithoutRipple
                }

                else -> {
                    backgroundItem
                }
            }
            // ItemCustom receives backgroundMiddle as backgroundItem, backgroundItemBottom as
            // backgroundItemFirst and backgroundBottom as backgroundItemEnd. backgroundItemFull is
            // passed unchanged whatever the ripple flag.
            return ItemCustom(
                itemTag = itemTag,
                titleValue = title,
                titleResId = titleResId,
                titleColor = titleColor,
                descValue = desc,
                descResId = descResId,
                descValueSpanner = descValueSpanner,
                descColor = descColor,
                iconAvatar = avatarUrl,
                iconStart = iconStart,
                iconEnd = iconEnd,
                textEndResId = textEndResId,
                enableSwitch = enableSwitch,
                onlyReceiveSwitchChangedByUser = onlyReceiveSwitchChangedByUser,
                loadingToChange = loadingToChange,
                backgroundItem = backgroundMiddle,
                backgroundItemFirst = backgroundItemBottom,
                backgroundItemEnd = backgroundBottom,
                backgroundItemFull = backgroundItemFull,
                itemPosition = itemPosition,
                enableSeparateView = enableSeparateView,
                enableSeparateFullView = enableSeparateFullView,
                enableMarginTopOfFirst = enableMarginTopOfFirst,
                isEnable = isEnable,
                isClickable = isClickable,
                isIconStartClickable = isIconStartClickable,
                switchIsChecked = switchIsChecked,
                needConfirmToSwitch = needConfirmToSwitch,
                isHighlightTitle = isHighlightTitle,
                flagNewData = flagNewData,
                isOnlyOne = isOnlyOne,
                moreInfoIcon = moreInfoIcon,
                isContainChild = isContainChild,
                lineEllipse = lineEllipse
            )
        }



        /**
         * An item of the RSA request form: the title, the value, an edit icon when editable, and
         * the [itemType] as its position in the list.
         */
        fun buildItemCustom(
            tag: String,
            titleResId: Int? = null,
            isNeedEdit: Boolean = false,
            descValue: String? = null,
            itemType: Int = 102,
            isShowSwitch: Boolean = false,
            iconEditResId: Int? = null,
            isShowIcon: Boolean = true,
            isShowDivider: Boolean = true,
            isClickable: Boolean = true,
            titleColor: Int? = null,
        ) = createItemCustom(
            itemTag = tag,
            titleResId = titleResId,
            desc = descValue,
            enableSwitch = isShowSwitch,
            itemPosition = itemType,
            enableSeparateView = isShowDivider,
            iconEnd = if (isShowIcon) iconEditResId ?: R.drawable.ic_next_white else iconEditResId.takeIf { isNeedEdit },
            titleColor = titleColor,
            isClickable = isClickable,
        )

        /** An item with a title, such as one term of use to read; [isRequired] terms must be accepted. */
        fun createItem(id: String, textResId: Int?, isRequired: Boolean = false) =
            createItemCustom(itemTag = id, titleResId = textResId)
    }
}
