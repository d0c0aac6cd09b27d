/*
 * Turns a CarOrderDetail into label/value rows for a payment screen and submits the user's payment
 * choice. loadPaymentItems fills the bank list and the showroom/date list, while buildPaymentItems
 * fills the detail list with either bank rows or showroom rows, depending on the payment method.
 * The chosen date, the method flag and the points live in private fields that setters change, and
 * confirmPaymentMethod sends them through OrderRepository and posts the outcome to resultEvent.
 * setPaymentDate edits the already built date row, so its text only refreshes after
 * loadPaymentItems has run. reset clears the lists, the date and the flag, but keeps pointsToUse.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.findByTag
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.localehelper.getLocaleOf
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDate
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.trackorder.utils.model.ui.UpdateInformationResult
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository
import com.selnozo.companion.shoppingKit.domain.request.RequestSelectPaymentMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class CompletePaymentViewModel @Inject constructor(private val orderRepository: OrderRepository) : BaseViewModel() {
    private val _bankItems = MutableLiveData<List<ItemCustom>>()
    val bankItems: LiveData<List<ItemCustom>> = _bankItems
    private val _paymentItems = MutableLiveData<List<ItemCustom>>()
    val paymentItems: LiveData<List<ItemCustom>> = _paymentItems
    /**
     * Gets one UpdateInformationResult per emission or error of the flow started in
     * confirmPaymentMethod.
     */
    val resultEvent = SingleLiveData<UpdateInformationResult>()
    private val _detailItems = MutableLiveData<List<ItemCustom>>()
    val detailItems: LiveData<List<ItemCustom>> = _detailItems

    /**
     * First date picked by selectDefaultDate; while it is non-null, later calls to
     * selectDefaultDate change nothing.
     */
    private var defaultDate: Long? = null
    private var paymentDate: Long? = null
    /**
     * Sent as isPaymentCash; while it is null, confirmPaymentMethod sends no request.
     */
    private var paymentMethodFlag: Boolean? = null

    /**
     * Passed as pointToUsed as is, so null is sent when no points were set.
     */
    private var pointsToUse: Long? = null

    /**
     * The date row reads paymentDate at build time; when it is null, descValue stays null and
     * descResId shows the unknown string instead.
     */
    private fun addPaymentInfoItems(mContext: Context, detail: CarOrderDetail) {
        val items = mutableListOf<ItemCustom>()

        val unknown = mContext.getString(R.string.common_value_unknown)

        items.add(
            ItemCustom(
                tag = "item_show_room_name",
                titleRes = R.string.CA80322_showroom,
                descValue = detail.showroom?.showroomName ?: unknown
            )
        )

        items.add(
            ItemCustom(
                tag = "item_show_room_address",
                titleRes = R.string.common_address,
                descValue = detail.showroom?.showroomAddress ?: unknown,
                iconEnd = R.drawable.ic_location_blue
            )
        )
        items.add(
            ItemCustom(
                tag = "item_payment_date",
                titleRes = R.string.CA80104_payment_date,
                descValue = paymentDate?.let {
                    CAppUnitConverter.formatLongDate(
                        TimeUtils.toDate(it),
                        locale = mContext.getLocaleOf()
                    )
                },
                descResId = if (paymentDate == null) R.string.common_value_unknown else null,
                iconEnd = R.drawable.ic_calendar_blue,
                isShowDivider = false
            )
        )
        _paymentItems.value = items
    }

    private fun addBankInfoItems(mContext: Context, detail: CarOrderDetail) {
        val items = mutableListOf<ItemCustom>()

        val unknown = mContext.getString(R.string.common_value_unknown)

        items.add(
            ItemCustom(
                tag = "item_bank_name",
                titleRes = R.string.CA80104_bank,
                descValue = detail.showroom?.bankName ?: unknown
            )
        )

        items.add(
            ItemCustom(
                tag = "item_account_number",
                titleRes = R.string.CA80104_account_number,
                descValue = detail.showroom?.accountNumber ?: unknown,
                iconEnd = R.drawable.ic_copy
            )
        )

        items.add(
            ItemCustom(
                tag = "item_name",
                titleRes = R.string.CA80104_account_name,
                descValue = detail.showroom?.accountName ?: unknown
            )
        )

        // Message row: a non-empty orderID "A1" with vehicleName "Car X" gives "A1 - Car X", and a
        // null vehicleName gives just "A1"; a null or empty orderID gives the unknown text even if
        // a vehicle name exists.
        items.add(
            ItemCustom(
                tag = "item_message_payment",
                titleRes = R.string.CA80104_message,
                descValue = "${detail.orderID?.takeIf { it.isNotEmpty() }
                    ?.let { "$it${detail.vehicleName?.let { " - $it" }.orEmpty()}" } ?: unknown}",
                iconEnd = R.drawable.ic_copy,
                isShowDivider = false
            )
        )
        _bankItems.value = items
    }

    /**
     * Clearing defaultDate lets the next selectDefaultDate call pick a date again; pointsToUse is
     * not cleared here.
     */
    fun reset() {
        setPaymentMethodFlag(null)
        _detailItems.value = emptyList()
        _bankItems.value = emptyList()
        _paymentItems.value = emptyList()
        paymentDate = null
        defaultDate = null
        paymentMethodFlag = null
    }

    /**
     * The request reads pointsToUse and paymentDate at call time; the flow is collected in
     * viewModelScope, so it stops when the ViewModel is cleared.
     */
    fun confirmPaymentMethod(orderID: String) {
        paymentMethodFlag?.let { flag ->
            viewModelScope.launch {
                orderRepository.selectPaymentMethod(
                    orderID = orderID,
                    paymentData = RequestSelectPaymentMethod(
                        pointToUsed = pointsToUse,
                        isPaymentCash = flag,
                        datePayment = paymentDate
                    )
                ).onEach { data ->
                    resultEvent.value = UpdateInformationResult(status = true, orderDetail = data)
                }.catch {
                    // appErrorManager comes from BaseViewModel and turns the throwable into an
                    // error whose code is passed on to the failure result.
                    val error = appErrorManager.mapError(it)
                    resultEvent.value = UpdateInformationResult(status = false, orderDetail = null, errorCode = error.code)
                }.launchIn(this)
            }
        }
    }

    /**
     * Does nothing until selectDefaultDate has set defaultDate; it restores that date after the
     * user picked another one.
     */
    fun applyDefaultPaymentDate() {
        defaultDate?.let { setPaymentDate(it) }
    }

    fun getPaymentDate(): Long? = paymentDate

    fun getPaymentMethodFlag(): Boolean? {
        return paymentMethodFlag
    }

    /**
     * Only the exact string "BANK" gives the bank rows; any other value, null included, gives the
     * showroom rows.
     */
    fun buildPaymentItems(mContext: Context, detail: CarOrderDetail) {
        val items = mutableListOf<ItemCustom>()

        val unknown = mContext.getString(R.string.common_value_unknown)
        items.add(
            ItemCustom(
                tag = "item_amount",
                titleRes = R.string.CA80104_amount,
                descValue = detail.needToPay.formatCurrencyOf(mContext)
            )
        )
        if (detail.paymentMethod == "BANK") {
            items.add(
                ItemCustom(
                    tag = "item_bank",
                    titleRes = R.string.CA80104_bank,
                    descValue = detail.showroom?.bankName ?: unknown
                )
            )

            items.add(
                ItemCustom(
                    tag = "item_number",
                    titleRes = R.string.CA80104_account_number,
                    descValue = detail.showroom?.accountNumber ?: unknown
                )
            )

            items.add(
                ItemCustom(
                    tag = "item_name",
                    titleRes = R.string.CA80104_account_name,
                    descValue = detail.showroom?.accountName ?: unknown
                )
            )

            items.add(
                ItemCustom(
                    tag = "item_message",
                    titleRes = R.string.CA80104_message,
                    descValue = "${detail.orderID?.takeIf { it.isNotEmpty() }
                        ?.let { "$it${detail.vehicleName?.let { " - $it" }.orEmpty()}" } ?: unknown}",
                    isShowDivider = false,
                )
            )
        } else {
            items.add(
                ItemCustom(
                    tag = "item_show_room_name",
                    titleRes = R.string.CA80322_showroom,
                    descValue = detail.showroom?.showroomName ?: unknown
                )
            )

            items.add(
                ItemCustom(
                    tag = "item_show_room_address",
                    titleRes = R.string.common_address,
                    descValue = detail.showroom?.showroomAddress ?: unknown,
                    iconEnd = R.drawable.ic_location_blue
                )
            )

            // Uses the date of the first appointment of type NEW_VEHICLE_PAYMENT; with no such
            // appointment, or a null list, the row shows the unknown text.
            val time = detail.appointments?.firstOrNull {
                it.type == "NEW_VEHICLE_PAYMENT"
            }?.date
            items.add(
                ItemCustom(
                    tag = "item_payment_date",
                    titleRes = R.string.CA80104_payment_date,
                    descValue = time?.let {
                        CAppUnitConverter.formatLongDate(TimeUtils.toDate(it), locale = mContext.getLocaleOf())
                    }
                        ?: unknown,
                    isShowDivider = false
                )
            )

        }

        _detailItems.value = items

    }

    /**
     * Both builders run synchronously, so bankItems and paymentItems hold values when this
     * returns, which setPaymentDate needs.
     */
    fun loadPaymentItems(mContext: Context, detail: CarOrderDetail) {
        addBankInfoItems(mContext, detail)
        addPaymentInfoItems(mContext, detail)
    }

    /**
     * The field is always updated, even when no rows exist yet, so confirmPaymentMethod still
     * sends the date.
     */
    fun setPaymentDate(time: Long) {
        paymentDate = time
        // Returns early if loadPaymentItems has not filled the list, and the row text is then not
        // changed.
        val currentItems = _paymentItems.value ?: return
        val paymentDateItem = currentItems.findByTag("item_payment_date")
        paymentDateItem?.let {
            // Changes the row object in place; assigning the same list back is what notifies
            // observers, and this only happens when a row with this tag exists.
            it.descValue = TimeUtils.toDate(time).formatDate()
            _paymentItems.value = currentItems
        }
    }

    /**
     * Runs once per reset and only for a non-empty list; defaultSelect counts from the end of
     * dates.
     */
    fun selectDefaultDate(dates: List<Long>, defaultSelect: Int) {
        if (dates.isNotEmpty() && defaultDate == null) {
            // With 5 dates, defaultSelect 2 gives index 3 and defaultSelect 5 gives index 0; 0, a
            // negative value or a value above 5 gives the last date, index 4.
            val defaultDate = if (defaultSelect > 0 && dates.size - defaultSelect >= 0) {
                dates[dates.size - defaultSelect]
            } else {
                dates[dates.size - 1]
            }
            paymentDate = defaultDate
            // The local val shadows the field, hence the explicit this.
            this.defaultDate = defaultDate
            // Also writes the formatted date into the existing row when paymentItems is already
            // loaded.
            setPaymentDate(defaultDate)
        }
    }

    fun setPaymentMethodFlag(newState: Boolean?) {
        this.paymentMethodFlag = newState
    }

    fun setPointsToUse(pointToUse: Long?) {
        this.pointsToUse = pointToUse
    }
}
