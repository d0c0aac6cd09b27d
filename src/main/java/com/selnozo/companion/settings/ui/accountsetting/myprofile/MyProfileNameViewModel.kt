/*
 * Holds the signed-in user for a name-editing screen and sends a new nickname to the repository.
 * currentUser starts from the relay's current value and is replaced on each user the unwrapped
 * relay stream emits. updateName runs the repository Completable through subscribeCompletable: on
 * completion the new nickname goes into the user manager and updateResult receives true; on error
 * the nickname still held in currentUser is re-sent to the manager and updateResult receives
 * false.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.authenticationkit.data.repository.UserRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class MyProfileNameViewModel
@Inject constructor(
    private val useRepository: UserRepository,
    private val userManager: IUserManager
) : BaseViewModel() {
    
    // Seeded synchronously so bindings have a value before the first emission; it is null when the
    // relay has no current user.
    val currentUser: ObservableField<User?> = ObservableField(userManager.userRelay.currentValue())
    private val _updateResult = MutableLiveData<Boolean>()
    val updateResult: LiveData<Boolean> get() = _updateResult

    init {
        observeCurrentUser()
    }

    private fun observeCurrentUser() {
        // Stream errors are only logged at debug level, and the subscription is added to
        // disposables so its lifetime is tied to this ViewModel.
        userManager.userRelay.unwrapValid().subscribe(::setUser) { error ->
            Timber.d(error)
        }.addTo(disposables)
    }

    private fun setUser(user: User) {
        currentUser.set(user)
    }

    fun updateName(newName: String) {
        subscribeCompletable(useRepository.updateUserName(newName)
            .doOnComplete {
                onNameUpdated(newName)
            }, onError = ::onNameUpdateError)
    }

    private fun onNameUpdated(newName: String) {
        userManager.updateNickname(newName)
        // postValue allows a call from a background thread; delivery happens later on the main
        // thread, and posts made in quick succession may collapse to the last value.
        _updateResult.postValue(true)
    }

    private fun onNameUpdateError(state: ViewModelState.Error) {
        Timber.e("Update user name error ${state.code}")
        // Restore the previously known name after a failed update
        currentUser.get()?.nickname?.let { currentName ->
            userManager.updateNickname(currentName)
        }
        // False is posted whether or not a nickname was available to restore.
        _updateResult.postValue(false)
    }
}
