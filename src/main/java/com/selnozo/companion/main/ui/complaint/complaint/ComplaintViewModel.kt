/*
 * Holds the state of the complaint form: the chosen vehicle, topic, contact, channel, service
 * center, charging station, province and description with images, each in its own LiveData.
 * getCategoryInfo loads topics and channels from ContactUsRepository and preselects a vehicle, the
 * topic groups and the first channel, while setComplaint fills the same fields from an existing
 * complaint for editing. The screen then changes selections through the setters, and
 * createOrUpdateComplaint reads every field back to build a ComplaintRequest or
 * UpdateComplainRequest and reports the outcome through createResult or updateResult. For editing,
 * setComplaint has to run before getCategoryInfo, since both the contact and the channel
 * preselection read complaintLD.
 */
package com.selnozo.companion.main.ui.complaint.complaint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.serviceskit.data.persistent.model.VehicleItem
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Category
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CategoryGroup
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CategorySubSector
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CommunicateChannel
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Complaint
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.ModelVehicleComplaint
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.VehicleComplaint
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepository
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import com.selnozo.companion.serviceskit.domain.request.ComplaintRequest
import com.selnozo.companion.serviceskit.domain.request.UpdateComplainRequest
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.ChargingStation

/**
 * Hilt injects the constructor dependencies, which supply the signed-in user, the owned vehicles,
 * complaint topics and channels, consent settings, remote config ids and the build market.
 */
