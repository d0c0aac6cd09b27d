/*
 * Sends an edited billing address to the repository and reports success through saveResult. The
 * region checks simply forward to BuildConfigManager. updateBillingAddress copies each
 * BillingAddress field into a GLUpdateBillingAddressRequest. Completion of the update sets
 * saveResult to true.
 */
package com.selnozo.companion.global.payment.billingaddress

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.globalkit.model.request.GLUpdateBillingAddressRequest
import com.selnozo.companion.globalkit.repository.GLBillRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLUpdateBillingAddressViewModel @Inject constructor(
    private val billRepository: GLBillRepository,
    private val buildConfigManager: BuildConfigManager
    ) : BaseViewModel() {

    fun isCanada() = buildConfigManager.isCanada()

    fun isUnitedStates() = buildConfigManager.isUnitedStates()

    fun isSecondaryRegion() = buildConfigManager.isSecondaryRegion()

    fun updateBillingAddress(billingAddress: BillingAddress) {
        val request = GLUpdateBillingAddressRequest(
            apartment=billingAddress.apartment,
            city=billingAddress.city,
            countryId=billingAddress.countryId,
            id=billingAddress.id,
            stateId=billingAddress.stateId,
            streetAddress=billingAddress.streetAddress,
            userId=billingAddress.userId,
            zipCode=billingAddress.zipCode
        )
        // markSuccess runs only when the Completable completes, so a failed update never sets
        // saveResult.
        trackCompletable(billRepository.updateBillingAddress(request).doOnComplete { markSuccess() })
    }

    /**
     * Only markSuccess writes here, and it always writes true.
     */
    val saveResult = SingleLiveData<Boolean>()

    private fun markSuccess() {
        saveResult.value = true
    }
 }
