/*
 * Base for general settings screens; settings starts as an empty list that subclasses override.
 */
package com.selnozo.companion.settings.uiPrototype.generalSetting

import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype

abstract class GeneralSettingPrototype : FeaturePrototype() {
    open val settings: ArrayList<GeneralSettingType> = ArrayList()
}
