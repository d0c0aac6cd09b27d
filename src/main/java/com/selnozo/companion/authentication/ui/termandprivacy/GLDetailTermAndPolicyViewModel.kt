/*
 * Keeps the terms text for the detail fragment in a LiveData and fetches it from the register
 * repository on request. The title fallback comes from the build configuration manager.
 */
package com.selnozo.companion.authentication.ui.termandprivacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.getTermsTitleRes
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.DataPrivacyType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLDetailTermAndPolicyViewModel @Inject constructor(
  private val registerRepository: RegisterRepository, private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {
  private val termsLiveData = MutableLiveData<String>()

  fun getTitleResId() = buildConfigManager.getTermsTitleRes()

  fun getTerms(): LiveData<String> {
    return termsLiveData
  }

  /**
   * A null privacyType skips the fetch and leaves the current value untouched. On success the text
   * is pushed with setValue, which LiveData allows only on the main thread, and the Single is then
   * handed to trackSingle.
   */
  fun loadTerms(privacyType: DataPrivacyType?) {
    privacyType?.run {
      val single = registerRepository.getDataPrivacy(null, this).doOnSuccess(termsLiveData::setValue)
      trackSingle(single)
    }

  }
}
