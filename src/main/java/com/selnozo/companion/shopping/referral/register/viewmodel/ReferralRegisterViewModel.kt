/*
 * Collects an identity document type and number, looks up the matching referral user, and reports
 * the result as an error code or a success event. setUserType and setContent fill the two inputs,
 * and submitUserInfo reads both to build the request. On success it writes them onto the returned
 * info, publishes it, and then sets either errorData or successEvent. On failure the code from
 * handleError goes to errorData. The hotline getter picks a single remote-config hotline or a
 * per-country map depending on the build's market.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.shopping.referral.register.model.InfoUserType
import com.selnozo.companion.shoppingKit.data.repository.ReferralRepository
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralUserInfo
import com.selnozo.companion.shoppingKit.domain.request.ReferralUserInfoRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReferralRegisterViewModel @Inject constructor(
    private val referralRepository: ReferralRepository,
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {

    private val infoLiveData = MutableLiveData<ReferralUserInfo>()
    private val errorLiveData = MutableLiveData<String>()
    private val contentLiveData = MutableLiveData<String>()
    /**
     * Starts as "ID_CARD", so a submit made before setUserType sends that type.
     */
    private val userTypeLiveData = MutableLiveData<String>("ID_CARD")

    val infoData: LiveData<ReferralUserInfo>
        get() = infoLiveData

    val errorData: LiveData<String>
        get() = errorLiveData

    val contentData: LiveData<String>
        get() = contentLiveData

    val userTypeData: LiveData<String>
        get() = userTypeLiveData

    val successEvent = SingleLiveData<Boolean>()

    /**
     * Maps the stored string back to the enum, with "DRIVER_LICENSE" becoming LICENSE; any other
     * string gives null.
     */
    val userType: InfoUserType?
        get() = when (userTypeLiveData.value) {
            "ID_CARD" -> InfoUserType.ID_CARD
            "PASSPORT" -> InfoUserType.PASSPORT
            "DRIVER_LICENSE" -> InfoUserType.LICENSE
            else -> null
        }

    // Single hotline for VN/CA/US; per-country hotline map for AS/EU
    val hotlines: Hotlines
        get() {
            // Rebuilt on each read: VN/CA/US get one entry whose number defaults to an empty
            // string, and AS/EU get the map entries with non-null values, or none if the map is
            // null.
            return remoteConfigManager.run {
                val marketId = CAppShared.buildConfig.market
                when (marketId) {
                    MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                        val hotline =
                            Hotline(marketId.defaultCountryTag, generalConfig.hotline.orEmpty())
                        Hotlines(marketId, listOf(hotline))
                    }
                    MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                        val list: List<Hotline> =
                            generalConfig.hotlineMap?.mapNotNull { entry -> entry.value?.let { Hotline(entry.key, it) } }
                                ?: listOf()
                        Hotlines(marketId, list)
                    }
                }
            }
        }

    fun submitUserInfo() {
        // Read once before the request, so the same number is sent and later written onto the
        // response.
        val content = contentLiveData.value
        trackSingle(referralRepository.getUserInfo(
            ReferralUserInfoRequest(
                idType = userTypeLiveData.value,
                identityCustomer = content
            )
        ).observeOnMain().doOnSuccess { info ->
            info.run {
                // Overwrites the type and number the server returned with the ones the user
                // entered.
                idType = userTypeLiveData.value
                identityCustomer = content
                // SMS is chosen only for a non-empty phone number; otherwise the channel stays as
                // returned.
                if (!info.userNumberPhone.isNullOrEmpty()) {
                    info.channel = "SMS"
                }
            }
            infoLiveData.value = info
            // The info is published before this check. A linked account is reported first, even
            // when it also has no email or phone; only the remaining case fires success.
            when {
                info.isCustomerLinked == true || info.isAccountLinked == true ->
                    errorLiveData.value = "ERROR_CODE_ACCOUNT_LINKED"
                info.userEmail.isNullOrEmpty() && info.userNumberPhone.isNullOrEmpty() ->
                    errorLiveData.value = "ERROR_CODE_NO_INFO"
                else -> successEvent.value = true
            }
        }.doOnError {
            // A null error code is published as an empty string, so observers still receive a
            // value.
            val error = handleError(it, false)
            errorLiveData.value = error.code.orEmpty()
        }, ProgressType.ProgressDialog)
    }

    fun setContent(userContent: String) {
        contentLiveData.value = userContent
    }

    fun setUserType(userType: InfoUserType) {
        // The enum name and the stored string differ for LICENSE, which is stored as
        // "DRIVER_LICENSE" to match what userType reads back.
        when (userType) {
            InfoUserType.ID_CARD ->
                userTypeLiveData.value = "ID_CARD"
            InfoUserType.PASSPORT ->
                userTypeLiveData.value = "PASSPORT"
            InfoUserType.LICENSE ->
                userTypeLiveData.value = "DRIVER_LICENSE"
        }
    }

    companion object
}
