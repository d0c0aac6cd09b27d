/*
 * Builds the screen state for one invoice-information record and sends update and delete requests
 * for it through InvoicesRepository. loadInvoiceItems must run first: it fills switchItem, the
 * receive-invoices toggle, and items, five read-only rows in a fixed order (name, tax ID, phone,
 * email, address). updateInvoice and deleteInvoice run their Completables through
 * trackCompletable, observe them on the main thread and report through the one-shot updateResult
 * and deleteResult streams. Both success paths read switchItem, so success is reported only after
 * a toggle has been loaded.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation.invoicesetting

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.ItemCustomUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.paymentkit.datasources.remote.request.InvoiceInformationRequest
import vn.selnozo.paymentkit.repositories.InvoicesRepository
import vn.selnozo.paymentkitapi.models.InvoiceInformationModel
import vn.selnozo.paymentkitui.R

@HiltViewModel
class InvoiceSettingViewModel @Inject constructor(
    private val invoiceRepository: InvoicesRepository,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    /**
     * Null until loadInvoiceItems gets a non-null model; after a successful update the same object
     * is edited and posted again.
     */
    private val _switchItem = MutableLiveData<ItemCustom?>()
    val switchItem: LiveData<ItemCustom?> = _switchItem

    /**
     * Rows are tagged name, taxID, phone, email and address, in that order.
     */
    private val _items = MutableLiveData<ArrayList<ItemCustom>>()
    val items: LiveData<ArrayList<ItemCustom>> = _items

    /**
     * One-shot delete outcome: false on error, true on completion only when switchItem holds a
     * value.
     */
    private val _deleteResult = SingleLiveData<Boolean?>()
    val deleteResult: SingleLiveData<Boolean?> = _deleteResult

    /**
     * One-shot update outcome: false on error, true on completion only when switchItem holds a
     * value.
     */
    private val _updateResult = SingleLiveData<Boolean?>()
    val updateResult: SingleLiveData<Boolean?> = _updateResult

    /**
     * With a null model nothing is posted, so both streams keep whatever they held before.
     */
    fun loadInvoiceItems(context: Context, invoiceData: InvoiceInformationModel?) {
        // The toggle is checked only when isSelected is exactly true, so null counts as off.
        invoiceData?.let { item ->
            _switchItem.value = ItemCustomUtils.createItemCustom(
                itemTag = "switch",
                titleResId = R.string.CA21601_receive_invoices,
                isEnable = true,
                enableSwitch = true,
                switchIsChecked = item.isSelected == true,
            )
        }

        invoiceData?.let { item ->
            val name = item.name?.ifEmpty { context.getString(R.string.common_value_unknown) } ?: context.getString(R.string.common_value_unknown)
            val mutableList = arrayListOf(
                ItemCustomUtils.createItemCustom(
                    itemTag = "name",
                    titleResId = R.string.common_name,
                    desc = name,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )

            // TaxID
            val taxID = item.taxCode?.ifEmpty { context.getString(R.string.common_value_unknown) } ?: context.getString(R.string.common_value_unknown)
            mutableList.add(
                ItemCustomUtils.createItemCustom(
                    itemTag = "taxID",
                    titleResId = R.string.CA71101_tax_id,
                    desc = taxID,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )

            // Phone
            val phone = item.phoneNumber?.ifEmpty { context.getString(R.string.common_value_unknown) } ?: context.getString(R.string.common_value_unknown)
            // The phone is formatted with the build's country code after the fallback, so the
            // placeholder text also passes through formatPhoneNumber.
            mutableList.add(
                ItemCustomUtils.createItemCustom(
                    itemTag = "phone",
                    titleResId = R.string.common_phone_number,
                    desc = phone.formatPhoneNumber(buildConfigManager.countryCode),
                    iconEnd = null,
                    enableSeparateView = false
                )
            )

            // Email
            val emailValue = item.email?.ifEmpty { context.getString(R.string.common_value_unknown) } ?: context.getString(R.string.common_value_unknown)
            mutableList.add(
                ItemCustomUtils.createItemCustom(
                    itemTag = "email",
                    titleResId = R.string.common_email_address,
                    desc = emailValue,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )

            // Address
            val address = item.address?.ifEmpty { context.getString(R.string.common_value_unknown) } ?: context.getString(R.string.common_value_unknown)
            mutableList.add(
                ItemCustomUtils.createItemCustom(
                    itemTag = "address",
                    titleResId = R.string.common_address,
                    desc = address,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )

            // Setting value must happen on the main thread, so loadInvoiceItems has to be called
            // from it.
            _items.value = mutableList
        }
    }

    /**
     * Sends the whole current record with only the active flag replaced by isActive; the passed
     * model itself is left unchanged.
     */
    fun updateInvoice(invoiceData: InvoiceInformationModel, isActive: Boolean) {
        invoiceData.run {
            // The arguments are positional, so their order must match the request constructor's
            // parameter order.
            val request = InvoiceInformationRequest(
                address, name,
                email, isActive, isEnterprise, phoneNumber, taxCode
            )
            // A model without an id sends no request and posts no result.
            id?.let { invoiceId ->
                trackCompletable(
                    invoiceRepository.updateInvoice(
                        invoiceId,
                        request
                    )
                        .observeOnMain()
                        .doOnComplete {
                            // The switch item is edited and then reassigned so its observers
                            // receive it again and redraw; updateResult is set only inside this
                            // let, so a successful update posts nothing when no toggle was loaded.
                            _switchItem.value?.let { itemCustom ->
                                itemCustom.setSwitchIsChecked(isActive)
                                _switchItem.value = itemCustom
                                _updateResult.value = true
                            }
                        }
                        .doOnError {
                            // Any error posts false, and the toggle keeps its previous checked
                            // state.
                            _updateResult.value = false
                        }
                )
            }
        }
    }

    /**
     * A null id sends no request and posts no result.
     */
    fun deleteInvoice(invoiceId: String?) {
        if (invoiceId != null) {
            trackCompletable(
                invoiceRepository.deleteInvoice(
                    invoiceId
                ).observeOnMain().doOnError {
                    _deleteResult.value = false
                }.doOnComplete {
                    // Success is posted only when a toggle has been loaded.
                    _switchItem.value?.let {
                        _deleteResult.value = true
                    }
                }
            )
        }
    }
}
