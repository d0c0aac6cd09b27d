/*
 * Backs a vehicle-order contract-signing screen: it collects the user's choices (sign type, date,
 * province, district, recipient, phone, address) into a lazily created SignContactData holder and
 * mirrors several of them into LiveData for the UI. updateSignLocation turns that holder into a
 * request, choosing its fields by sign type, and reports success or failure through the one-shot
 * updateResult. Province and district lists come from masterDataRepository through Rx chains added
 * to disposables, while order updates run as Flows launched in viewModelScope. buildSummaryItems
 * turns an order detail into display rows on itemsData. clearState resets the selections and the
 * holder but keeps the cached province list and the payment and tick values.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completecontact

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.formatPhone
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnSuccess
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress.SelectAddressActivity
import com.selnozo.companion.shopping.trackorder.utils.model.ui.UpdateInformationResult
import com.selnozo.companion.shoppingKit.data.model.AddressObject
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import com.selnozo.companion.shoppingKit.data.repository.MasterDataRepository
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository
import com.selnozo.companion.shoppingKit.domain.request.RequestChangeStatus
import com.selnozo.companion.shoppingKit.domain.request.RequestSelectLocationToSignContact
import com.selnozo.companion.shoppingKit.domain.request.RequestUpdateContactInformation

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

@HiltViewModel
class CompleteContactViewModel @Inject constructor(
    private val masterDataRepository: MasterDataRepository,
    private val orderRepository: OrderRepository,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    /**
     * Chosen signing date for the UI; written by setSignDate and by onDatesReceived through it,
     * and reset to null by clearState.
     */
    private val _dateData = MutableLiveData<Long?>()
    val dateData: LiveData<Long?> get() = _dateData

    /**
     * Currently shown province; written by onAddressSelected, onProvinceSelected and
     * fillMissingCode.
     */
    private val _addressData = MutableLiveData<AddressObject?>()
    val addressData: LiveData<AddressObject?> get() = _addressData

    /**
     * Currently shown district; reset to null whenever a new province is picked through
     * onAddressSelected.
     */
    private val _districtData = MutableLiveData<AddressObject?>()
    val districtData: LiveData<AddressObject?> get() = _districtData

    /**
     * Summary rows produced by buildSummaryItems; each call replaces the whole list.
     */
    private val _itemsData = MutableLiveData<List<ItemCustom>?>()
    val itemsData: LiveData<List<ItemCustom>?> get() = _itemsData

    private val _pendingData = MutableLiveData<List<ItemCustom>?>()
    val pendingData: LiveData<List<ItemCustom>?> get() = _pendingData

    /**
     * Payment method picked on screen; confirmSignContract sends "DIRECT" while this is still
     * unset.
     */
    private val _paymentData = MutableLiveData<String?>()
    val paymentData: LiveData<String?> get() = _paymentData

    private val _tickData = MutableLiveData<Boolean>()
    val tickData: LiveData<Boolean> get() = _tickData

    /**
     * Cached province list; filled only by onAddressesLoaded, and while it is empty loadAddresses
     * fetches again and getAddresses returns null.
     */
    private val _addresses: MutableList<AddressObject> = mutableListOf()

    /**
     * Province restored by onProvinceSelected before the province list was cached; fillMissingCode
     * copies its name in once the list arrives.
     */
    private var _adddressSelected : AddressObject? = null

    /**
     * Non-null once a default date has been taken, so onDatesReceived picks a default only once
     * until clearState.
     */
    private var _dateSelected : Long? = null

    /**
     * Holder for the user's signing input; every setter creates it on first use,
     * updateSignLocation reads it and sets it back to null after a successful update.
     */
    var signContactData: SignContactData? = null
    val updateResult = SingleLiveData<UpdateInformationResult>()

    /**
     * Set to true when the status change in confirmSignContract completes and to false when it
     * errors.
     */
    val contactError = SingleLiveData<Boolean>()

    /**
     * Reads the remote flag on every call, so the answer follows the latest fetched remote config.
     */
    fun isFeatureEnabled(): Boolean {
        return remoteConfigManager.getFeatureFlags().isEnableESignVehicleOrder
    }

    /**
     * Clears dates, addresses, summary rows, the default-date guard and the signing holder;
     * _addresses, payment and tick are left as they are, so a following loadAddresses does not
     * refetch.
     */
    fun clearState(){
        _dateData.value = null
        _addressData.value = null
        _districtData.value = null
        _itemsData.value = null
        _pendingData.value = null
        _dateSelected = null
        signContactData = null
        _adddressSelected = null
    }

    /**
     * Moves the order to WaitingSignContract with the chosen payment method and no progress
     * indicator; the outcome reaches the UI only through contactError.
     */
    fun confirmSignContract(orderID: String) {
        val method: String = _paymentData.value ?: "DIRECT"
        val requestChangeStatus =
            RequestChangeStatus(
                null,
                CarOrderStatus.WaitingSignContract.keyStatus,
                method
            )
        trackCompletable(orderRepository.changeOrderStatus(orderID, requestChangeStatus)
            .observeOnMain()
            .doOnComplete {
                contactError.value = true
            }
            .doOnError{
                contactError.value = false
            }, ProgressType.NoProgress
        )
    }

    fun getMarket(): MarketEnum = buildConfigManager.getMarket()


    /**
     * Returns null rather than an empty list, so callers can tell that provinces have not been
     * loaded yet.
     */
    fun getAddresses() = _addresses.ifEmpty { null }

    /**
     * Fetches provinces only while the cache is empty; if the response is an empty list, the next
     * call requests again.
     */
    fun loadAddresses() {
        if( _addresses.isEmpty()){
            masterDataRepository.getProvinces()
                .subscribeOnIo()
                .observeOnMain()
                .subscribeSafelyOnSuccess(::onAddressesLoaded)
                .addTo(disposables)
        }
    }

    /**
     * Without any signing input (holder is null) it publishes a failure without calling the
     * repository.
     */
    fun updateSignLocation(detail: CarOrderDetail) {
        signContactData?.also { data ->
            val requestSignContract = RequestSelectLocationToSignContact()
            when(data.typeSignContact) {
                 "SHOWROOM" -> {
                    requestSignContract.signContactType = data.typeSignContact
                    requestSignContract.showroomId = detail.showroom?.code
                    requestSignContract.signDate = data.dateGoToSignContact
                    requestSignContract.address = detail.showroom?.showroomAddress
                 }
                 "LOCATION" -> {
                     requestSignContract.signContactType = data.typeSignContact
                     requestSignContract.recipient = data.recipient
                     requestSignContract.phoneNumber = data.phoneNumber
                     requestSignContract.cityId = data.cityID
                     requestSignContract.districtId = data.districtID
                     requestSignContract.address = data.address
                 }
                 "ESIGN" -> {
                     requestSignContract.signContactType = data.typeSignContact
                 }
                 else -> {
                     updateResult.value =
                         UpdateInformationResult(status = false, orderDetail = null)
                     return
                 }
            }
            // Throws if the order detail has no id.
            val flow = orderRepository.selectLocationToSignContact(
                detail.id!!, requestSignContract)
            flow
                .onEach { orderDetail ->
                    // Emit success value
                    updateResult.value =
                        UpdateInformationResult(
                            status = true,
                            orderDetail = orderDetail
                        )
                    // The input is dropped only on success, so after a failure the user can retry
                    // with the same entries, and a later call with no new input fails.
                    signContactData = null
                }
                .catch { throwable ->
                    Timber.e("Update info to sign contact ${throwable.message}")
                    // Emit failure value
                    updateResult.value =
                        UpdateInformationResult(
                            status = false,
                            orderDetail = null
                        )
                }
                .launchIn(viewModelScope)
        } ?: kotlin.run {
            updateResult.value =
                UpdateInformationResult(
                    status = false,
                    orderDetail = null
                )
        }
    }

    fun setTick(isTick: Boolean){
        this._tickData.value = isTick
    }

    fun setPaymentContact(selectPaymentContact: String){
        this._paymentData.value = selectPaymentContact
    }

    /**
     * A typeSelect of 53 stores the selection as the province and clears the chosen district,
     * since it may not belong to the new province; any other value stores it as the district.
     */
    fun onAddressSelected(context: Context, address: SelectAddressActivity.DataOutputSelectAddress) {
        when(address.typeSelect){
            53 ->{
                _addressData.value = address.addressObject
                updateCityId(address.addressObject?.id)
                _districtData.value = null
                updateDistrictId(context.getString(R.string.CA40316_select_district_town))
            }
            else ->{
                _districtData.value = address.addressObject
                updateDistrictId(address.addressObject?.id)
            }

        }
    }

    /**
     * Sends the contact change straight from the given request; signContactData is neither read
     * nor changed, and the result arrives through updateResult like updateSignLocation.
     */
    fun updateContactInformation(orderID: String, request: RequestUpdateContactInformation){
        orderRepository.updateContactInformation(orderID, request)
            .onEach { orderDetail ->
                updateResult.value =
                    UpdateInformationResult(
                        status = true,
                        orderDetail = orderDetail
                    )
            }
            .catch {
                updateResult.value =
                    UpdateInformationResult(
                        status = false,
                        orderDetail = null
                    )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Keeps the LiveData and the holder in step, so the date shown is the date sent.
     */
    fun setSignDate(newData: Long?){
        _dateData.value = newData
        if(signContactData == null) signContactData = SignContactData()
        signContactData?.also {
            it.dateGoToSignContact = newData
        }
    }

    /**
     * Restores a previously saved province and district by id. If provinces are cached the name is
     * copied now; otherwise the id-only address is remembered, so with provinceID "01" and an
     * empty cache the UI first gets an address with no name, and fillMissingCode fills it after
     * loadAddresses finishes. A district id shows as an id-only placeholder at once and is swapped
     * for the full entry when that province's districts arrive.
     */
    fun onProvinceSelected(provinceID: String?, districtID: String?) {
        provinceID?.also {
            val address = AddressObject(id = it, isSelected = true)
            val addressWithKnownProvince = _addresses.filter{ it.id == provinceID }
            if(addressWithKnownProvince.isNotEmpty()){
                address.name = addressWithKnownProvince[0].name
            }else{
                _adddressSelected = address
            }
            _addressData.value = address
            updateCityId(provinceID)
            districtID?.also { districtIds ->
                _districtData.value = AddressObject(id= districtIds, isSelected = true)
                masterDataRepository.getDistrictsOfProvince(provinceID)
                    .subscribeOnIo()
                    .observeOnMain()
                    .subscribeSafelyOnSuccess{ districts -> onDistrictsLoaded(districtIds, districts) }
                    .addTo(disposables)
            }
        }
    }

    fun setAddress(newData: String){
        if(signContactData == null) signContactData = SignContactData()
        signContactData?.also {
            it.address = newData
        }
    }

    fun setPhoneNumber(newData: String){
        if(signContactData == null) signContactData = SignContactData()
        signContactData?.also {
            it.phoneNumber = newData
        }
    }

    // when there are multiple dates, select first one as default
    fun onDatesReceived(date: List<Long>) {
        // Takes the first date only when the list is non-empty and no default was taken yet; for
        // [t1, t2] it selects t1, and a later list [t3] is ignored until clearState.
        if(date.isNotEmpty() && _dateSelected == null){
            _dateData.value = date[0]
            _dateSelected = date[0]
            setSignDate(date[0])
        }
    }

    /**
     * Replaces the cache instead of appending, then resolves any province that was restored before
     * the list existed.
     */
    private fun onAddressesLoaded(addresses: List<AddressObject>) {
        _addresses.clear()
        _addresses.addAll(addresses)
        fillMissingCode()
    }

    /**
     * If no district matches the id, the id-only placeholder set by onProvinceSelected stays on
     * screen.
     */
    private fun onDistrictsLoaded(districtId: String, districts: List<AddressObject>) {
        val districtsWithKnownProvince = districts.filter { it.id == districtId }
        if(districtsWithKnownProvince.isNotEmpty()){
            _districtData.value = districtsWithKnownProvince[0]
        }
    }

    fun setRecipient(newData: String){
        if(signContactData == null) signContactData = SignContactData()
        signContactData?.also {
            it.recipient = newData
        }
    }

    /**
     * Only stores the type; updateSignLocation decides by it which of the collected fields are
     * sent.
     */
    fun setSignType(typeSign: String) {
        if(signContactData == null) signContactData = SignContactData()
        signContactData?.apply {
            typeSignContact = typeSign
        }
    }

    /**
     * Creates the holder when needed so a province pick alone is enough to record the city id.
     */
    private fun updateCityId(newData: String?) {
        if(signContactData == null) signContactData = SignContactData()
        signContactData?.also {
            it.cityID = newData
        }
    }

    private fun updateDistrictId(newData: String?) {
        if(signContactData == null) signContactData = SignContactData()
        signContactData?.also {
            it.districtID = newData
        }
    }

    /**
     * Does nothing when no province is waiting; otherwise republishes it even if its name was
     * already set or no cached province has its id.
     */
    private fun fillMissingCode() {
        _adddressSelected?.also {
            it.id?.also { addrId ->
                if(it.name.isNullOrEmpty()){
                    val addressWithKnownProvince = _addresses.filter { it.id == addrId }
                    if(addressWithKnownProvince.isNotEmpty()) {
                        it.name = addressWithKnownProvince[0].name
                    }
                }
            }
            _addressData.value = it
        }
    }

    /**
     * Builds one of three layouts: e-contract status takes precedence, then a sign appointment of
     * type PERSONAL, and every other case shows the showroom. The appointment is the first with
     * type NEW_VEHICLE_SIGN_CONTRACT, and any missing value is shown as the localized unknown
     * text.
     */
    fun buildSummaryItems(context: Context, detail: CarOrderDetail) {
        val itemCustoms = mutableListOf<ItemCustom>()
        val unknownData = context.getString(R.string.common_value_unknown)
        // build data requested for sign contract if any
        val signContract = detail.appointments?.firstOrNull{
            it.type == "NEW_VEHICLE_SIGN_CONTRACT"
        }
        // E-contract orders show the owner's email and a fixed online location instead of a place.
        if(detail.status == CarOrderStatus.WaitToSignEContact){
            itemCustoms.add(
                ItemCustom(
                    viewType = "item_email_address",
                    title = R.string.common_email_address,
                    value = detail.ownerEmail ?: unknownData
                )
            )
            itemCustoms.add(
                ItemCustom(
                    viewType = "item_location",
                    title = R.string.CA40308_location,
                    valueRes = R.string.CA80103_online,
                    showDivider = false
                )
            )
        } else if(signContract != null &&
            signContract.signContactType == "PERSONAL"){
            itemCustoms.add(
                ItemCustom(
                    viewType = "item_recipient",
                    title = R.string.CA80311_recipient,
                    value = signContract.receiverName ?: unknownData
                )
            )
            // Formats the phone by the build's market; without a phone number the row shows the
            // unknown text.
            val customerPhone = signContract.receiverPhone?.formatPhone(buildConfigManager.getMarket()) ?: unknownData
            itemCustoms.add(
                ItemCustom(
                    viewType = "item_phone_number_customer",
                    title = R.string.common_phone_number,
                    value = customerPhone
                )
            )
            itemCustoms.add(
                ItemCustom(
                    viewType = "item_address",
                    title = R.string.common_address,
                    value = signContract.address ?: unknownData,
                    showDivider = false
                )
            )
        }else{
            // Showroom layout: name, address, hotline and signing date, where the date comes from
            // the appointment even though the place is the showroom.
            itemCustoms.add(
                ItemCustom(
                    title = R.string.CA80322_showroom,
                    value = detail.showroom?.showroomName ?: unknownData,
                    viewType = "item_location"
                )
            )
            itemCustoms.add(
                ItemCustom(
                    title = R.string.common_address,
                    value = detail.showroom?.showroomAddress ?: unknownData,
                    viewType = "item_address"
                )
            )
            // formatPhone is called on the possibly null hotline, and its null result falls back
            // to the unknown text on the next line.
            val hotlineFormat = detail.showroom?.hotline.formatPhone(buildConfigManager.getMarket())
            val showroomHotline = hotlineFormat ?: unknownData
            itemCustoms.add(
                ItemCustom(
                    title = R.string.common_phone_number,
                    value = showroomHotline,
                    viewType = "item_phone_number",
                    resourceIcon = R.drawable.default_rect_ripple_background
                )
            )
            // Turns the appointment date into a locale-formatted long date; it falls back to the
            // unknown text when there is no appointment, no date, or the formatter returns null.
            val signDate = signContract?.date?.let { date ->
                CAppUnitConverter.formatLongDate(TimeUtils.toDate(date.toLong()), context.getLocale()) ?: unknownData
            } ?: unknownData
            itemCustoms.add(
                ItemCustom(
                    title = R.string.CA80103_signature_date,
                    value = signDate,
                    viewType = "item_date",
                    showDivider = false
                )
            )

        }

        _itemsData.value = itemCustoms
    }

    /**
     * Mutable holder of the user's signing input; as an inner class each instance keeps a
     * reference to its view model.
     */
    inner class SignContactData(
        var typeSignContact: String? = null,
        var dateGoToSignContact: Long? = null,
        var recipient: String? = null,
        var phoneNumber: String? = null,
        var cityID: String? = null,
        var districtID: String?  = null,
        var address: String? = null
    )
}
