/*
 * Drives the roadside-assistance request screen: it assembles a tagged list of form rows, keeps
 * the values behind those rows, and sends them to the repository as a single request. The list is
 * built once by buildItems. After that, updateItem edits single rows in place by tag and
 * republishes the same list. The row values come from several sources: the user profile, the
 * current vehicle, a reverse-geocoded vehicle position and a server-provided problem list.
 * createRequest stages the note and images, and submitRequest reads all the cached values and
 * staged images to send the request, then publishes the resulting request code. RSA push
 * notifications that arrive while the screen is alive update the request id and ask the UI to show
 * a dialog.
 */
package com.selnozo.companion.main.ui.rsa.request

import com.selnozo.companion.serviceskit.manager.ImageUploadResult
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.findByTag
import com.selnozo.companion.core.extensions.normalizePhoneNumber
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.map.extensions.rxSearchAround
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.data.persistent.model.RsaImageInfo
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.persistent.model.findMatchingImage
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import com.selnozo.companion.serviceskit.domain.request.RsaSendDto
import com.selnozo.companion.serviceskit.manager.IRsaServiceManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class RsaViewModel @Inject constructor(
    private val rsaRepository: RsaRepository,
    private val userManager: IUserManager,
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val hereManager: HEREManager,
    notificationManager: INotificationManager,
    private val rsaServiceManager: IRsaServiceManager,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    /**
     * Receives the request code after a successful send, or null after a failed send, so observers
     * can tell the two outcomes apart.
     */
    private val _sendResult = MutableLiveData<String?>()
    val sendResult: LiveData<String?> = _sendResult

    private val _items = MutableLiveData<ArrayList<ItemCustom>>()
    val items: LiveData<ArrayList<ItemCustom>> = _items

    /**
     * Holds the problem entries from the server, sorted by display value, each carrying its own
     * mutable selection flag.
     */
    private val _carStatus = MutableLiveData<ArrayList<RsaCarStatusItem>>()
    val carStatus: LiveData<ArrayList<RsaCarStatusItem>> = _carStatus

    val rsaRequestData =  MutableLiveData<RsaRequest>()
    val loading = MutableLiveData(false)

    private val _dialogEvent = SingleLiveData<Boolean>()
    val dialogEvent: SingleLiveData<Boolean> = _dialogEvent

    /**
     * Set by submitRequest to whether there were no staged images when the request was sent;
     * cancelRequest resets it to false.
     */
    private var carStatusEmpty = false

    private var requestId: String? = null

    private var licensePlate: String? = null

    private var selectedCarStatusKeys: List<String>? = null

    private var userName: String? = null
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * True only while the location row shows a real address rather than the placeholder;
     * getLocationContent relies on it to return "" for an unset location.
     */
    private var hasLocation = false
    private var pickupAddress: String? = null
    private var userPhoneNumber: String? = null

    /**
     * The problem list is loaded and the vehicle-location stream is subscribed before the
     * notification listener is attached; all subscriptions live in disposables.
     */
    init {
        loadCarStatusList()

        subscribeVehicleLocation()

        notificationManager.getManagerRSANotificationObserver()
            .subscribe { notificationResponse: FcmNotification ->
                if (notificationResponse.category == NotificationCategory.RsaTowing
                    || notificationResponse.category == NotificationCategory.RsaConfirmed
                    || notificationResponse.category == NotificationCategory.RsaRequest
                ) {
                    // Any of the three RSA categories makes the incoming subId the current request
                    // id and drops staged images before the UI is told to show its dialog.
                    setRequestId(notificationResponse.subId)
                    rsaServiceManager.clearImages()
                    _dialogEvent.postValue(true)
                    rsaServiceManager.refreshRsaList(251)
                }
            }.addTo(disposables)
    }

    private fun clearLoading(success: Boolean, images: ArrayList<ImageUploadResult>?) {
        loading.postValue(false)
    }
    fun setLicensePlate(licensePlate: String?) {
        // Falls back first to the current vehicle's plate and then to "", so the stored plate is
        // never null; an empty value resets the row to its grey placeholder.
        val licensePlateTemp = licensePlate ?: (vehicleManager.vehicleListRelay.currentValue())?.licensePlate ?: ""
        this@RsaViewModel.licensePlate = licensePlateTemp
        updateItem(TAG_LICENSE_PLATE, licensePlateTemp)
    }

    /**
     * Mutates the given items in place and returns the same list. Each tag selects the first entry
     * whose key matches, and tags with no match are ignored.
     */
    private fun markSelectedStatus(
        listItem: List<RsaCarStatusItem>,
        listItemSelect: List<String>
    ): List<RsaCarStatusItem> {
        listItemSelect.forEach { tag ->
            listItem.find {
                it.entry?.key == tag
            }?.let {
                it.isSelected = true
            }
        }
        return listItem
    }

    private fun loadCarStatusList() {
        // The fetch is skipped once a non-empty list has been loaded, so recreating the screen
        // does not refetch.
        if (_carStatus.value.isNullOrEmpty()) {
            rsaRepository.observeRequests()
                .doOnNext { res ->
                    val list = res.body()?.data?.entries?.sortedBy { it.value }
                    list?.let { entries ->
                        val newList = ArrayList(entries.map { item ->
                            val statusItem = RsaCarStatusItem()
                            statusItem.entry = item
                            statusItem.isSelected = false
                            statusItem
                        })
                        // Previously chosen keys are re-applied to the fresh items, and the status
                        // row title is refreshed before the list is published.
                        val selectedKeys = selectedCarStatusKeys
                        if (selectedKeys != null) {
                            updateSelectedCarStatus(markSelectedStatus(newList, selectedKeys))
                        }
                        _carStatus.postValue(newList)
                    }
                }
                .doOnError { Timber.d("get Car status error: ${it.message}") }
                .subscribeObservable()
        }
    }

    fun updateUserInfo(userName: String, phoneNumber: String) {
        // Empty inputs are ignored, so the stored name or phone keeps its previous value; the new
        // value goes into the row description, not the title.
        if (!TextUtils.isEmpty(userName)) {
            this.userName = userName
            updateItem(TAG_USER_NAME, null, userName)
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            this.userPhoneNumber = phoneNumber
            updateItem(TAG_USER_PHONE_NUMBER, null, phoneNumber)
        }
    }

    fun cancelRequest() {
        rsaServiceManager.clearImages()
        carStatusEmpty = false
    }

    /**
     * Does nothing until buildItems has populated _items or when no row has the tag. A null
     * argument leaves that part of the row untouched, and an empty string resets it to a
     * placeholder.
     */
    private fun updateItem(
        tag: String,
        contentTitle: String? = null,
        contentDesc: String? = null
    ) {
        val items = _items.value
        items ?: return

        val item = items.findByTag(tag) ?: return
        contentTitle?.let { title ->
            if (title.isEmpty()) {
                // An empty title picks a placeholder per tag: the pickup prompt for location
                // (which also clears hasLocation), the select-problem prompt for status, and
                // unknown for any other tag, shown in the dimmed color.
                item.titleResId = when (tag) {
                    TAG_LOCATION -> R.string.CA50406_pickup_location.also {
                        hasLocation = false
                    }
                    TAG_CAR_STATUS -> R.string.CA70402_select_problem
                    else -> R.string.common_unknown
                }
                item.titleValue = null
                item.titleColor = R.color.white_op_36
            } else {
                if (tag == TAG_LOCATION) {
                    hasLocation = true
                }
                item.titleColor =  R.color.white
                item.titleValue = title
                item.titleResId = null
            }
        }
        contentDesc?.let { desc ->
            if (desc.isEmpty()) {
                // An empty description sets only the placeholder resource; descValue is left as it
                // was.
                item.descResId = R.string.common_unknown
            } else {
                item.descValue = desc
            }
        }
        // The same list instance is posted back, so observers receive an object whose rows have
        // already been changed in place.
        _items.postValue(items)
    }

    fun getLocationContent(): String {
        var address = ""
        _items.value?.findByTag(TAG_LOCATION)?.let { item ->
            if (hasLocation) address = item.titleValue ?: ""
        }
        return address
    }

    /**
     * Builds the status row title by joining the values of the selected entries with ", " and
     * returns their keys. For example, selected entries {a: Flat tyre} and {b: Battery} give the
     * title "Flat tyre, Battery" and return [a, b]. If nothing is selected, the title is "", which
     * resets the row to the select-problem prompt.
     */
    fun updateSelectedCarStatus(listItemDefault: List<RsaCarStatusItem>? = null): List<String> {
        var strStatus = ""
        // An explicit list is used while loading, before _carStatus has been posted; otherwise the
        // current published list is read.
        val listCarStatus = listItemDefault ?: _carStatus.value
        listCarStatus?.let { list ->
            val selectedItems =
                list.filter { it.isSelected == true && it.entry != null && it.entry?.key != null }
            val listSubmitValue = ArrayList<String>()
            selectedItems.forEach { item ->
                item.entry?.key?.let {
                    // Keys are cast to String for the submit payload.
                    listSubmitValue.add(it as String)
                }
                var str = strStatus
                item.entry?.value?.let {
                    str = if (strStatus.isEmpty()) {
                        strStatus + it
                    } else {
                        "${strStatus}, $it"
                    }
                }
                strStatus = str
            }
            updateItem(TAG_CAR_STATUS, strStatus)
            return listSubmitValue
        }
        return emptyList()
    }

    private fun getVehicleType(): VehicleType? = vehicleManager.vehicleListRelay.currentValue()?.vehicleType
    fun getSavedCarStatus() = rsaServiceManager.getSelectedImages()

    /**
     * Stores the raw profile value in userPhoneNumber, while only the displayed description is
     * normalized with the build-configured leading pattern. The default text is used for display
     * only when the profile has no number.
     */
    private fun buildPhoneNumberItem(defaultValue: String? = null): ItemCustom {
        val phoneNumber = (userManager.userRelay.currentValue())?.description
        userPhoneNumber = phoneNumber
        val leadingPattern = buildConfigManager.getRsaPhoneLeadingPattern()
        val number = normalizePhoneNumber(phoneNumber ?: defaultValue, leadingPattern)
        return ItemCustomUtils.buildItemCustom(
            tag = TAG_USER_PHONE_NUMBER,
            titleResId = R.string.common_phone_number,
            isNeedEdit = false,
            descValue = number,
            itemType = 103,
            isShowSwitch = false,
            iconEditResId = null,
            isShowIcon = false
        )
    }

    /**
     * The cached userName is the profile nickname, which can be null even when the default text is
     * shown in the row.
     */
    private fun buildUserNameItem(defaultValue: String? = null): ItemCustom {
        val userNameTemp = (userManager.userRelay.currentValue())?.nickname
        userName = userNameTemp
        return ItemCustomUtils.buildItemCustom(
            tag = TAG_USER_NAME,
            titleResId = R.string.common_name,
            isNeedEdit = false,
            descValue = userNameTemp ?: defaultValue,
            itemType = 101,
            isShowDivider = false,
            iconEditResId = null,
            isShowIcon = false
        )
    }

    /**
     * Rows are added in this order: contact header, name, phone, location header, location, plate
     * header, plate, status header, status. setValue is used, so this must run on the main thread
     * and before any updateItem call can take effect.
     */
    fun buildItems(context: Context) {
        val list = arrayListOf<ItemCustom>()
        list.add(
            ItemHeader(
                tag = TAG_HEADER_CONTACT,
                title = context.getString(R.string.common_contact_require),
                isShowDivider = false,
                buttonResId = R.string.common_btn_edit,
            )
        )
        list.add(buildUserNameItem(context.getString(R.string.common_unknown)))
        list.add(buildPhoneNumberItem(context.getString(R.string.common_unknown)))
        list.add(
            ItemHeader(
                tag = TAG_HEADER_LOCATION,
                title = context.getString(R.string.CA70402_pickup_location_required),
                buttonResId = R.string.common_btn_edit,
            )
        )
        list.add(buildLocationItem(context.getString(R.string.CA50406_pickup_location)))
        list.add(
            ItemHeader(
                tag = TAG_HEADER_LICENSE_PLATE,
                title = context.getString(R.string.common_license_plate),
                buttonResId = R.string.common_btn_edit,
            )
        )
        list.add(
            ItemCustomUtils.buildItemCustom(
                tag = TAG_LICENSE_PLATE,
                titleResId = R.string.common_unknown,
                isClickable = true,
                isShowDivider = false,
                iconEditResId = null,
                titleColor = R.color.white_op_36
            )
        )
        list.add(
            ItemHeader(
                tag = TAG_HEADER_CAR_STATUS,
                title = context.getString(R.string.CA70402_vehicle_status),
                buttonResId = R.string.common_btn_edit,
            )
        )
        list.add(
            ItemCustomUtils.buildItemCustom(
                tag = TAG_CAR_STATUS,
                titleResId = R.string.CA70402_select_problem,
                isClickable = true,
                titleColor = R.color.white_op_36
            )
        )
        _items.value = list
    }


    /**
     * If a reverse-geocoded address arrived before the list was built, the row shows it in white
     * and hasLocation is set; otherwise it shows the default text in the accent color.
     */
    private fun buildLocationItem(defaultValue: String? = null): ItemCustom {
        var color = R.color.dark_color_accent
        val address: String? =
            if (pickupAddress != null) {
                color = R.color.white
                hasLocation = true
                pickupAddress
            } else defaultValue
        return ItemCustomUtils.createItemCustom(
            itemTag = TAG_LOCATION,
            title = address,
            isClickable = true,
            iconEnd = null,
            titleColor = color
        )
    }

    private fun subscribeVehicleLocation() {
        // Emits a coordinate pair whenever either latitude or longitude changes, once both have
        // produced a valid value; both raw values must be Number or the cast fails.
        Observable.combineLatest(
            vehicleComponentManager.getRelay<Any>(VehicleDeviceKeyAlias.LOCATION_LATITUDE)
                .unwrapValid(),
            vehicleComponentManager.getRelay<Any>(VehicleDeviceKeyAlias.LOCATION_LONGITUDE)
                .unwrapValid(),
            { lat: Any, lng: Any ->
                GeoCoordinates(
                    (lat as Number).toDouble(),
                    (lng as Number).toDouble()
                )
            })
            .switchMapSingle { geoCoordinates ->
                if (isNavigationEnabled()) {
                    val searchEngine = hereManager.createSearchEngine()
                    searchEngine.rxSearchAround(geoCoordinates)
                        .map {
                            // Only the first place returned by the search is used; with no places,
                            // the address is null.
                            val place = it?.places?.firstOrNull()
                            Pair(geoCoordinates, place?.address)
                        }
                } else {
                    // Without the navigation feature, no search is made and the address is null,
                    // so updateItem leaves the location title unchanged.
                    Single.just(Pair<GeoCoordinates, String?>(geoCoordinates, null))
                }
            }
            .subscribeSafelyOnNext { (geoCoordinates, address) ->
                onVehicleLocation(Pair(geoCoordinates, address))
            }
            .addTo(disposables)
    }

    /**
     * Vehicle positions always force the location row to refresh.
     */
    private fun onVehicleLocation(vehicleLocation: Pair<GeoCoordinates, String?>) {
        val geoCoordinates = vehicleLocation.first
        val address = vehicleLocation.second
        updateLocation(geoCoordinates.latitude, geoCoordinates.longitude, address, true)
    }


    /**
     * Null arguments keep the previously stored latitude, longitude or address. The row changes
     * only when forceUpdate is true, and even then a null address leaves its title untouched.
     */
    fun updateLocation(
        lat: Double?,
        lng: Double?,
        address: String?,
        forceUpdate: Boolean
    ) {
        lat?.let {
            latitude = lat
        }
        lng?.let {
            longitude = lng
        }
        address?.let { pickupAddress = address}
        if (forceUpdate) updateItem(TAG_LOCATION, address)
    }

    /**
     * Availability is checked per market feature against the current vehicle's type, which may be
     * null.
     */
    fun isNavigationEnabled(): Boolean {
        return buildConfigManager.isMarketFeatureAvailable(
            MarketFeatures.NAVIGATION,
            getVehicleType()
        )
    }

    /**
     * Reads the current selection, cached contact data, coordinates and staged images. Without a
     * VIN for the current vehicle, it returns before sending and posts nothing to sendResult.
     */
    fun submitRequest() {
        Timber.d("latitude.value: ${latitude} longitude.value: $longitude")
        val selectedCarStatus = updateSelectedCarStatus()
        val savedImages = getSavedCarStatus()
        carStatusEmpty = savedImages.isNullOrEmpty()
        // Staged images are kept until the request has been sent successfully.
        val vin = (vehicleManager.vehicleListRelay.currentValue())?.vinCode ?: return
        val userName = getUserName()
        val userPhone = getUserPhoneNumber()
        val location = getLocationContent()
        val plate = getLicensePlate()
        rsaRepository.sendRsaRequest(
            vinCode = vin,
            name = userName,
            phoneNumber = userPhone,
            lat = latitude,
            lng = longitude,
            locationText = location,
            licensePlate = plate,
            carServiceList = selectedCarStatus,
            note = rsaRequestData.value?.description,
            imageList = savedImages
        ).doOnSuccess { response ->
            if (!savedImages.isNullOrEmpty()) rsaServiceManager.clearImages()
            // When the response has no data, nothing is posted and the request id stays unchanged.
            response.data?.let { dto: RsaSendDto ->
                _sendResult.postValue(dto.requestCode)
                setRequestId(dto.subId)
                rsaServiceManager.refreshRsaList(251)
            }
        }.doOnError { _sendResult.postValue(null) }
            .let { trackSingle(it, ProgressType.ProgressDialog) }
    }

    fun setRequestId(subId: String?) {
        this.requestId = subId
    }

    /**
     * Replaces rsaRequestData with a fresh RsaRequest on every call, then fills in the note and
     * image list. setValue is used, so call it on the main thread.
     */
    fun createRequest(context: Context, note: String?, imageSelectedList: List<ImageDetail>?) {
        rsaRequestData.value = RsaRequest()
        rsaRequestData.value?.let { requestManual ->
            note?.let { desc ->
                requestManual.description = desc
            }
            imageSelectedList?.let {
                // Loading is set before the upload starts and is reset only through the
                // clearLoading callback passed to uploadImage.
                loading.value = true
                val listImageNew: ArrayList<RsaImageInfo> = ArrayList()
                val currentImages = requestManual.listImage
                // Keeps the selection order. Each selected image reuses a matching existing
                // RsaImageInfo when findMatchingImage finds one, and otherwise wraps the image
                // URL.
                if (currentImages != null && currentImages.size > 0) imageSelectedList.forEach { imageManual ->
                    val imageInfo =
                        currentImages.findMatchingImage(imageManual)
                    if (imageInfo != null) {
                        listImageNew.add(imageInfo)
                    } else {
                        listImageNew.add(RsaImageInfo(imageManual.imageUrl))
                    }
                } else imageSelectedList.forEach { imageManual ->
                    listImageNew.add(RsaImageInfo(imageManual.imageUrl))
                }
                requestManual.listImage = listImageNew
                rsaServiceManager.uploadImage(imageSelectedList, context, true, onResultListener = { success, images -> clearLoading(success, images)})

            }
            // The same object is posted again so observers are notified after its fields have been
            // changed in place.
            rsaRequestData.postValue(requestManual)
        }
    }

    /**
     * The name, phone and plate getters return "" instead of null, which is the form submitRequest
     * passes to the repository.
     */
    fun getHasLocation() = hasLocation
    fun getLatitude() = latitude
    fun getLicensePlate() = licensePlate ?: ""
    fun getLongitude() = longitude
    fun getUserPhoneNumber() = userPhoneNumber ?: ""
    fun isCarStatusEmpty() = carStatusEmpty
    fun getRequestId() = requestId
    fun getUserName() = userName ?: ""
    /**
     * The tags are row identifiers that findByTag uses to locate rows in the items list; each must
     * be unique within the list.
     */
    companion object {
        const val TAG_HEADER_CONTACT = "tag_header_contact"
        const val TAG_USER_NAME = "tag_user_name"
        const val TAG_USER_PHONE_NUMBER = "tag_user_phone_number"
        const val TAG_HEADER_LOCATION = "tag_header_location"
        const val TAG_LOCATION = "tag_location"
        const val TAG_HEADER_LICENSE_PLATE = "tag_header_license_plate"
        const val TAG_LICENSE_PLATE = "tag_license_plate"
        const val TAG_HEADER_CAR_STATUS = "tag_header_car_status"
        const val TAG_CAR_STATUS = "tag_car_status"
    }
}
