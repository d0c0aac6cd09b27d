/*
 * Builds the list of legal documents shown on a terms-and-conditions dashboard and resolves the
 * localized links to them. loadConsentStatus fetches consent status through the settings
 * repository and, on success, calls loadItems. loadItems reads the repository's consent values and
 * whether a vehicle is linked, to decide which entries appear and which are marked required. The
 * URL helpers read remote config and pick a value by market and language. Outside code reads
 * items, while only this class writes _items.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.getLocalizedValue
import com.selnozo.companion.core.managers.IVehicleInfoManager
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

@HiltViewModel
class TermsAndConditionDashboardViewModel @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager,
    private val settingRepository: SettingRepository,
    private val vehicleInfoManager: IVehicleInfoManager
) : BaseViewModel() {

    // region LiveData
    private val _items = MutableLiveData<ArrayList<Any>>()
    /**
     * Read-only view of _items; elements are typed Any, so they hold whatever
     * ItemCustomUtils.createItem returns.
     */
    val items: LiveData<ArrayList<Any>> get() = _items
    // endregion

    fun isChargingServicePrivacyPolicyAccepted() =
        settingRepository.getConsentSecurity().value.chargingServicePrivacyPolicyStatus ?: false

    /**
     * A null status counts as not accepted, so that entry is then marked required.
     */
    fun isChargingServiceTermAccepted() =
        settingRepository.getConsentSecurity().value.chargingServiceTermOfUseStatus ?: false

    /**
     * The charging flags are read inside loadItems, so building the list only after the fetch
     * succeeds makes it reflect the fetched status; if the fetch fails, no list is built here.
     */
    fun loadConsentStatus() {
        settingRepository.fetchConsentStatus().doOnSuccess(Consumer {
            Timber.d("Get consent status Success")
            loadItems()
        }).execute(progressType = ProgressType.ProgressDialog)
    }

    // Localized value is looked up by "<market prefix><language>", e.g. "vn_" prefix outside the global market
    fun termsUrl() = remoteConfigManager.getRemoteConfig().getTermsAndConditionUrl()?.getLocalizedValue(
        "${if (CAppShared.getInstance().isGlobal()) "" else "vn_"}${VFLocale.getInstance().getLanguageCode()}"
    ) ?: ""

    /**
     * Uses the same key as termsUrl: a global market with language code "en" gives "en", and any
     * other market gives "vn_en". A missing config or no matching value yields an empty string.
     */
    fun privacyUrl() = remoteConfigManager.getRemoteConfig().getPrivacyPolicyUrl()?.getLocalizedValue(
        "${if (CAppShared.getInstance().isGlobal()) "" else "vn_"}${VFLocale.getInstance().getLanguageCode()}"
    ) ?: ""

    /**
     * The connected-service privacy policy, under the same key as termsUrl.
     */
    fun getConnectedServicePrivacyPolicyUrl() = remoteConfigManager.getRemoteConfig().getPrivacyPolicy()?.getLocalizedValue(
        "${if (CAppShared.getInstance().isGlobal()) "" else "vn_"}${VFLocale.getInstance().getLanguageCode()}"
    ) ?: ""

    /**
     * The first three entries are always added, in a fixed order. The two charging entries follow
     * only when a vehicle is linked, giving either 3 or 5 items. Calling this directly, without
     * loadConsentStatus, uses whatever consent values the repository already holds.
     */
    fun loadItems() {
        val list = arrayListOf<Any>().apply {
            // VF Terms of Use
            add(
                ItemCustomUtils.createItem(
                    id = "VnAccountTermOfUse",
                    textResId = DataPrivacyType.VnAccountTermOfUse.titleResId
                )
            )
            // VF Privacy Policy
            add(
                ItemCustomUtils.createItem(
                    id = "VnAccountPrivacyPolicy",
                    textResId = DataPrivacyType.VnAccountPrivacyPolicy.titleResId
                )
            )
            // Connected service privacy policy
            add(
                ItemCustomUtils.createItem(
                    id = "VnConnectedServicePrivacyPolicy",
                    textResId = DataPrivacyType.VnConnectedServicePrivacyPolicy.titleResId
                )
            )
            // If linked vehicle
            if (hasVehicleInfo()) {
                // Charging service term of use
                if (isChargingServiceTermAccepted()) {
                    // Both branches use the same id, so code that finds this entry by id gets it
                    // whether or not it is required.
                    add(
                        ItemCustomUtils.createItem(
                            id = "ChargingServiceTerm",
                            textResId = DataPrivacyType.ChargingServiceTerm.titleResId
                        )
                    )
                } else {
                    // Not accepted, or no status yet, so the entry is flagged required.
                    add(
                        ItemCustomUtils.createItem(
                            id = "ChargingServiceTerm",
                            textResId = DataPrivacyType.ChargingServiceTerm.titleResId,
                            isRequired = true
                        )
                    )
                }
                // Charging service privacy policy
                if (isChargingServicePrivacyPolicyAccepted()) {
                    // As with the term entry, only isRequired differs between the two branches.
                    add(
                        ItemCustomUtils.createItem(
                            id = "ChargingServicePrivacyPolicy",
                            textResId = DataPrivacyType.ChargingServicePrivacyPolicy.titleResId
                        )
                    )
                } else {
                    add(
                        ItemCustomUtils.createItem(
                            id = "ChargingServicePrivacyPolicy",
                            textResId = DataPrivacyType.ChargingServicePrivacyPolicy.titleResId,
                            isRequired = true
                        )
                    )
                }
            }
        }
        _items.postValue(list)
    }

    /**
     * A linked vehicle means the vehicle info manager returns non-null info.
     */
    private fun hasVehicleInfo() = vehicleInfoManager.vin != null
}
