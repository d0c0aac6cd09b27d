/*
 * Holds the state of a roadside assistance request form and turns it into list rows and, on
 * submit, one request. The car's latitude and longitude are reverse-geocoded into the pickup until
 * disableAutoSelectLocation is called. Each user choice updates a private field, edits the
 * matching row in itemList, shortTermItem, detailItem or rideShareItems in place, re-posts it, and
 * then updateCanSubmit recomputes the submit flag. buildContactItems and buildRideShareItems must
 * run first, because the restore and update methods do nothing while those LiveData values are
 * empty. makeRequest posts the returned subId, or MAKE_REQUEST_ERROR, to makeRequestMessage.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.toPhonePair
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.main.ui.rsa.request.RsaCarStatusItem
import com.selnozo.companion.map.MapLocaleHelper
import com.selnozo.companion.map.extensions.rxSearchAround
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import com.selnozo.companion.serviceskit.domain.request.GLMakeRsaRequest
import com.selnozo.companion.serviceskit.domain.request.RideShareRequest
import com.selnozo.companion.serviceskit.domain.request.RsaLocationRequest
import com.selnozo.companion.serviceskit.manager.IRsaServiceManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import timber.log.Timber

/**
 * Global market's roadside assistance request form: contact, pickup (the car's position until the
 * user picks one), optional drop-off service centre, car problems, details and an optional ride
 * share. Sends a [GLMakeRsaRequest] through [RsaRepository.makeRsa].
 */
