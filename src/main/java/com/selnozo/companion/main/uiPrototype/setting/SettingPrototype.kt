/*
 * Base for setting prototypes; by default getItems returns a fixed empty list.
 */
package com.selnozo.companion.main.uiPrototype.setting

import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype

abstract class SettingPrototype : FeaturePrototype() {
    private val items: List<SettingItemType> = arrayListOf()

    open fun getItems(): List<SettingItemType> = items
}