@HiltViewModel
class ComplaintViewModel @Inject constructor(
    private val userManager: IUserManager,
    private val settingRepository: SettingRepository,
    private val vehicleManager: IVehicleManager,
    private val contactUsRepo: ContactUsRepository,
    private var appSharedPref: AppSharedPreference,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager,
) : BaseViewModel() {

    /**
     * Contact shown on the form; prepareContact fills it, and createOrUpdateComplaint needs it
     * non-null before it sends anything.
     */
    private val contact = MutableLiveData<Contact?>()
    private val vehicleComplaints = MutableLiveData<List<VehicleComplaint>?>()
    private val vehicleComplaint = MutableLiveData<VehicleComplaint?>()
    private val serviceDetailLD = MutableLiveData<ServiceDetail?>()
    /**
     * Complaint being edited, set by setComplaint; prepareContact, the edit-mode channel match and
     * the update id all read it.
     */
    private val complaintLD = MutableLiveData<Complaint?>()
    private val serviceCenterLD = MutableLiveData<ServiceCenter?>()
    private val chargingStationLD = MutableLiveData<ChargingStation?>()
    private val subCategories = MutableLiveData<List<CategoryGroup>?>()
    private val category = MutableLiveData<Category?>()
    /**
     * Communicate channels offered on the form, filled by getInfoApiTopicAndVehicle or
     * setVehicleItems; while it is null, createOrUpdateComplaint returns without sending.
     */
    private val vehicleItems = MutableLiveData<List<CommunicateChannel>?>()
    private val communicateChannel = MutableLiveData<CommunicateChannel?>()
    /**
     * Outcome of a create, set from the coroutine in createOrUpdateComplaint: true after the flow
     * emits, false when it throws.
     */
    private val createResult = SingleLiveData<CreateNewResult>()
    private val updateResult = SingleLiveData<UpdateResult>()
    private val provinceLD = MutableLiveData<Province?>()
    /**
     * Topic sectors from the last create-mode load; prepareSelections picks the None or Car sector
     * from it. Edit mode never fills it.
     */
    private val categorySubSectors = MutableLiveData<List<CategorySubSector>?>()

    /**
     * Running create or update coroutine; each submit cancels the previous one before launching,
     * so two submits do not both set a result.
     */
    private var job : Job? = null

    /**
     * get Selected Complaint
     */
    private fun getSelectedComplaint(vehicles: List<VehicleComplaint>?): VehicleComplaint? {
        // Returns the first flagged item, or null for a null list or when no item is flagged.
        return vehicles?.firstOrNull { item -> item.isSelected }
    }

    /**
     * Prepare Selections
     */
    fun prepareSelections(vehicleSelected: VehicleComplaint?){

        // Picks topic groups by whether a vehicle is chosen: null picks the None sector, any
        // vehicle picks the Car sector. Example: with sectors [None, Car] and a vehicle, the Car
        // groups are shown; if the wanted sector is absent the list is empty.
        val list = categorySubSectors.value

        if (!list.isNullOrEmpty()){

            if(vehicleSelected == null){
                val de = list.firstOrNull { item->
                    item.model == ModelVehicleComplaint.None
                }

                subCategories.value = de?.categoryGroups ?: emptyList()
                return
            }

            val subCategoryType = list.firstOrNull { i->
                i.model == ModelVehicleComplaint.Car
            }

            subCategories.value = subCategoryType?.categoryGroups ?: emptyList()
            return
        }

        // The chosen topic is cleared only when no sectors are loaded; the two branches above keep
        // it.
        subCategories.value = listOf()
        category.value = null
    }

    /**
     * Shows the topics that need no vehicle
     */
    private fun prepareDefaultTopics(topics: List<CategorySubSector>) {
        // Clears the topic first so a topic from a vehicle sector does not stay chosen once only
        // the None sector's groups are listed.
        category.value = null

        val sector = topics.firstOrNull { item ->
            item.model == ModelVehicleComplaint.None
        }

        subCategories.value = if (sector != null) sector.categoryGroups else emptyList()
    }

    /**
     * Unselects every topic group and topic
     */
    private fun resetCategoryGroups() {
        // Flags are changed on the group and category objects in place, so holders of the list see
        // them at once; postValue then notifies observers with the same list later on the main
        // thread.
        val list = subCategories.value ?: emptyList()

        if (list.isNotEmpty()) {
            for (group in list) {
                group.isSelect = false
                for (item in group.categories) {
                    item.isSelect = false
                }
            }
            subCategories.postValue(list)
        }
    }

    private fun getVehicleList(): List<Vehicle> {
        // Treats a missing vehicle list as empty and keeps only vehicles where the user has the
        // ownership role.
        val vehicleList = vehicleManager.vehicleConfigRelay.currentValue() ?: listOf()
        return vehicleList.filter { it.isOwnershipRole() }

    }

    /**
     * prepare Contact
     */
    private fun prepareContact() {

        // This reads the value held by complaintLD. setComplaint sets its value at once, so it is
        // seen here. Without a complaint the contact falls back to the user.
        val complaint = complaintLD.value
        Timber.d("---> complaint: ${complaint?.toJson2()}")

        // The complaint's own contact comes first; otherwise the user's nickname, description and
        // displayName fill name, phone and email, and with no user all three are null.
        val contactData = if (complaint != null) {
            Contact(
                name = complaint.name,
                phoneNumber = complaint.phoneNumber,
                email = complaint.email,
            )
        } else {
            val user = userManager.userRelay.currentValue()

            if (user != null) {

                Contact(
                    name = user.nickname,
                    phoneNumber = user.description,
                    email = user.displayName
                )
            } else {
                Contact(
                    name = null,
                    phoneNumber = null,
                    email = null
                )
            }
        }
        // setContact posts the value, so contact.value changes only after the main thread applies
        // the post.
        setContact(contact = contactData)
    }

    private fun getVehicle(): Vehicle? {

        // The relay holds a Validity of a single vehicle; a Valid value yields that vehicle, and
        // any other state gives null.
        val vehicleResult = vehicleManager.vehicleListRelay.value

        return if (vehicleResult is Validity.Valid<Vehicle>) {
            vehicleResult.value
        } else {
            null
        }
    }

    /**
     * get Sub Categories
     */
    fun getSubCategories(): List<CategoryGroup>? {
        return subCategories.value
    }

    /**
     * get Sub Categories Live Data
     */
    val subCategoriesLD: LiveData<List<CategoryGroup>?>
        get() {
            return subCategories
        }

    /**
     * get Update Result Single Live Data
     */
    val updateResultSingleLiveData: SingleLiveData<UpdateResult>
        get() {
            return updateResult
        }

    /**
     * get Vehicle Complaint Live Data
     */
    val vehicleComplaintLiveData: LiveData<VehicleComplaint?>
        get() {
            return vehicleComplaint
        }

    /**
     * get Vehicle Complaint List Live Data
     */
    val vehicleComplaintListLD: LiveData<List<VehicleComplaint>?>
        get() {
            return vehicleComplaints
        }

    /**
     * get Charging Station
     */
    fun getChargingStation():ChargingStation?{
        return  chargingStationLD.value
    }

    /**
     * get Charging Station Live Data
     */
    val chargingStationLiveData: LiveData<ChargingStation?>
        get() {
            return chargingStationLD
        }

    /**
     * get Communicate Channel
     */
    fun getCommunicateChannel(): CommunicateChannel? {
        return communicateChannel.value
    }

    /**
     * get Communicate Channel Live Data
     */
    val communicateChannelLD: LiveData<CommunicateChannel?>
        get() {
            return communicateChannel
        }

    /**
     * get Communicate Channels
     */
    val vehicleItemLD: LiveData<List<CommunicateChannel>?>
        get() {
            return vehicleItems
        }

    /**
     * get Complaint Live Data
     */
    val complaintLiveData: LiveData<Complaint?>
        get() {
            return complaintLD
        }

    /**
     * get Contact Live Data
     */
    fun getContactListLiveData(): LiveData<Contact?> {
        return contact
    }

    /**
     * get Create Result
     */
    fun getCreateResult(): SingleLiveData<CreateNewResult> {
        return createResult
    }

    /**
     * get Market
     */
    fun getMarket() : MarketEnum {
        return buildConfigManager.market
    }

    /**
     * Is Consent Required
     */
    fun isConsentRequired(): Boolean{
        // Returns the negation of the stored consent_status flag, so consent is asked for until
        // that flag is true.
        return !appSharedPref.getBooleanSafely(key = "consent_status")
    }

    /**
     * get Province LiveData
     */
    fun provinceLiveData() : LiveData<Province?> {
        return provinceLD
    }

    /**
     * clear Selections
     */
    fun clearSelections() {
        provinceLD.value = null
        serviceCenterLD.value = null
        chargingStationLD.value = null
    }

    /**
     * get Service Center
     */
    fun getServiceCenter():ServiceCenter?{
        return serviceCenterLD.value
    }

    /**
     * get Service Center Live Data
     */
    fun serviceCenterLiveData() : LiveData<ServiceCenter?> {
        return serviceCenterLD
    }

    /**
     * get Service Detail
     */
    fun getServiceDetail() : ServiceDetail?{
        return serviceDetailLD.value
    }

    /**
     * Get service Detail Live Data
     */
    fun serviceDetailLiveData() :LiveData<ServiceDetail?>{
        return serviceDetailLD
    }

    /**
     * Get Category
     */
    fun getCategory() : Category?{
        return category.value
    }

    /**
     * Get Category Live Data
     */
    fun categoryLiveData(): LiveData<Category?> {
        return category
    }

    /**
     * Get Category Info
     */
    fun getCategoryInfo(isEdit:Boolean , language:String){
        // The contact is prepared before the load starts, so it uses whatever complaint
        // setComplaint has already stored.
        prepareContact()
        getInfoApiTopicAndVehicle(isEdit, language)
    }

    private fun getInfoApiTopicAndVehicle(isEdit:Boolean , language:String){

        // Create mode loads topics and channels together; edit mode loads only channels, because
        // the topic comes from the existing complaint.
        if (!isEdit){
            // zip waits for both calls and pairs their results; if either call fails, the success
            // block does not run. That block sets LiveData values directly, so it depends on
            // observeOnMain delivering it on the main thread.
            val single = Single.zip(
                contactUsRepo.getComplaintTypes(language),
                contactUsRepo.getComplaintTypesGlobal(language)
            ){catSub , community ->
                Pair(catSub , community)
            }.subscribeOn(Schedulers.io()).observeOnMain().doOnSuccess{(catSubs , communityChannel) ->

                categorySubSectors.value = catSubs

                // Only owned vehicles are offered; each becomes a VehicleComplaint with its own
                // isSelected flag.
                val spi = getVehicleList()

                val vehicles = spi.map { i-> VehicleComplaint.fromVehicle(i) }

                // With no owned vehicle, nothing is selected and only topics that need no vehicle
                // are shown.
                if(vehicles.isEmpty()){
                    vehicleComplaints.value = emptyList()
                    vehicleComplaint.value = null

                    prepareDefaultTopics(catSubs)

                }else{

                    // Preselects the vehicle whose vinCode matches the current vehicle. Example:
                    // owned vins [A, B] with current B selects B; current C, or no current
                    // vehicle, falls through to A below.
                    val vehicle = getVehicle()

                    var vItemSelected :VehicleComplaint? = null

                    if(vehicle != null){
                        vItemSelected =   vehicles.firstOrNull { i-> i.vinCode == vehicle.vinCode }
                        if (vItemSelected != null){
                            vItemSelected.isSelected = true
                        }
                    }

                    // Without a matching vehicle the first one is selected
                    if (vItemSelected == null){
                        // vehicles is non-empty in this branch, so first() does not throw.
                        vehicles.first().isSelected = true
                        vItemSelected = vehicles.first()
                    }

                    vehicleComplaints.value = vehicles
                    vehicleComplaint.value = vItemSelected

                    // With sectors loaded, the selected vehicle brings in the Car sector's groups
                    // and the topic is reset; with no sectors the groups are emptied.
                    if (catSubs.isNotEmpty()){

                        val complaint = getSelectedComplaint(vehicles)

                        if (complaint != null){
                            val subCategoryType = catSubs.firstOrNull { i-> i.model == ModelVehicleComplaint.Car }

                            subCategories.value = subCategoryType?.categoryGroups ?: emptyList()

                            category.value = null

                        }else{
                            prepareDefaultTopics(catSubs)
                        }


                    }else{
                        subCategories.value = listOf()
                        category.value = null
                    }
                }

                // The first channel is flagged and chosen by default; with no channels, both the
                // choice and the list are cleared.
                if(communityChannel.isNotEmpty()){
                    communityChannel.first().isSelect = true
                    this.communicateChannel.value = communityChannel.first()
                    vehicleItems.value = communityChannel
                }else{
                    communicateChannel.value = null
                    vehicleItems.value = listOf()
                }
            }

            // The chain does nothing until it is subscribed; here it is handed to subscribeSingle
            // with a progress dialog.
            subscribeSingle(single, ProgressType.ProgressDialog)

        }else{
            // Matches the stored complaint's channel key against the loaded channels, and an
            // unknown key falls back to the first channel. A complaint without a channel, or no
            // complaint at all, leaves communicateChannel as it was.
            val single = contactUsRepo.getComplaintTypesGlobal(language).subscribeOn(Schedulers.io()).observeOnMain().doOnSuccess{ communityChannel ->

                val channel = complaintLD.value?.channel

                if (channel != null){
                    val chan = communityChannel.firstOrNull { i-> i.key == channel }

                    if (chan != null){
                        chan.isSelect = true
                        communicateChannel.value = chan
                    }else{
                        communityChannel.firstOrNull()?.isSelect = true
                        communicateChannel.value = communityChannel.firstOrNull()
                    }
                }
                // The list is replaced even when no channel was chosen.
                vehicleItems.value = communityChannel
            }

            // No progress type is passed here, unlike create mode.
            subscribeSingle(single)
        }
    }

    /**
     * Set Service Detail
     */
    fun setServiceDetail(serviceDetail: ServiceDetail?){
        serviceDetailLD.value = serviceDetail
    }

    /**
     * Set Complaint
     */
    fun setComplaint(complaint: Complaint){

        // This is set at once, like the other fields below, so complaintLD.value holds the new
        // complaint right away.
        complaintLD.value = complaint

        // A vehicle is shown when either product or vinCode is present; the vehicle is cleared
        // only when both are null.
        val product = complaint.product
        val vinCode = complaint.vinCode

        if(product == null && vinCode == null){
            vehicleComplaint.value = null

        }else{
            vehicleComplaint.value = VehicleComplaint(vinCode, product)
        }

        val description = complaint.description
        val imageUrl1 = complaint.imageUrl1
        val imageUrl2 = complaint.imageUrl2
        val imageUrl3 = complaint.imageUrl3
        val imageUrl4 = complaint.imageUrl4
        val imageUrl5 = complaint.imageUrl5

        // Each non-empty URL becomes an image tagged with its slot name, in slot order. Example:
        // with imageUrl1 and imageUrl3 set, the list holds two images keyed imageUrl1 and
        // imageUrl3.
        val images = ArrayList<ServiceDetail.Image>()

        if (!imageUrl1.isNullOrEmpty()) {
            images.add(ServiceDetail.Image("imageUrl1", imageUrl1))
        }

        if (!imageUrl2.isNullOrEmpty()) {
            images.add(ServiceDetail.Image("imageUrl2", imageUrl2))
        }

        if (!imageUrl3.isNullOrEmpty()) {
            images.add(ServiceDetail.Image("imageUrl3", imageUrl3))
        }

        if (!imageUrl4.isNullOrEmpty()) {
            images.add(ServiceDetail.Image("imageUrl4", imageUrl4))
        }

        if (!imageUrl5.isNullOrEmpty()) {
            images.add(ServiceDetail.Image("imageUrl5", imageUrl5))
        }

        // The complaint's description and images replace any detail set before;
        // createOrUpdateComplaint later reads this message and these images back.
        val serviceDetailData = ServiceDetail().apply {
            this.message = description
            this.images = images
        }

        serviceDetailLD.value = serviceDetailData

        // The rebuilt topic shows the showroom picker when a showroom code exists and the charging
        // station picker when a station name is non-empty; setServiceCenter later checks
        // displayShowroom.
        val showRoomNotNull = complaint.showroomCode != null
        val categoryKey = complaint.category
        val value = complaint.categoryValue
        val complaintSubjectId = complaint.complaintSubjectID

        val chargingStationName = complaint.chargingStationName

        val canEnterCharging = !chargingStationName.isNullOrEmpty()

        val category = Category(displayShowroom = showRoomNotNull, key = categoryKey, value = value, categorySubSectorParent = complaintSubjectId, displayChargingStation = canEnterCharging)

        Timber.d("---> Topic selected: ${category.toJson2()}")

        this.category.value = category

        val showRoomCode = complaint.showroomCode
        val showRoomName = complaint.showroomName

        // The showroom code is stored in the email field and the name in the phone field;
        // createOrUpdateComplaint reads them back from the same fields, so both sides must keep
        // this pairing.
        if(showRoomCode != null || showRoomName != null){
            val serviceCenter = ServiceCenter()

            serviceCenter.email= showRoomCode
            serviceCenter.phone= showRoomName

            serviceCenterLD.value = serviceCenter

        }else{
            serviceCenterLD.value = null
        }

        // The non-null assertion on the station name holds because this branch runs only when the
        // name is non-empty.
        canEnterCharging.let {

            if (it){

                val chargingStation = ChargingStation(
                    stationId =  complaint.chargingStationCode,
                    stationName = chargingStationName!! ,
                    provinceCode = complaint.provinceCode ,
                    districtCode = complaint.districtCode ,
                )

                chargingStationLD.value = chargingStation
            }else{
                chargingStationLD.value = null
            }
        }
    }

    /**
     * Set Communicate Channels
     */
    fun setVehicleItems(newItems : List<CommunicateChannel>){
        // This setter and the next three post their values, so a read of .value right after the
        // call still returns the old value until the main thread applies the post.
        vehicleItems.postValue(newItems)
    }

    /**
     * Set Communicate Channel
     */
    fun setCommunicateChannel(communication: CommunicateChannel){
        communicateChannel.postValue(communication)
    }

    /**
     * Set Charing Station
     */
    fun setChargingStation(station: ChargingStation?){
        chargingStationLD.postValue(station)
    }

    /**
     * Set Contact
     */
    fun setContact(contact: Contact) {
        this.contact.postValue(contact)
    }

    /**
     * Set Province
     */
    fun setProvince(province: Province?) {
        // Unlike the posting setters, this one sets the value at once.
        provinceLD.value = province
    }

    /**
     * Set Service Center
     */
    fun setServiceCenter(serviceCenter: ServiceCenter?){

        // A service center is kept only when the current topic shows the showroom picker; with no
        // topic, or displayShowroom false or null, the center is cleared whatever was passed.
        if(category.value?.displayShowroom != true){
            serviceCenterLD.value = null
            return
        }

        serviceCenterLD.value = serviceCenter
    }

    /**
     * update Service Detail
     */
    fun updateServiceDetail(serviceDetailData: ServiceDetail?){
        serviceDetailLD.value = serviceDetailData
    }

    /**
     * Set Category
     */
    fun setCategory(category: Category?){
        // The value is posted, so getCategory may still return the previous topic right after this
        // call.
        this.category.postValue(category)
    }

    /**
     * Select Vehicle
     */
    fun selectVehicle(itemSelected: VehicleItem){

        // Compares the picked item with the current vehicle by vinCode; a change clears the topic,
        // province, center, station and topic flags before the new vehicle is posted.
        val vSelected = vehicleComplaint.value
        val itemSelectedVinCode = vSelected?.vinCode

        // A main item with the same vinCode changes nothing. Example: current vin A and picked vin
        // A is ignored, while picked vin B resets the form and selects B.
        if(itemSelected is VehicleItem.VehicleItemMain){

            if(itemSelected.vehicle.vinCode != itemSelectedVinCode){
                category.value = null
                clearSelections()
                resetCategoryGroups()

                // The topic is cleared at once but the vehicle is posted, so
                // vehicleComplaint.value keeps the old vehicle until the post is applied.
                vehicleComplaint.postValue(itemSelected.vehicle)
            }
        } else{
            // Any other item kind means no vehicle; the form resets only when a vehicle was chosen
            // before.
            if (itemSelectedVinCode != null){
                category.value = null
                clearSelections()
                resetCategoryGroups()

                vehicleComplaint.postValue(null)
            }
        }
    }

    /**
     * Set Vehicle Complaint
     */
    fun setVehicleComplaint(newItems : List<VehicleItem>){
        // Keeps only main items and unwraps their vehicles, dropping any other VehicleItem kind.
        val listComplaint = newItems.filterIsInstance<VehicleItem.VehicleItemMain>()
            .map {
                it.vehicle
            }
        vehicleComplaints.postValue(listComplaint)
    }

    /**
     * Update Consent Status
     */
    fun updateConsentStatus(isTurnOn: Boolean) {

        // Ids missing from the remote config fall back to 0 before the consent update is sent with
        // the Support_Request label.
        val bookingId = remoteConfigManager.generalConfig.processingPurposeId ?: 0
        val optionId =  remoteConfigManager.generalConfig.consentPurposeId ?: 0

        settingRepository.updateConsentStatus(bookingId , optionId, isTurnOn, "Support_Request")
            .observeOnMain()
            .subscribeSafelyOnComplete {
                // Only success is logged here; the subscription is added to disposables.
                Timber.d("Update consent status Success")
            }
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels an unfinished create or update and drops the reference.
        job?.cancel()
        job = null
    }

    /**
     * Create or Update Complaint
     */
    fun createOrUpdateComplaint(title : String, registrationPlate : String?, isEdit : Boolean, language :String) {

        // Takes a snapshot of the form state; channels, topic, contact and detail must all be set,
        // otherwise the call returns without sending or reporting a result.
        val listVehicleItems = vehicleItems.value
        val complainCat = category.value
        val contactData = contact.value
        val serviceDetl = serviceDetailLD.value
        val complainLD = complaintLD.value

        val complaintID = complainLD?.id

        val chargeStation = chargingStationLD.value

        if (listVehicleItems == null || complainCat == null || contactData == null || serviceDetl==null){
            return
        }

        val communicateChannel = this.communicateChannel.value?.key
        val phone = contactData.phoneNumber
        val email = contactData.email
        val name = contactData.name

        val selectedServiceCenter = serviceCenterLD.value
        // The showroom code and name come from the email and phone fields, matching how
        // setComplaint stores them.
        val serviceCenterCode = selectedServiceCenter?.email
        val serviceCenterName = selectedServiceCenter?.phone

        val stationName = chargeStation?.stationName
        val stationCode = chargeStation?.stationId
        val provinceCode = chargeStation?.provinceCode
        val districtCode = chargeStation?.districtCode

        val message = serviceDetl.message
        val categoryKey = complainCat.key
        val categoryValue = complainCat.value
        val groupKey = complainCat.categoryGroupKey
        val groupValue= complainCat.categoryGroupValue
        val subSectorParentId = complainCat.categorySubSectorParent
        val subCategory = complainCat.customerComplaintSubject
        val subCategoriesVal = complainCat.subCategories?.currentValue()

        // The subject joins group value, topic value, name and phone with underscores, and is null
        // if any of them is missing. Example: Battery, Charging, An and 0901 give
        // Battery_Charging_An_0901.
        val subjectC2sSubject = if (groupValue != null && categoryValue != null && name != null && phone != null){
            val subject = groupValue+"_"+ categoryValue+"_"+ name+"_"+phone
            Timber.d("subject: $subject")
            subject
        }else{
            null
        }

        // With no vehicle chosen, the vehicle name, vin and model are all null in the request.
        val vehicleItem = vehicleComplaint.value

        val vehicleName = vehicleItem?.productName
        val pin = vehicleItem?.vinCode
        val vehicleProduct = vehicleItem?.productType?.value

        val request = ComplaintRequest(
            category = categoryKey,
            categoryGroup = groupKey,
            complaintSubjectID = subSectorParentId,
            channel = communicateChannel,
            categorySubSector = subCategory,
            description = message,
            email = email,
            lang = language,
            model = vehicleProduct,
            name = name,
            phoneNumber = phone,
            product = vehicleName,
            showroomCode = serviceCenterCode,
            showroomName = serviceCenterName,
            subCategory = subCategoriesVal,
            subject = subjectC2sSubject,
            title = title,
            vehicleRegistrationPlate = registrationPlate,
            vinCode = pin,
            chargingStationName = stationName,
            chargingStationCode = stationCode,
            provinceCode = provinceCode,
            districtCode = districtCode
        )

        Timber.d(request.toJson2())

        if (!isEdit){

            Timber.d("-------is Create new--------")

            Timber.d(request.toJson2())

            job?.cancel()
            // flowOn moves only the repository work to IO; onStart, onCompletion, catch and
            // collect run in viewModelScope, so the result values can be set directly.
            // onCompletion also runs when the flow fails, before catch reports false.
            job = viewModelScope.launch {
                contactUsRepo.createComplaint(request, serviceDetailLD.value?.images)
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        showLoading(ProgressType.ProgressDialog)
                    }
                    .onCompletion {
                        resetState()
                    }
                    .catch { exception ->
                        Timber.d(exception)
                        createResult.value = CreateNewResult(false)
                    }
                    .collect {
                        // Sets true for each emitted value, so a flow that emits several times
                        // reports success each time.
                        createResult.value = CreateNewResult(true)
                    }
            }

        }else{

            // Editing needs the stored complaint's id; without one, nothing is sent and no result
            // is reported.
            if (!complaintID.isNullOrEmpty()){

                // The update request carries only contact, channel, text, subject, title and
                // plate; topic, vehicle, showroom and station changes are not sent when editing.
                val updateComplainRequest = UpdateComplainRequest(
                    channel = communicateChannel,
                    description = message,
                    email = email,
                    name = name,
                    phoneNumber = phone,
                    subject = subjectC2sSubject,
                    title = title,
                    vehicleRegistrationPlate = registrationPlate
                )

                Timber.d("updateComplainRequest: $updateComplainRequest")

                // As in create mode, a pending submit is cancelled before the new one starts.
                job?.cancel()

                job = viewModelScope.launch {

                    contactUsRepo.updateComplaint(
                        complaintID,
                        updateComplainRequest,
                        serviceDetailLD.value?.images)
                        .flowOn(Dispatchers.IO)
                        .onStart {
                            showLoading(ProgressType.ProgressDialog)
                        }
                        .onCompletion {
                            resetState()
                        }
                        .catch { exception ->
                            Timber.d(exception)
                            updateResult.value = UpdateResult(false)

                        }
                        .collect {

                            updateResult.value = UpdateResult(true)

                        }
                }
            }
        }
    }

}
