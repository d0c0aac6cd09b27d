/*
 * Loads the activation guide for the current vehicle and language and flattens it into a list for
 * the adapter: one title item followed by one step item per guide step. It also answers user-state
 * questions the screens ask: whether the account is active, whether a description is set, and
 * whether the market skips phone numbers.
 */
package com.selnozo.companion.main.ui.activateremotecontrols

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.remotecontrolskit.persitent.model.ActivateGuideItem
import com.selnozo.companion.remotecontrolskit.persitent.model.ActivateGuideItemStep
import com.selnozo.companion.remotecontrolskit.persitent.model.ActivateGuideItemTitle
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActivateRemoteControlsViewModel @Inject internal constructor(
    private val userManager: IUserManager,
    private val remoteActivateRepo: RemoteRepository,
    private val vehicleManager: IVehicleManager,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    private val guideItemsLiveData = MutableLiveData<List<ActivateGuideItem>>()

    val guideItems: LiveData<List<ActivateGuideItem>>
        get() = guideItemsLiveData

    /**
     * Only the first guide returned is used. Given a guide with steps A, B, C, it posts [Title,
     * Step A, Step B, Step C] with C marked as the last item. An empty response, or a first guide
     * without steps, posts an empty list. The last-item flag is set in place on the objects the
     * repository returned.
     */
    fun loadGuide(language: String) {
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        // The vehicle's marketing name is passed when known, otherwise null.
        val single = remoteActivateRepo.getActivateRemoteInfo(language, vehicle?.vehicleType?.marketingName?.value)
            .doOnSuccess { activateGuideList ->
                val listItems: MutableList<ActivateGuideItem> = ArrayList()
                if (activateGuideList.isNotEmpty()) {
                    val activateGuide = activateGuideList.first()
                    if (activateGuide.activateGuides.isNotEmpty()) {
                        listItems.add(ActivateGuideItemTitle(activateGuide.mainTitle))
                        activateGuide.activateGuides.last().isLastItem = true
                        activateGuide.activateGuides.forEach{ listItems.add(ActivateGuideItemStep(it)) }
                    }
                }
                guideItemsLiveData.postValue(listItems)
            }
        trackSingle(single, ProgressType.NoProgress)
    }

    /**
     * True only when isActive is true; a missing user value gives false.
     */
    fun isPhoneNumberVerified(): Boolean = userManager.userRelay.value?.valueOrNull?.isActive == true

    val isPhoneNumberNotUsed: Boolean
        get() = buildConfigManager.isFeatureEnabled(MarketFeatures.NOT_USED_PHONE_NUMBER)

    /**
     * Re-assigns the current list so observers are notified again without a reload. It uses
     * setValue, so it must be called on the main thread, and it does nothing before the first
     * load.
     */
    fun refreshGuideItems() {
        guideItemsLiveData.value?.let { guideItemsLiveData.value = it }
    }

    /**
     * False for a missing user, a null description or an empty one.
     */
    fun hasDescription(): Boolean {
        return !TextUtils.isEmpty(userManager.userRelay.currentValue()?.description)
    }
}
