/*
 * Backs the address screen by reading the current user from the user manager and sending address
 * updates through the repository. The outcome is reported as a boolean save state, and the local
 * user copy changes only after the call completes.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.authenticationkit.data.repository.UserRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.validity.takeIfValid
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class MyProfileAddressViewModel @Inject constructor(
    private val useRepository: UserRepository,
    private val userManager: IUserManager
): BaseViewModel() {

    /**
     * Holds true after a completed update and false after a failed one; it has no value before the
     * first attempt.
     */
    private val saveState = MutableLiveData<Boolean>()

    fun getSaveState(): LiveData<Boolean> {
        return saveState
    }

    fun currentUser(): User? {
        // Null when the manager has no user or takeIfValid rejects it.
        return userManager.userRelay.value.takeIfValid()
    }

    fun updateAddress(newAddress: String) {
        subscribeCompletable(
            useRepository.updateAddress(newAddress)
                .doOnComplete {
                    // The local copy is written before the save state is set, so the screen closes
                    // with the new address already stored.
                    userManager.updateUserAddress(newAddress)
                    saveState.postValue(true)
                },
            onError = {
                Timber.e("Update user address error ${it.error}")
                // Restore the previously stored address
                currentUser()?.address?.let { address ->
                    userManager.updateUserAddress(address)
                }
                saveState.postValue(false)
            }
        )
    }

}
