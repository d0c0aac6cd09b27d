/*
 * Loads the signed-in user's first name, last name and gender into an editable Contact, decides
 * whether saving is allowed, and sends changes to the repository. On construction it subscribes to
 * the user manager's user relay and maps each user into the Contact that the screen observes.
 * updateSaveEnabled compares the typed values against that Contact. updateProfileName sends the
 * new values, then updates the user manager and reports success through saveSuccess.
 */
package com.selnozo.companion.settings.ui.accountsetting.glmyprofilename

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.repository.UserRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.model.Gender
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.validity.unwrapValid
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
class GlMyProfileNameViewModel @Inject constructor(
    private val useRepository: UserRepository,
    val userManager: IUserManager
) : BaseViewModel() {
    private val mutableSaveSuccess = MutableLiveData<Boolean>()
    private val mutableContact = MutableLiveData<Contact>()
    private val mutableSaveEnabled = MutableLiveData<Boolean>()

    val contact: LiveData<Contact> get() = mutableContact
    val saveSuccess: LiveData<Boolean> get() = mutableSaveSuccess
    val saveEnabled: LiveData<Boolean> get() = mutableSaveEnabled

    init {
        observeCurrentUser()
    }

    private fun observeCurrentUser() {
        // The subscription is added to the view model's disposables; errors are only logged, so
        // the contact keeps its last value.
        userManager.userRelay.unwrapValid().subscribe({
            mutableContact.value = Contact(
                firstName = it.firstName,
                lastName = it.fullName,
                gender = Gender.parseValue(it.gender)
            )
        }) {
            Timber.d(it)
        }.addTo(disposables)
    }

    /**
     * Saving is enabled only when at least one field differs and both names are non-empty; with
     * contact Ann/Lee/null, input ("Ann", "Lee", null) gives false and ("Ann", "Ray", null) gives
     * true.
     */
    fun updateSaveEnabled(fistName: String, lastName: String, gender: Gender?) {
        val contact = mutableContact.value
        // Until the first user arrives there is nothing to compare against, so save stays
        // disabled.
        if (contact == null) {
            mutableSaveEnabled.value = false
            return
        }
        mutableSaveEnabled.value = (fistName != contact?.firstName
                || lastName != contact?.lastName || gender != contact?.gender)
                && fistName.isNotEmpty() && lastName.isNotEmpty()
    }

    fun updateProfileName(firstName: String, lastName: String, gender: Gender?) {
        // The local user and the success flag are updated only once the repository flow emits;
        // postValue lets this run from any thread.
        trackFlow(useRepository.updateGlUserProfileName(firstName, lastName, gender), ProgressType.ProgressDialog)
            .onEach {
                userManager.updateFirstLastName(firstName, lastName, gender)
                mutableSaveSuccess.postValue(true)
            }
            .launchIn(viewModelScope)
    }
}
