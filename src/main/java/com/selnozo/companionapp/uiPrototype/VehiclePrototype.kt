/*
 * Common base for factories that each build one variant's feature prototype.
 */
package com.selnozo.companionapp.uiPrototype

import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype

internal abstract class VehiclePrototype<T : FeaturePrototype> {
    abstract fun createPrototype(): FeaturePrototype
}
