/*
 * Returns the current charging session as the repository's Single, passed through without mapping,
 * caching or error handling.
 */
package vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl

import javax.inject.Inject
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingCurrentSessionModel
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.GLChargingRepository
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingCurrentSessionUseCase

class GLGetChargingCurrentSessionUseCaseImpl @Inject constructor(
    private val repository: GLChargingRepository
) : GLGetChargingCurrentSessionUseCase {
    /**
     * UseCase.None marks that the call takes no input; the parameter is never read.
     */
    override fun invoke(params: UseCase.None): Single<GLChargingCurrentSessionModel> =
        repository.getCurrentSession()
}
