/*
 * Gets a home charger's detail by passing its string argument straight to the repository.
 */
package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.GetChargerDetailUseCase

class GetChargerDetailUseCaseImpl @Inject constructor(
    private val repository: HomeChargerRepository
) : GetChargerDetailUseCase {
    /**
     * The string key is forwarded as given, with no trimming or blank check.
     */
    override fun invoke(params: String) =
        repository.getChargerDetail(params)
}
