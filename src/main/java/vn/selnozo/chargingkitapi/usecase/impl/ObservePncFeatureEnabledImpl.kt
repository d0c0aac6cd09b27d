/*
 * Implements ObservePncFeatureEnabled around a ChargingRemoteControlRepository supplied through a
 * plain constructor, without @Inject.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.ObservePncFeatureEnabled

class ObservePncFeatureEnabledImpl(
    private val repository: ChargingRemoteControlRepository
) : ObservePncFeatureEnabled
