/*
 * Uploads the contacts entered on screen and signals when the upload finishes. saveContacts keeps
 * only complete entries, maps them to AdditionalContact and hands the resulting completable to
 * trackCompletable, whose completion sets completionSignal.
 */
package com.selnozo.companion.settings.ui.accountsetting.additionalcontact

import com.selnozo.companion.authenticationkit.data.persistent.model.AdditionalContact
import com.selnozo.companion.authenticationkit.data.repository.UserRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.settings.ui.accountsetting.additionalcontact.model.AdditionalContactResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AdditionalContactsViewModel @Inject constructor(
  private val userRepository: UserRepository
) : BaseViewModel() {

  val completionSignal = SingleLiveData<Boolean>()

  fun saveContacts(data: List<AdditionalContactResult>) {
    // An entry is kept only if both name and phone are non-empty, e.g. (name "A", phone "") is
    // dropped and (name "A", phone "1") is uploaded.
    trackCompletable(userRepository.uploadAdditionalContacts(data.filter {
      it.name.isNullOrEmpty().not() && it.phone.isNullOrEmpty().not()
    }.map { AdditionalContact("", null, it.name, it.phone) })
        .observeOnMain()
        .doOnComplete {
          // Runs only on successful completion, after the observeOnMain step.
          completionSignal.value = true
        })
  }
}
