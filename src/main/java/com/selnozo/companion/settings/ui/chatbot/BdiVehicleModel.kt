/*
 * Translates a vehicle marketing name into the model name sent to the chat page, using a lookup
 * map built once from the enum entries.
 */
package com.selnozo.companion.settings.ui.chatbot

import com.selnozo.companion.core.uiPrototype.base.VehicleType

enum class BdiVehicleModel(val bdiName: String, val oneProfileName: String) {
    VFE34("VF e34", VehicleType.MarketingName.VFe34.value),
    VF6("VF 6", VehicleType.MarketingName.VF6.value),
    VF7("VF 7", VehicleType.MarketingName.VF7.value),
    VF8("VF 8", VehicleType.MarketingName.VF8.value),
    VF9("VF 9", VehicleType.MarketingName.VF9.value),
    VF3("VF 3", VehicleType.MarketingName.VF3.value),
    VF5("VF 5", VehicleType.MarketingName.VF5.value);

    companion object {
        /**
         * Keyed by oneProfileName; if two entries shared a key, associateBy would keep the last.
         */
        private val map = entries.associateBy { it.oneProfileName }

        /**
         * Returns null for a null name or one with no entry, such as an unlisted model.
         */
        fun bdiNameOf(oneProfileName: String?) =
            oneProfileName?.let { map[oneProfileName] }?.bdiName

    }
}
