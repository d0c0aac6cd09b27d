/*
 * Loads terms-and-conditions or data-privacy text from RegisterRepository and publishes it through
 * `content`, and records the user's consent through SettingRepository. Each fetch posts into the
 * same `termContent`, so the screen shows whichever load finished last. The requests run through
 * BaseViewModel's `trackSingle` and `trackCompletable`. The consent outcome is reported on
 * `resultLiveData`.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.getTermsButtonLabelRes
import com.selnozo.companion.core.extensions.getTermsTitleRes
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.DataPrivacyType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TermAndConditionDialogViewModel @Inject constructor(
    private val registerRepository: RegisterRepository,
    private val settingRepository: SettingRepository,
    private val buildConfigManager: BuildConfigManager,
) : BaseViewModel() {

    /**
     * Shared by both fetch paths and exposed read-only as `content`.
     */
    private val termContent = MutableLiveData<String>()
    /**
     * Gets true once the consent change completes and false if it fails.
     */
    private val resultLiveData = SingleLiveData<Boolean>()

    fun fetchDataPrivacy(dataType: DataPrivacyType) {
        trackSingle(loadDataPrivacy(dataType))
    }

    private fun loadDataPrivacy(dataType: DataPrivacyType) =
        registerRepository.getDataPrivacy(null, dataType)
            .doOnSuccess {
                // `postValue` is used because it may be called from any thread, unlike `setValue`.
                termContent.postValue(it)
            }
            .doOnError {
                // A failed privacy load posts an empty string so observers still get a value. A
                // failed terms load posts nothing.
                termContent.postValue("")
            }

    @StringRes
    fun getButtonLabelRes(): Int = buildConfigManager.getTermsButtonLabelRes()

    fun fetchTermCondition(termAndConditionType: String) {
        // The language comes from the current app locale.
        trackSingle(loadTermCondition(
            language = VFLocale.sharedInstance.getLanguageCode(),
            termAndConditionType = termAndConditionType
        ))
    }

    fun getResultLiveData() = resultLiveData

    /**
     * The repository returns a Term whose body TermContentDecoder Base64-decodes; null content
     * decodes to an empty string.
     */
    private fun loadTermCondition(language: String, termAndConditionType: String) =
        registerRepository.getTermCondition(language, termAndConditionType)
            .map(TermContentDecoder)
            .doOnSuccess {
                termContent.postValue(it)
            }

    val content: LiveData<String> get() = termContent
    fun getTitleResId() = buildConfigManager.getTermsTitleRes()
    fun acceptTerms() {
        // Only the consent flag for the SelnoZo account is set to true.
        trackCompletable(settingRepository.changeConsentSecurityStatus(
            statusSelnoZoAccount = true,
        ).doOnComplete {
            resultLiveData.setValue(true)
        }, onFailure = {
            resultLiveData.setValue(false)
        })
    }

}
