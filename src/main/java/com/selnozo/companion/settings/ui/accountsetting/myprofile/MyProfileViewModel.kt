/*
 * Supplies the profile screen with the current user, a QR payload, additional contacts and market
 * feature checks. A relay subscription keeps currentUser up to date and, when
 * SUPPORT_QR_EMAIL_IN_GENERAL is enabled, posts the user's displayName to qrContentData;
 * saveQrCode later reads that same value to build and save a QR image. loadVehicles must be called
 * explicitly to fill vehiclesLiveData. Each feature check reads the build config on every call,
 * and isAdditionalContactsEnabled also depends on the vehicle list and the user's description.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile

import com.selnozo.companion.authenticationkit.data.persistent.model.AdditionalContact
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.authenticationkit.data.repository.UserRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.getAppName
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyProfileViewModel
@Inject constructor(
    private val userManager: IUserManager,
    private val buildConfigManager: BuildConfigManager,
    private val vehicleManager: IVehicleManager,
    private val userRepository: UserRepository
) : BaseViewModel() {

    // Private; screens reach it only through getCurrentUserData.
    private val currentUser: ObservableField<User?> =
        ObservableField(userManager.userRelay.currentValue())

    private val _qrContent = MutableLiveData<String?>(null)
    val qrContentData: LiveData<String?> get() = _qrContent

    private val _qrSaveResult = MutableLiveData<Boolean?>()
    val qrSaveResultData: LiveData<Boolean?> get() = _qrSaveResult

    // Despite its name, this holds AdditionalContact items returned by the repository, not
    // vehicles.
    private val _vehicles = MutableLiveData<List<AdditionalContact>?>(null)
    val vehiclesLiveData: LiveData<List<AdditionalContact>?> get() = _vehicles

    init {
        observeUser()
    }

    // True only if the vehicle relay's current list has at least one vehicle whose marketingName
    // equals the VF9 value and for which isPrimaryDriver() holds; a null list gives false, and an
    // empty list also gives false.
    private fun hasVf9Vehicle(): Boolean {
        val vehicles = vehicleManager.vehicleConfigRelay.currentValue() ?: return false
        return vehicles
            .filter { it.marketingName == VehicleType.MarketingName.VF9.value && it.isPrimaryDriver() }
            .isNotEmpty()
    }

    private fun observeUser() {
        userManager.userRelay.unwrapValid()
            .subscribeSafelyOnNext { user ->
                setCurrentUser(user)
                // The flag is checked on every emission; when it is off, or displayName is null,
                // _qrContent keeps whatever it held before rather than being cleared.
                if (buildConfigManager.isFeatureEnabled(MarketFeatures.SUPPORT_QR_EMAIL_IN_GENERAL)) {
                    user.displayName?.let { _qrContent.postValue(it) }
                }
            }
            .addTo(disposables)
    }

    private fun setCurrentUser(user: User) {
        currentUser.set(user)
    }

    fun loadVehicles() {
        // The list is posted only on success, so a failed call leaves the previous value, or null,
        // in place.
        subscribeSingle(userRepository.getAdditionalContacts()
            .doOnSuccess { vehicle ->
                _vehicles.postValue(vehicle)
            })
    }

    fun getMarket(): MarketEnum {
        return buildConfigManager.getMarket()
    }

    fun getCurrentUserData(): ObservableField<User?> {
        return currentUser
    }

    fun hasDisplayName(): Boolean {
        // Reads description, not displayName, from the relay's current snapshot; a null user or a
        // null or empty description gives false.
        return !userManager.userRelay.currentValue()?.description.isNullOrEmpty()
    }

    fun isFirstLastNameDefined(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_DEFINE_FIRST_LAST_NAME)
    }

    fun isPhoneNumberUnused(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.NOT_USED_PHONE_NUMBER)
    }

    fun isAdditionalContactsEnabled(): Boolean {
        // && short-circuits, so the vehicle and user lookups run only when the build flag is on.
        return buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_ADDITIONAL_CONTACTS)
            && hasVf9Vehicle() && hasDisplayName()
    }

    fun isSalutationEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_SALUTATION)
    }

    fun saveQrCode(context: Context) {
        // Without posted QR content nothing is generated and _qrSaveResult is left untouched.
        _qrContent.value?.let { content ->
            val qrCodeBitmap = ImageUtils.generateQrCode(content, 300)
            // The file name joins the app name, "_QR_" and the user's displayName, giving
            // "<app>_QR_<displayName>"; a null user or displayName is rendered as the text "null"
            // by the string template.
            ImageUtils.saveBitmapToGallery(
                context, qrCodeBitmap, "${context.getAppName()}_QR_${currentUser.get()?.displayName}"
            )
            // Setting true and then null at once makes the result a one-shot event: observers
            // active on the main thread see true, and a later observer does not receive it again.
            // setValue requires the main thread, so saveQrCode must be called there.
            _qrSaveResult.setValue(true)
            _qrSaveResult.setValue(null)
        }
    }
}
