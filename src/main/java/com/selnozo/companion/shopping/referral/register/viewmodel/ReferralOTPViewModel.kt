/*
 * Holds the referral user's details for the one-time-code step, lets the screen pick how the code
 * is delivered, links the user through the repository, and builds the hotline list from remote
 * config for the current market. updateChannel must run first because it stores the user info.
 * setOtpType and linkReferralUser both read that stored value. If it is still null, setOtpType
 * changes nothing and linkReferralUser sends a request whose channel, ID type and identity fields
 * are all null.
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
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.shopping.referral.register.model.SendOTPType
import com.selnozo.companion.shoppingKit.data.repository.ReferralRepository
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralUserInfo
import com.selnozo.companion.shoppingKit.domain.request.ReferralLinkUserRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReferralOTPViewModel @Inject constructor(
    private val referralRepository: ReferralRepository,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    /**
     * The only writers are updateChannel, setOtpType and the success branch of linkReferralUser.
     */
    private val infoLiveData = MutableLiveData<ReferralUserInfo>()
    /**
     * Only ever set to true, and only when the link response carries a non-null linkID.
     */
    val linkedEvent = SingleLiveData<Boolean>()

    val info: LiveData<ReferralUserInfo>
        get() = infoLiveData

    // Single hotline for VN/CA/US; per-country hotline map for AS/EU
    val hotlines: Hotlines
        get() {
            // run gives access to generalConfig, and the getter rebuilds the list on every read.
            return remoteConfigManager.run {
                val marketId = CAppShared.buildConfig.market
                // The when is used as a value, so it must cover every MarketEnum constant, and a
                // new market needs its own branch here.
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

    fun linkReferralUser() {
        val userInfo = infoLiveData.value
        trackSingle(referralRepository.linkUser(
            ReferralLinkUserRequest(
                channel = userInfo?.channel,
                idType = userInfo?.idType,
                identityCustomer = userInfo?.identityCustomer
            )
        ).observeOnMain().doOnSuccess {
            // userInfo is the object held when the call started, and reassigning it after setting
            // linkID notifies observers again; if it was null, nothing is stored.
            userInfo?.apply {
                this.linkID = it.linkID
                infoLiveData.value = this
            }
            if (it.linkID != null) {
                linkedEvent.value = true
            }
        }, ProgressType.ProgressDialog)
    }

    fun updateChannel(info: ReferralUserInfo?) {
        info?.run {
            // A phone number wins over an email, and if both are null the channel keeps its old
            // value, but the info is still published.
            if (userNumberPhone != null) {
                channel = "SMS"
            } else if (userEmail != null) {
                channel = "EMAIL"
            }
            infoLiveData.value = info
        }
    }

    fun setOtpType(otpType: SendOTPType) {
        infoLiveData.value?.apply {
            channel = when (otpType) {
                SendOTPType.EMAIL -> "EMAIL"
                SendOTPType.SMS -> "SMS"
            }
        }
        // Posting the same object re-notifies observers about the changed channel; delivery
        // happens later on the main thread, and a null value is posted too.
        infoLiveData.postValue(infoLiveData.value)
    }

    companion object
}