@HiltViewModel
class GLRsaMakeRequestViewModel @Inject constructor(
    private val rsaRepository: RsaRepository,
    private val userManager: IUserManager,
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val hereManager: HEREManager,
    private val rsaServiceManager: IRsaServiceManager,
    private val buildConfigManager: BuildConfigManager,
    notificationManager: INotificationManager
) : BaseViewModel() {

    /**
     * Read from buildConfigManager on every access; it drives phone parsing in makeRequest and the
     * default place in resolveLocation.
     */
    val market: MarketEnum get() = buildConfigManager.getMarket()

    val shortTermItem = MutableLiveData<ItemCustom>()
    val rideShareItem = MutableLiveData<ItemCustom>()
    val detailItem = MutableLiveData<ItemCustom>()
    val itemList = MutableLiveData<ArrayList<ItemCustom>>()
    val rideShareItems = MutableLiveData<ArrayList<ItemCustom>>()
    val carStatusItems = MutableLiveData<List<RsaCarStatusItem>>()
    /**
     * Gets the subId of the created request, or MAKE_REQUEST_ERROR when the call fails or the
     * response carries no subId.
     */
    val makeRequestMessage = MutableLiveData<String?>()
    val notificationMessage = MutableLiveData<String?>()
    /**
     * Starts false and is written only by updateCanSubmit.
     */
    val canSubmit = MutableLiveData(false)
    /**
     * A one-shot event: postRideShareInfo sets a pair and resets it to null straight after.
     */
    val rideShareInfoEvent = MutableLiveData<Pair<DataRideShareInfo, Boolean>?>()

    private var contact: Contact? = null
    private var pickupLocation: MapLocation? = null
    private var dropoffLocation: MapLocation? = null
    private var destinationLocation: MapLocation? = null
    private var passengersNumber: Int? = null
    private var isRideShareChecked = false
    /**
     * While true, every reverse-geocoded car position overwrites the pickup; only
     * disableAutoSelectLocation changes it, and nothing here sets it back to true.
     */
    private var autoSelectLocation = true
    /**
     * Holds at most one key once selectCarStatusItem has run; an empty list keeps canSubmit false.
     */
    private var selectedCarStatusKeys: List<String> = emptyList()

    /**
     * Both subscriptions live as long as the view model, since each is added to disposables.
     */
    init {
        subscribeVehicleLocation()
        // As the VN form: a request notification hands its subId on, so the screen opens tracking.
        notificationManager.getManagerRSANotificationObserver()
            .subscribe { notificationResponse: FcmNotification ->
                if (notificationResponse.category == NotificationCategory.RsaTowing
                    || notificationResponse.category == NotificationCategory.RsaConfirmed
                    || notificationResponse.category == NotificationCategory.RsaRequest
                ) {
                    rsaServiceManager.clearImages()
                    // Uses postValue because the observer has no observeOn, so it may be called
                    // off the main thread.
                    notificationMessage.postValue(notificationResponse.subId)
                    rsaServiceManager.refreshRsaList(251)
                }
            }.addTo(disposables)
    }

    fun isRideShareFeatureEnabled(): Boolean = buildConfigManager.isNorthAmericaMarket()

    /** Markets whose phone numbers are not checked against the 10-digit national form. */
    fun isSupportedMarket(): Boolean = !buildConfigManager.isNorthAmericaMarket()

    fun getContact(): Contact? = contact
    fun getPickupLocation(): MapLocation? = pickupLocation
    fun getDropoffLocation(): MapLocation? = dropoffLocation
    fun getDestinationLocation(): MapLocation? = destinationLocation

    /**
     * The contact is taken from the current user only when none exists yet, so an edited contact
     * survives a rebuild of the rows.
     */
    fun buildContactItems(context: Context) {
        val user = userManager.userRelay.currentValue()
        if (contact == null) {
            contact = Contact(
                firstName = user?.firstName,
                lastName = user?.fullName,
                name = user?.nickname,
                phoneNumber = user?.description
            )
        }
        // The pickup row starts with a placeholder title in the accent colour; restoreLocationItem
        // later swaps in the pickup address.
        val list = arrayListOf<ItemCustom>(
            ItemHeader(tag = TAG_HEADER_CONTACT, title = context.getString(R.string.common_contact_require),
                isShowDivider = false, buttonResId = R.string.common_btn_edit),
            ItemCustomUtils.buildItemCustom(tag = TAG_USER_NAME, titleResId = R.string.common_name, isNeedEdit = false,
                descValue = contactName(context), itemType = 101, isShowDivider = false, iconEditResId = null, isShowIcon = false),
            ItemCustomUtils.buildItemCustom(tag = TAG_USER_PHONE_NUMBER, titleResId = R.string.common_phone_number,
                isNeedEdit = false, descValue = contact?.phoneNumber ?: context.getString(R.string.common_unknown),
                itemType = 103, isShowSwitch = false, iconEditResId = null, isShowIcon = false),
            ItemHeader(tag = TAG_HEADER_LOCATION, title = context.getString(R.string.CA70402_pickup_location_required),
                buttonResId = R.string.common_btn_edit),
            ItemCustomUtils.createItemCustom(itemTag = TAG_LOCATION, title = context.getString(R.string.CA50406_pickup_location),
                isClickable = true, iconEnd = null, titleColor = R.color.dark_color_accent)
        )
        // A new list resets the pickup row to its placeholder, so restoreLocationItem must run
        // afterwards to show an existing pickup again; setValue means this must run on the main
        // thread.
        itemList.value = list
        shortTermItem.value = ItemCustomUtils.createItemCustom(itemTag = TAG_DROP_OFF, titleResId = R.string.CA70420_dropoff_location,
            title = dropoffLocation?.address, isClickable = true)
        // Built with no description; updateDetailContent fills it, and makeRequest reads its text
        // as the notes.
        detailItem.value = ItemCustomUtils.createItemCustom(itemTag = TAG_DETAIL, titleResId = R.string.CA70101_add_detail,
            isClickable = true)
    }

    /**
     * The switch mirrors isRideShareChecked, and the passenger and destination rows show the
     * stored values, or no description while they are unset.
     */
    fun buildRideShareItems(context: Context) {
        rideShareItem.value = ItemCustomUtils.createItemCustom(itemTag = TAG_RIDE_SHARE, titleResId = R.string.CA70421_rideshare_request,
            enableSwitch = true, switchIsChecked = isRideShareChecked, iconEnd = null)
        rideShareItems.value = arrayListOf(
            ItemCustomUtils.createItemCustom(itemTag = TAG_RIDE_SHARE_PASSENGER, titleResId = R.string.CA70404_passengers_up_to,
                desc = passengersNumber?.toString()),
            ItemCustomUtils.createItemCustom(itemTag = TAG_RIDE_SHARE_TO, titleResId = R.string.gl_rsa_ride_share_destination,
                desc = destinationLocation?.address)
        )
    }

    /** As the VN form: the car-problem catalogue, sorted by its text, selections kept. */
    fun fetchCarStatusList() {
        // Entries are sorted by their text, and each row is marked selected if its key is in
        // selectedCarStatusKeys, so a reload keeps the choice; a null body or data posts nothing.
        rsaRepository.observeRequests()
            .doOnNext { res ->
                res.body()?.data?.entries?.sortedBy { it.value }?.let { entries ->
                    carStatusItems.postValue(entries.map { entry ->
                        RsaCarStatusItem().also {
                            it.entry = entry
                            it.isSelected = entry.key in selectedCarStatusKeys
                        }
                    })
                }
            }
            .doOnError { Timber.d("get Car status error: ${it.message}") }
            .subscribeObservable()
    }

    /** The rows are radio buttons that only report a check: the tapped problem becomes the one selected. */
    fun selectCarStatusItem(item: RsaCarStatusItem) {
        // A row with no entry, or with a key that is not a String, is ignored.
        val key = item.entry?.key as? String ?: return
        selectedCarStatusKeys = listOf(key)
        // Flags are changed in place and the same list is set again so observers redraw; if no
        // list is loaded, only the key is stored.
        carStatusItems.value?.let { items ->
            items.forEach { it.isSelected = it.entry?.key == key }
            carStatusItems.value = items
        }
        updateCanSubmit()
    }

    fun restoreCarStatus() {
        // Changes the flags without re-posting carStatusItems, so the caller must redraw the rows
        // itself.
        carStatusItems.value?.forEach { it.isSelected = it.entry?.key in selectedCarStatusKeys }
    }

    fun updateCanSubmit() {
        // Example: with a phone, a pickup and one problem, checking ride share with no passenger
        // count gives false, and unchecking it gives true; the destination and drop-off are never
        // required.
        canSubmit.value = contact?.phoneNumber.isNullOrEmpty().not() && pickupLocation != null &&
            selectedCarStatusKeys.isNotEmpty() && (!isRideShareChecked || passengersNumber != null)
    }

    fun setRideShareChecked(checked: Boolean) {
        isRideShareChecked = checked
        // The switch row is changed in place without re-posting rideShareItem.
        rideShareItem.value?.let { it.isSwitchIsChecked = checked }
        updateCanSubmit()
    }

    /**
     * Both values are replaced, so passing null clears them.
     */
    fun updateRideShareDestination(location: MapLocation?, passengers: Int?) {
        destinationLocation = location
        passengersNumber = passengers
        restoreRideSharePickup()
        updateCanSubmit()
    }

    fun restoreLocationItem() {
        // Returns when the rows are not built or the pickup has no address; a coordinates-only
        // pickup from subscribeVehicleLocation keeps the placeholder even though canSubmit can be
        // true.
        val item = itemList.value?.find { it.itemTag == TAG_LOCATION } ?: return
        val address = pickupLocation?.address ?: return
        // Re-posts only when the text differs, so repeated car positions with the same address
        // cause no redraw.
        if (item.titleValue != address) {
            item.titleValue = address
            item.titleResId = null
            item.titleColor = R.color.white
            // Setting the same list again is what notifies observers of the in-place edit.
            itemList.value = itemList.value
        }
    }

    fun restoreRideSharePickup() {
        val items = rideShareItems.value ?: return
        val passenger = items.find { it.itemTag == TAG_RIDE_SHARE_PASSENGER }
        val destination = items.find { it.itemTag == TAG_RIDE_SHARE_TO }
        val passengerText = passengersNumber?.toString()
        val destinationText = destinationLocation?.address
        // Rows are written and re-posted only when either text differs from the stored values.
        if (passenger?.descValue != passengerText || destination?.descValue != destinationText) {
            passenger?.descValue = passengerText
            destination?.descValue = destinationText
            rideShareItems.value = items
        }
    }

    fun updateContact(context: Context, newContact: Contact) {
        // The contact must be replaced first, because contactName reads the field and not the
        // argument.
        contact = newContact
        itemList.value?.let { items ->
            items.find { it.itemTag == TAG_USER_NAME }?.descValue = contactName(context)
            items.find { it.itemTag == TAG_USER_PHONE_NUMBER }?.descValue = newContact.phoneNumber
            itemList.value = items
        }
        updateCanSubmit()
    }

    /**
     * Example: a fullName of "" with a name of "Ann" gives "Ann"; with neither, the "unknown"
     * string is used.
     */
    private fun contactName(context: Context): String =
        contact?.fullName?.ifEmpty { null } ?: contact?.name ?: context.getString(R.string.common_unknown)

    /** The current location, else the pickup, else the market's default place. */
    fun resolveLocation(location: MapLocation?): MapLocation =
        location ?: pickupLocation ?: MapLocaleHelper.getLocationForMarket(market)

    /**
     * With no pickup yet, any location with coordinates counts as changed, since a null latitude
     * differs from a real one.
     */
    fun isLocationChanged(location: MapLocation): Boolean =
        pickupLocation?.latitude != location.latitude || pickupLocation?.longitude != location.longitude

    /**
     * Leaves canSubmit alone, because the drop-off is optional.
     */
    fun clearDropOffLocation() {
        dropoffLocation = null
        shortTermItem.value = shortTermItem.value?.also { it.titleValue = null }
    }

    /**
     * Does not turn off auto-selection, so the car's position can still replace this pick until
     * disableAutoSelectLocation is called.
     */
    fun onPickupLocationSelected(location: MapLocation) {
        pickupLocation = location
        restoreLocationItem()
        updateCanSubmit()
    }

    fun disableAutoSelectLocation() {
        autoSelectLocation = false
    }

    fun onDropOffSelected(context: Context, location: MapLocation) {
        dropoffLocation = location
        // The row prefers the place title over the address.
        shortTermItem.value = shortTermItem.value?.also { it.titleValue = location.title ?: location.address }
    }

    fun updateDetailContent(content: String) {
        detailItem.value = detailItem.value?.also { it.descValue = content }
    }

    fun postRideShareInfo(context: Context, isEditLocation: Boolean = false) {
        // setValue delivers the pair at once to active observers, and the reset straight after
        // stops it from being delivered again when an observer subscribes later.
        rideShareInfoEvent.value = Pair(
            DataRideShareInfo(contactName(context), contact?.phoneNumber, passengersNumber, pickupLocation, destinationLocation),
            isEditLocation
        )
        rideShareInfoEvent.value = null
    }

    fun makeRequest(context: Context) {
        // No request is sent without a pickup.
        val pickup = pickupLocation?.toRsaLocation() ?: return
        val phone = contact?.phoneNumber.orEmpty()
        // When toPhonePair gives null, the whole phone string is sent as the number with an empty
        // phone code.
        val phonePair = phone.toPhonePair(market)
        val destination = destinationLocation
        // A ride share is attached only when it is checked and a destination is set; the passenger
        // count falls back to 1.
        val rideShare = if (isRideShareChecked && destination != null) RideShareRequest(
            roundTrip = false,
            passengerCount = passengersNumber ?: 1,
            luggageCount = null,
            notes = null,
            name = contactName(context),
            pickupLocation = pickup,
            dropoffLocation = destination.toRsaLocation()
        ) else null
        // The first name falls back to the nickname, and the VIN comes from the current vehicle,
        // or is empty if there is none.
        val request = GLMakeRsaRequest(
            firstName = contact?.firstName ?: contact?.name.orEmpty(),
            lastName = contact?.lastName.orEmpty(),
            phoneNumber = phonePair?.second ?: phone,
            phoneCode = phonePair?.first.orEmpty(),
            vinCode = vehicleManager.vehicleListRelay.currentValue()?.vinCode.orEmpty(),
            carServiceList = selectedCarStatusKeys,
            pickupLocation = pickup,
            dropOffLocation = dropoffLocation?.toRsaLocation(),
            notes = detailItem.value?.descValue,
            rideShareRequest = rideShare
        )
        // trackSingle shows the progress dialog during the call; the results use postValue because
        // they may arrive off the main thread.
        rsaRepository.makeRsa(request)
            .doOnSuccess { response ->
                makeRequestMessage.postValue(response.data?.subId ?: MAKE_REQUEST_ERROR)
                rsaServiceManager.refreshRsaList(251)
            }
            .doOnError { makeRequestMessage.postValue(MAKE_REQUEST_ERROR) }
            .let { trackSingle(it, ProgressType.ProgressDialog) }
    }

    /**
     * Null text fields become empty strings, the location name is the title or else the address,
     * and the coordinates and selnozoId are passed through unchanged.
     */
    private fun MapLocation.toRsaLocation() = RsaLocationRequest(
        street = street.orEmpty(), city = city.orEmpty(), state = state.orEmpty(), zip = zipCode.orEmpty(),
        country = country.orEmpty(), longitude = longitude, latitude = latitude, timeZone = timeZone.orEmpty(),
        address = address.orEmpty(), locationName = title ?: address.orEmpty(), locationType = null,
        facilityCode = selnozoId
    )

    /** As the VN form: the car's position, reverse-geocoded, is the pickup until the user picks one. */
    private fun subscribeVehicleLocation() {
        // combineLatest waits until both latitude and longitude have a value, then emits on each
        // change of either; the casts throw if a value is not a Number.
        Observable.combineLatest(
            vehicleComponentManager.getRelay<Any>(VehicleDeviceKeyAlias.LOCATION_LATITUDE).unwrapValid(),
            vehicleComponentManager.getRelay<Any>(VehicleDeviceKeyAlias.LOCATION_LONGITUDE).unwrapValid(),
            { lat: Any, lng: Any -> GeoCoordinates((lat as Number).toDouble(), (lng as Number).toDouble()) })
            .filter { autoSelectLocation }
            .switchMapSingle { geoCoordinates ->
                hereManager.createSearchEngine().rxSearchAround(geoCoordinates)
                    .map { it.places?.firstOrNull() ?: MapLocation(latitude = geoCoordinates.latitude, longitude = geoCoordinates.longitude) }
                    .onErrorResumeNext { Single.just(MapLocation(latitude = geoCoordinates.latitude, longitude = geoCoordinates.longitude)) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSafelyOnNext { location ->
                if (autoSelectLocation) {
                    // The flag is checked again because it may have been cleared while the search
                    // was running.
                    pickupLocation = location
                    restoreLocationItem()
                    updateCanSubmit()
                }
            }
            .addTo(disposables)
    }

    companion object {
        /**
         * Posted to makeRequestMessage in place of a subId.
         */
        const val MAKE_REQUEST_ERROR = "make_request_error"
        /**
         * The TAG_ values are how the update methods find rows by itemTag.
         */
        const val TAG_HEADER_CONTACT = "tag_header_contact"
        const val TAG_USER_NAME = "tag_user_name"
        const val TAG_USER_PHONE_NUMBER = "tag_user_phone_number"
        const val TAG_HEADER_LOCATION = "tag_header_location"
        const val TAG_LOCATION = "tag_location"
        const val TAG_DROP_OFF = "tag_drop_off"
        const val TAG_DETAIL = "tag_detail"
        const val TAG_RIDE_SHARE = "tag_request_ride_share"
        const val TAG_RIDE_SHARE_PASSENGER = "tag_item_ride_share_passenger"
        const val TAG_RIDE_SHARE_TO = "tag_item_ride_share_to"
    }
}
