/*
 * Describes one row of the telltale alert list. Title, subtitle resource, colours, sizes,
 * backgrounds, icons and position are forwarded to ItemCustom under its own parameter names, while
 * the time value, colour and size stay as properties of this class.
 */
package com.selnozo.companion.main.ui.telltales.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.services.R

/**
 * iconEnd defaults to -1, which ItemAlertViewHolder reads as no end icon, and a null timeValue
 * hides the time text.
 */
class ItemAlert(
    itemTag: String = "",
    titleValue: String?,
    titleColor: Int = R.color.white,
    titleSize: Int? = R.dimen.text_size_16,
    val timeValue: Long? = null,
    val timeColor: Int? = R.color.white_op_60,
    val timeSize: Int? = R.dimen.text_size_14,
    @StringRes descResId: Int? = null,
    descColor: Int? = R.color.color_vehicle_alert_service_booked,
    descSize: Int? = R.dimen.text_size_14,
    iconStartUrl: String? = null,
    @DrawableRes iconEnd: Int = -1,
    itemPosition: Int? = null,
    enableSeparateView: Boolean? = null,
    backgroundItemFirst: Int? = null,
    backgroundItem: Int? = null,
    backgroundItemEnd: Int? = null
) : ItemCustom(
    itemTag = itemTag,
    title = titleValue,
    titleColor = titleColor,
    titleSize = titleSize,
    subtitleRes = descResId,
    subTitleColor = descColor,
    subTitleSize = descSize,
    backgroundItem = backgroundItem,
    backgroundItemFirst = backgroundItemFirst,
    backgroundItemEnd = backgroundItemEnd,
    iconStartUrl = iconStartUrl,
    itemPosition = itemPosition,
    iconEnd = iconEnd,
    enableSeparateView = enableSeparateView,
)
