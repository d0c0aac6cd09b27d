/*
 * Shopping list tile identified by itemTag, with a background drawable and optional string
 * resources for header, button, bold and normal text.
 */
package com.selnozo.companion.main.ui.shopping.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ItemOtherShopping(
    val itemTag: String,
    @DrawableRes val backgroundResource: Int,
    @StringRes val headerResId: Int? = null,
    @StringRes val buttonValueResId: Int? = null,
    @StringRes val boldValueResID: Int? = null,
    @StringRes val normalValueResID: Int? = null
)  : ItemShopping()
