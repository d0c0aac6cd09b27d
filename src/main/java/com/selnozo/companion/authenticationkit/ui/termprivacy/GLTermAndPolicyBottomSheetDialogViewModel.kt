/*
 * Decides where the sheet's HTML comes from and exposes it, along with loading and error state, to
 * the fragment. Caller-supplied content is published at once; otherwise the repository fetches
 * privacy content on an IO scheduler, with the subscription kept in the base class's disposables.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnSuccess
import com.selnozo.companion.core.utils.DataPrivacyType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class GLTermAndPolicyBottomSheetDialogViewModel @Inject constructor(
    private val registerRepository: RegisterRepository
) : BaseViewModel() {

    private val _webContentLiveData: MutableLiveData<String> = MutableLiveData()
    private val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val errorEvent = SingleLiveData<Boolean>()

    val webContentLiveData: LiveData<String>
        get() = _webContentLiveData

    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    fun loadContent(dataType: DataPrivacyType?, webContent: String?) {
        // Example: (null, "") fires the error event, since empty content counts as missing, while
        // (type, "") fetches by type.
        if (!webContent.isNullOrEmpty()) {
            _webContentLiveData.value = webContent
        } else if (dataType != null) {
            setLoading(true)
            // countryCode is passed as null. Loading is not switched off here; the fragment clears
            // it when the page finishes.
            registerRepository.getDataPrivacy(countryCode = null, dataType = dataType).subscribeOnIo()
                .doOnSuccess { _webContentLiveData.value = it }
                .doOnError { errorEvent.value = true }
                .subscribeSafelyOnSuccess().addTo(disposables)
        } else {
            errorEvent.value = true
        }
    }

    fun setLoading(isLoading: Boolean) {
        _loadingLiveData.value = isLoading
    }
}
