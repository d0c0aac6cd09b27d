/*
 * Base for account menu builders; by default buildItems returns a new empty list.
 */
package com.selnozo.companion.settings.uiPrototype.accountdetail

import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype

abstract class SelnoZoIdPrototype : FeaturePrototype() {
    open fun buildItems(): ArrayList<SelnoZoIdItemType> = arrayListOf()
}
