/*
 * Decides whether a vehicle marketing name is supported on wear devices, returning true only for
 * the models in the first group.
 */
package com.selnozo.companion.core.model

import com.selnozo.companion.core.uiPrototype.base.VehicleType

object WearSupportedModels {
    fun isWearSupported(marketingName: VehicleType.MarketingName?): Boolean {
        // The when has no else branch and covers every entry plus null, so a new MarketingName
        // entry will not compile until it is placed in one group.
        return when (marketingName) {
            VehicleType.MarketingName.VfLimo,
            VehicleType.MarketingName.VF5,
            VehicleType.MarketingName.VF6,
            VehicleType.MarketingName.VF7,
            VehicleType.MarketingName.VF8,
            VehicleType.MarketingName.VF8NP,
            VehicleType.MarketingName.VF9 -> true

            // A null marketing name counts as unsupported.
            VehicleType.MarketingName.ECVan,
            VehicleType.MarketingName.LacHong900,
            VehicleType.MarketingName.LimoGreen,
            VehicleType.MarketingName.MinioGreen,
            VehicleType.MarketingName.VF3,
            VehicleType.MarketingName.VFe34,
            null -> false
        }
    }
}
