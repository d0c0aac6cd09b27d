/*
 * Declares a stop-charging use case that holds a repository and defines no members.
 */
package vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl

import vn.selnozo.chargingkitapi.repositories.GLChargingRepository
import vn.selnozo.chargingkitapi.usecase.glcharging.GLStopChargingUseCase

class GLStopChargingUseCaseImpl(
    private val repository: GLChargingRepository
) : GLStopChargingUseCase {
    
}
