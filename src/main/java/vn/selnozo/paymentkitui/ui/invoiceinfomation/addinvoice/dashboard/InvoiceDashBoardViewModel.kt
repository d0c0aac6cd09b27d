package vn.selnozo.paymentkitui.ui.invoiceinfomation.addinvoice.dashboard

import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.managers.BuildConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.paymentkit.datasources.remote.request.InvoiceInformationRequest
import vn.selnozo.paymentkit.repositories.InvoicesRepository

@HiltViewModel
internal class InvoiceDashBoardViewModel @Inject constructor(
    private val invoiceRepository: InvoicesRepository,
    private val buildConfigManager: BuildConfigManager
) : BasePaymentViewModel() {

    /**
     * Create and update both report here: true on success, false on any failure.
     */
    private val resultLiveData = SingleLiveData<Boolean>()

    /**
     * Creates new invoice information.
     *
     * @param name The name.
     * @param taxId The tax identification number.
     * @param phoneNumber The phone number.
     * @param email The email address.
     * @param address The address.
     * @param isEnterprise Whether the invoice is for an enterprise.
     */
    fun submitInvoice(
        name: String?,
        taxId: String?,
        phoneNumber: String?,
        email: String?,
        address: String?,
        isEnterprise: Boolean,
    ) {
        invoiceRepository.createInvoice(
            invoice = InvoiceInformationRequest(
                address = address,
                isEnterprise = isEnterprise,
                isDefault = null,
                name = name,
                phoneNumber = phoneNumber,
                taxCode = taxId,
                email = email
            )
        )
            .doOnSuccess {
                getResultLiveData().postValue(true)
            }
            .doOnError {
                // Any create error reports false.
                getResultLiveData().postValue(false)
            }
            .trackSingle()
    }

    /**
     * Gets the LiveData for submission results.
     *
     * @return A SingleLiveData containing the submission result (success/failure).
     */
    internal fun getResultLiveData(): SingleLiveData<Boolean> = resultLiveData

    /**
     * Gets the market type from build configuration.
     *
     * @return The market type.
     */
    internal fun getMarket() = buildConfigManager.getMarketType()

    /**
     * Updates existing invoice information; reports failure when [invoiceId] is null.
     *
     * @param invoiceId The ID of the invoice to update.
     * @param name The name.
     * @param taxId The tax identification number.
     * @param phoneNumber The phone number.
     * @param email The email address.
     * @param address The address.
     * @param isDefault Whether this is the default invoice information.
     * @param isEnterprise Whether the invoice is for an enterprise.
     */
    internal fun updateInvoice(
        invoiceId: String?,
        name: String?,
        taxId: String?,
        phoneNumber: String?,
        email: String?,
        address: String?,
        isDefault: Boolean?,
        isEnterprise: Boolean
    ) {
        // A null id reports failure at once and sends no request.
        if (invoiceId == null) {
            resultLiveData.postValue(false)
        } else {
            invoiceRepository.updateInvoice(
                invoiceID = invoiceId,
                invoice = InvoiceInformationRequest(
                    address = address,
                    isEnterprise = isEnterprise,
                    isDefault = isDefault,
                    name = name,
                    phoneNumber = phoneNumber,
                    taxCode = taxId,
                    email = email
                )
            )
                .doOnError {
                    // Any update error reports false.
                    getResultLiveData().postValue(false)
                }
                .doOnComplete {
                    // Update success is signalled on completion, since the update carries no
                    // result value.
                    resultLiveData.postValue(true)
                }
                .trackCompletable()
        }

    }
}
