/*
 * Backs a form that updates test-drive booking details. loadContactFromUser copies the current
 * user into contactInfo. validateForm posts whether the form is complete. updateInfo joins
 * contactInfo's names with the form fields into a request for the booking manager and sets
 * updateSucceeded when it emits. loadContactFromUser has to run first, because updateInfo reads
 * contactInfo with !!.
 */
package com.selnozo.companion.main.ui.gltestdrive.updateinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.model.Gender
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlTestDriveUpdateInfoRequest
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class GlTestDriveUpdateInfoViewModel @Inject constructor(
  private val userManager: IUserManager,
  private val testDriveBookingManager: ITestDriveBookingManager,
  private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

  private var formValidity = MutableLiveData<Boolean>()
  var formValidityLive: LiveData<Boolean> = formValidity
    private set

  private val contactInfo = MutableLiveData<Contact>()
  private val updateSucceeded = MutableLiveData<Boolean>()

  fun validateForm(
    street: String,
    city: String,
    town: String,
    isValidPostalCode: Boolean,
    licensePlateNumber: String,
    licenseIssuingAuthority: String,
    licenseClass: String,
    licenseExpiryDate: String
  ) {
    // True only if all seven strings are non-empty and isValidPostalCode is true, so the postal
    // code is checked by the caller. For example, street "1 Main" with an empty city yields false.
    formValidity.postValue(street.isNotEmpty() && city.isNotEmpty() &&
      town.isNotEmpty() && isValidPostalCode && licensePlateNumber.isNotEmpty() &&
      licenseIssuingAuthority.isNotEmpty() && licenseClass.isNotEmpty() && licenseExpiryDate.isNotEmpty())
  }

  fun getContactInfo(): LiveData<Contact> = contactInfo

  fun getUpdateSucceeded(): LiveData<Boolean> = updateSucceeded

  fun loadContactFromUser() {
    // currentValue may give null, and then every Contact field below is built from null.
    val user = userManager.userRelay.currentValue()
    val contact = Contact(
      firstName = user?.firstName,
      lastName = user?.fullName,
      gender = Gender.parseValue(user?.gender),
      name = user?.formatName(
        isDefineFirstLastName = buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_DEFINE_FIRST_LAST_NAME)
      ),
      email = user?.displayName,
      phoneNumber = user?.description
    )
    // Uses value rather than postValue, so this must run on the main thread.
    contactInfo.value = contact
  }

  fun isBuildConfigEnabled() = buildConfigManager.isEnabled

  fun isBuildConfigActive() = buildConfigManager.isActive

  fun isPostalCodeRegion() = buildConfigManager.isCanada

  fun updateInfo(
    street: String,
    city: String,
    town: String,
    postalCode: String,
    licensePlateNumber: String,
    licenseIssuingAuthority: String,
    licenseClass: String,
    licenseExpiryDate: String
  ) {
    // Throws before any request is sent if contactInfo is unset or either name is null.
    val updateRequest = GlTestDriveUpdateInfoRequest(
      firstName = contactInfo.value?.firstName!!,
      lastName = contactInfo.value?.lastName!!,
      street = street,
      ward = town,
      postalCode = postalCode,
      city = city,
      licenseNumber = licensePlateNumber,
      licenseIssuingAuthority = licenseIssuingAuthority,
      licenseClass = licenseClass,
      licenseExpiryDate = licenseExpiryDate
    )
    // flowOn moves only the manager's upstream flow to IO. The operators below run in
    // viewModelScope's main-thread context, which is what allows updateSucceeded.value to be set
    // directly.
    testDriveBookingManager.updateTestDrive(updateRequest).flowOn(Dispatchers.IO)
      .onStart { showLoading(ProgressType.ProgressDialog) }
      .onCompletion { resetState() }
      .catch { handleError(it, true) }
      .map { true }
      .onEach { updateSucceeded.value = true }
      .launchIn(viewModelScope)
  }
}
