/*
 * Exposes guide data for the injected manager's current car model to the detail screen. It also
 * resolves a map of link arguments to a single Lv3 entry. findMatchingLv3 searches only when the
 * current model's name and version equal the "car" and "year" entries.
 */
package com.selnozo.companion.main.ui.userguide

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideInfo
import com.selnozo.companion.serviceskit.manager.IUserGuideManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserGuideDetailViewModel @Inject constructor(
    private val userGuideManager: IUserGuideManager,
) : BaseViewModel() {

    fun getCarModel(): IUserGuideManager.CarModel? = userGuideManager.currentCarModel

    fun getLv2Items(carModel: IUserGuideManager.CarModel) = userGuideManager.getGuideList(carModel) as List<UserGuideInfo.Lv2>?

    fun getLv3Items(carModel: IUserGuideManager.CarModel) = userGuideManager.getLocalGuides(carModel) as List<UserGuideInfo.Lv3>?

    fun findMatchingLv3(
        navigationArgs: Map<String, String?>
    ): UserGuideInfo.Lv3? {
        val carModel = userGuideManager.currentCarModel

        // Example: version 2022 matches year "2022". An absent or null year never matches, because
        // toString never returns null.
        return if (carModel != null && carModel.carModel == navigationArgs["car"] && carModel.version.toString() == navigationArgs["year"]) {
            getLv3Items(carModel)
                ?.firstOrNull {
                    // The lv1, lv2 and lv3 entries must all equal the item's ids, and the first
                    // such item wins. A missing key reads as null and so matches only a null id.
                    navigationArgs["lv1"] == it.lv1Id
                            && navigationArgs["lv2"] == it.lv2Id
                            && navigationArgs["lv3"] == it.id
                }
        } else null
    }

}
