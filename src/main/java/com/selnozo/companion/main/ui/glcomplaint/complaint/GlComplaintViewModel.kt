/*
 * Drives a form for creating a new complaint or editing an existing one. It gathers the contact,
 * vehicle, topic, communication channel, service center and message with images into LiveData
 * fields that the screen observes and writes back through the setters. For a new complaint,
 * loadData prefills the contact from the signed-in user and loads topics and channels together.
 * For an edit, populateFromComplaint must run before loadData, because the contact prefill and the
 * channel preselection both read the stored complaint synchronously. createOrUpdateComplaint then
 * reads the current field values, sends a create or update request as a coroutine flow, and
 * reports the outcome through one-shot result events.
 */
package com.selnozo.companion.main.ui.glcomplaint.complaint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.toJson
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.main.ui.complaint.complaint.CreateNewResult
import com.selnozo.companion.main.ui.complaint.complaint.UpdateResult
import com.selnozo.companion.serviceskit.data.persistent.model.VehicleItem
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CommunicateChannel
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlTopic
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.VehicleComplaint
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepository
import com.selnozo.companion.serviceskit.domain.model.GlServiceCenter
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import com.selnozo.companion.serviceskit.domain.request.GlComplaintRequest
import com.selnozo.companion.serviceskit.domain.request.GlUpdateComplainRequest
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The user manager supplies the contact for new complaints, and the vehicle manager supplies the
 * owned vehicles and the current vehicle. The repository does every network call, and the build
 * config manager only answers market().
 */
@HiltViewModel
class GlComplaintViewModel @Inject constructor(
    private val userManager: IUserManager,
    private val vehicleManager: IVehicleManager,
    private val contactUsRepo: ContactUsRepository,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    /**
     * Filled by prepareContact or setContact; its three fields go straight into the create request
     * and may each be null.
     */
    private val contactData = MutableLiveData<Contact>()
    val contactLiveData: LiveData<Contact> get() = contactData
    private val vehiclesData = MutableLiveData<List<VehicleComplaint>>()
    val vehiclesLiveData: LiveData<List<VehicleComplaint>> get() = vehiclesData
    /**
     * Null means no vehicle is chosen; its vinCode becomes the request's vinCode.
     */
    private val selectedVehicleData = MutableLiveData<VehicleComplaint?>()
    val selectedVehicleLiveData: LiveData<VehicleComplaint?> get() = selectedVehicleData

    /**
     * Holds the message and attached images; a null value blocks submission in
     * createOrUpdateComplaint.
     */
    private val serviceDetailData = MutableLiveData<ServiceDetail?>()
    val serviceDetailLiveData: LiveData<ServiceDetail?> get() = serviceDetailData
    /**
     * Null while creating; when editing, its id addresses the update and its channel key picks the
     * preselected channel.
     */
    private val complaintData = MutableLiveData<GlComplaint?>()
    val complaintLiveData: LiveData<GlComplaint?> get() = complaintData
    /**
     * Its id is sent with a new complaint; it is cleared whenever the vehicle changes.
     */
    private val serviceCenterData = MutableLiveData<GlServiceCenter?>()
    val serviceCenterLiveData: LiveData<GlServiceCenter?> get() = serviceCenterData

    private val topicsData = MutableLiveData<List<GlTopic>>()
    val topicsLiveData: LiveData<List<GlTopic>> get() = topicsData

    /**
     * Required for submission; reset to null whenever a different vehicle is chosen.
     */
    private val selectedTopicData = MutableLiveData<GlTopic?>()
    val selectedTopicLiveData: LiveData<GlTopic?> get() = selectedTopicData

    private val channelsData = MutableLiveData<List<CommunicateChannel>>()
    val channelsLiveData: LiveData<List<CommunicateChannel>> get() = channelsData
    /**
     * Only its key is sent; the value may be null, and then the request carries a null key.
     */
    private val selectedChannelData = MutableLiveData<CommunicateChannel?>()
    val selectedChannelLiveData: LiveData<CommunicateChannel?> get() = selectedChannelData

    /**
     * One-shot events, so a result is delivered once rather than replayed to a re-attached
     * observer.
     */
    val createResultEvent = SingleLiveData<CreateNewResult>()
    val updateResultEvent = SingleLiveData<UpdateResult>()

    fun market(): MarketEnum = buildConfigManager.market

    /**
     * Yields the vehicle only when the relay holds a Validity.Valid; any other state or an empty
     * relay gives null.
     */
    private val currentVehicle: Vehicle?
        get() = (vehicleManager.vehicleListRelay.value as? Validity.Valid<Vehicle>)?.value

    /**
     * Unflags every topic in place and reassigns the same list so observers redraw. It uses
     * setValue, so it must be called on the main thread. A null or empty list is left untouched.
     */
    fun clearTopicSelection() {
        topicsLiveData.value?.let {
            if (it.isNotEmpty()) {
                it.forEach { topic -> topic.isSelect = false }
                topicsData.value = it
            }
        }
    }

    private fun fetchInitialData(isEdit: Boolean, language: String) {
        if (!isEdit) {
            // Creation needs both topics and channels. zip emits only when both calls succeed, so
            // one failure skips the whole doOnSuccess block.
            Single.zip(
                contactUsRepo.getComplaintCategories(),
                contactUsRepo.getComplaintTypesGlobal(language)
            ) { topics, communicateChannels -> Pair(topics, communicateChannels) }
                .subscribeOn(Schedulers.io())
                .doOnSuccess { pair ->
                    val vehicleComplaints = buildVehicleComplaints()
                    val complaintTopics = pair.first
                    val complaintChannels = pair.second
                    // Topics are posted as delivered, with no entry preselected.
                    setTopics(complaintTopics)
                    if (vehicleComplaints.isEmpty()) {
                        vehiclesData.postValue(listOf())
                        selectedVehicleData.postValue(null)
                    } else {
                        // The current vehicle is preferred by VIN. Example: owned VINs [A, B] with
                        // current B selects B. A current vehicle C, or none at all, falls back to
                        // A. The chosen item's isSelected flag is set before the list is posted,
                        // so the list shows the mark.
                        val vehicle = currentVehicle
                        val selectedVehicle = if (vehicle != null) {
                            vehicleComplaints.find { complaint -> complaint.vinCode == vehicle.vinCode }
                                ?.also { complaint -> complaint.isSelected = true }
                                ?: vehicleComplaints.first().also { complaint -> complaint.isSelected = true }
                        } else {
                            vehicleComplaints.first().also { complaint -> complaint.isSelected = true }
                        }
                        vehiclesData.postValue(vehicleComplaints)
                        selectedVehicleData.postValue(selectedVehicle)
                    }

                    // The first channel is preselected, both by its flag and as selectedChannel.
                    if (complaintChannels.isNotEmpty()) {
                        complaintChannels.first().isSelect = true
                        selectedChannelData.postValue(complaintChannels.first())
                        channelsData.postValue(complaintChannels)
                    } else {
                        channelsData.postValue(listOf())
                    }
                }
                .let { trackSingle(it, ProgressType.ProgressDialog) }
        } else {
            // Editing fetches channels only, because topic, vehicle and service center come from
            // populateFromComplaint.
            contactUsRepo.getComplaintTypesGlobal(language)
                .observeOn(Schedulers.io())
                .doOnSuccess { channels ->
                    val name = complaintLiveData.value?.channel
                    // With no stored channel, nothing is preselected, but the list is still
                    // posted.
                    if (name != null) {
                        val channel = channels.find { channel -> channel.key == name }
                        // Example: stored key "x" missing from the list selects the first channel,
                        // and an empty list posts a null selection.
                        if (channel != null) {
                            channel.isSelect = true
                            selectedChannelData.postValue(channel)
                        } else {
                            channels.firstOrNull()?.isSelect = true
                            selectedChannelData.postValue(channels.firstOrNull())
                        }
                    }
                    channelsData.postValue(channels)
                }
                .let { trackSingle(it) }
        }
    }

    /**
     * Returns the marketing name of the configured vehicle with that VIN. It returns null when the
     * relay is unset or empty, or when no VIN matches. A null vinCode can match only a vehicle
     * whose own VIN is null.
     */
    private fun findVehicleNameByVin(vinCode: String?): String? =
        vehicleManager.vehicleConfigRelay.currentValue()?.let { vehicles ->
            if (vehicles.isNotEmpty()) {
                vehicles.find { vinCode == it.vinCode }?.marketingName
            } else {
                null
            }
        }

    /**
     * Only vehicles for which isOwnershipRole holds are offered; an unset relay yields an empty
     * list.
     */
    private fun buildVehicleComplaints(): List<VehicleComplaint> =
        vehicleManager.vehicleConfigRelay.currentValue()?.filter { vehicle ->
            vehicle.isOwnershipRole()
        }?.map { VehicleComplaint.fromVehicle(it) } ?: listOf()

    /**
     * An edited complaint reuses its own contact. Otherwise the user's nickname, description and
     * displayName fill name, phone and email in that order, each null when no user is present.
     */
    private fun prepareContact() {
        val complaint = complaintData.value
        Timber.d("---> complaint: ${complaint?.toJson()}")
        setContact(
            if (complaint != null) {
                Contact(
                    name = complaint.name,
                    phoneNumber = complaint.phoneNumber,
                    email = complaint.email
                )
            } else {
                val user = userManager.userRelay.currentValue()
                Contact(
                    name = user?.nickname,
                    phoneNumber = user?.description,
                    email = user?.displayName,
                )
            }
        )
    }

    /**
     * Both branches post the list; only an empty list also clears the selected topic.
     */
    private fun setTopics(topics: List<GlTopic>) {
        if (topics.isNotEmpty()) {
            topicsData.postValue(topics)
        } else {
            topicsData.postValue(listOf())
            selectedTopicData.postValue(null)
        }
    }

    /**
     * A service center is kept only while a topic is selected. It checks the topic's current
     * value, so a topic still pending from postValue counts as unset.
     */
    fun setServiceCenter(serviceCenter: GlServiceCenter?) {
        if (selectedTopicData.value == null) {
            serviceCenterData.postValue(null)
        } else {
            serviceCenterData.postValue(serviceCenter)
        }
    }

    /**
     * Posts asynchronously, exactly like updateServiceDetail.
     */
    fun setServiceDetail(serviceDetail: ServiceDetail?) {
        serviceDetailData.postValue(serviceDetail)
    }

    /**
     * Uses setValue, so the topic is readable immediately, unlike the posted resets in
     * onVehicleSelected.
     */
    fun setTopic(glTopic: GlTopic?) {
        selectedTopicData.value = glTopic
    }

    /**
     * Choosing a different main vehicle resets the topic, the service center and the topic flags,
     * then selects it synchronously. Choosing the same VIN does nothing. Any other item type
     * clears the selection, but only if a vehicle was selected.
     */
    fun onVehicleSelected(itemSelected: VehicleItem) {
        val itemVin = selectedVehicleData.value?.vinCode
        when (itemSelected) {
            is VehicleItem.VehicleItemMain -> {
                if (itemSelected.vehicle.vinCode != itemVin) {
                    selectedTopicData.postValue(null)
                    clearServiceCenter()
                    clearTopicSelection()
                    selectedVehicleData.value = itemSelected.vehicle
                }
            }

            else -> {
                if (itemVin != null) {
                    selectedTopicData.postValue(null)
                    clearServiceCenter()
                    clearTopicSelection()
                    selectedVehicleData.value = null
                }
            }
        }
    }

    /**
     * Non-main items such as headers are dropped; only their vehicles are kept.
     */
    fun setVehicles(newItems: MutableList<VehicleItem>) {
        vehiclesData.value = newItems.filterIsInstance<VehicleItem.VehicleItemMain>()
            .map { it.vehicle }
    }

    fun clearServiceCenter() {
        serviceCenterData.postValue(null)
    }

    /**
     * Submission silently does nothing unless channels, service detail and selected topic are all
     * set. The channel key, service center, vehicle and contact may still be null in the request.
     */
    fun createOrUpdateComplaint(title: String, isEdit: Boolean) {
        val channels = channelsData.value
        val topicSelected = selectedTopicData.value
        val contactSelected = contactData.value
        val serviceDetail = serviceDetailData.value
        val complaintId = complaintData.value?.id
        if (channels != null && serviceDetail != null && topicSelected != null) {
            val channelSelected = selectedChannelData.value

            val key = channelSelected?.key
            val description = serviceDetail.message

            val complaintRequest = GlComplaintRequest(
                key,
                description,
                serviceCenterLiveData.value?.id,
                topicSelected.id,
                title,
                vinCode = selectedVehicleData.value?.vinCode,
                name = contactSelected?.name,
                phoneNumber = contactSelected?.phoneNumber,
                email = contactSelected?.email
            ).also { request ->
                Timber.d(request.toJson())
            }
            // The loading dialog starts when the flow starts, and resetState runs after both
            // success and failure. A failure posts one failed result. Each emitted value posts a
            // success, so a flow that emits nothing reports no result.
            if (!isEdit) {
                Timber.d("---------------")
                Timber.d(complaintRequest.toJson())
                viewModelScope.launch {
                    contactUsRepo.createGlComplaint(
                        complaintRequest,
                        serviceDetailLiveData.value?.images
                    )
                        .flowOn(Dispatchers.IO)
                        .onStart {
                            showLoading(ProgressType.ProgressDialog)
                        }
                        .onCompletion {
                            resetState()
                        }
                        .catch {
                            Timber.d(it)
                            createResultEvent.postValue(CreateNewResult(success = false))
                        }
                        .collect {
                            createResultEvent.postValue(CreateNewResult(success = true))
                        }
                }
            } else {
                // Without a non-empty complaint id the update is skipped with no event. The update
                // request carries only key, description and title, and its last two arguments are
                // passed as null.
                if (!complaintId.isNullOrEmpty()) {
                    val updateComplainRequest = GlUpdateComplainRequest(
                        key, description, title,
                        null, null
                    )
                    Timber.d("updateComplainRequest: $updateComplainRequest")
                    viewModelScope.launch {
                        contactUsRepo.updateGlComplaint(
                            complaintId,
                            updateComplainRequest,
                            serviceDetailLiveData.value?.images
                        )
                            .flowOn(Dispatchers.IO)
                            .onStart {
                                showLoading(ProgressType.ProgressDialog)
                            }
                            .onCompletion {
                                resetState()
                            }
                            .catch {
                                Timber.d(it)
                                updateResultEvent.postValue(UpdateResult(success = false))
                            }
                            .collect {
                                updateResultEvent.postValue(UpdateResult(success = true))
                            }
                    }
                }
            }
        }
    }

    /**
     * prepareContact runs first and reads complaintData synchronously, so an edited complaint must
     * already be populated for its contact to be used.
     */
    fun loadData(isEdit: Boolean, language: String) {
        prepareContact()
        fetchInitialData(isEdit, language)
    }

    fun updateServiceDetail(serviceDetail: ServiceDetail?) {
        serviceDetailData.postValue(serviceDetail)
    }

    /**
     * The complaint is set synchronously so that loadData can read it. Every other field is posted
     * and lands later on the main thread.
     */
    fun populateFromComplaint(complaint: GlComplaint) {
        complaintData.value = complaint

        val vinCode = complaint.vinCode

        // A vehicle is dropped only when both VIN and name are null. A VIN not found in the
        // configured vehicles still yields an entry, with a null name.
        findVehicleNameByVin(vinCode).let {
            if (it == null && vinCode == null) {
                selectedVehicleData.postValue(null)
            } else {
                selectedVehicleData.postValue(VehicleComplaint(vinCode, it))
            }
        }

        val message = complaint.description
        val images = complaint.documents
        // Each stored document becomes an image keyed by its documentId, keeping its URL.
        val attachments = mutableListOf<ServiceDetail.Image>()
        if (images.isNotEmpty()) {
            images.forEach {
                attachments.add(ServiceDetail.Image(it.documentId, it.imageUrl))
            }
        }
        val serviceDetail = ServiceDetail().apply {
            this.message = message
            this.images = attachments
        }

        serviceDetailData.postValue(serviceDetail)

        // The topic is rebuilt from the complaint's id and name only; it is not looked up in
        // topicsData.
        val topic = GlTopic(
            id = complaint.questionRegardingToId,
            topicName = complaint.questionRegardingToName
        ).also {
            Timber.d("---> Topic selected: ${it.toJson()}")
        }
        selectedTopicData.postValue(topic)

        val serviceCenterId = complaint.salesforceStoreId
        val serviceCenterName = complaint.salesforceStoreName
        // A center with only one of id or name still gets an entry, with the other field null.
        if (serviceCenterId == null && serviceCenterName == null) {
            serviceCenterData.postValue(null)
        } else {
            val serviceCenter = GlServiceCenter().apply {
                this.id = serviceCenterId
                this.name = serviceCenterName
            }
            serviceCenterData.postValue(serviceCenter)
        }
    }

    /**
     * Replaces the list synchronously; the selected channel is not touched.
     */
    fun setChannels(newItems: MutableList<CommunicateChannel>) {
        channelsData.value = newItems
    }

    /**
     * Synchronous; its key is what createOrUpdateComplaint sends.
     */
    fun setSelectedChannel(communication: CommunicateChannel) {
        selectedChannelData.value = communication
    }

    /**
     * Synchronous, so createOrUpdateComplaint sees the latest edit at once.
     */
    fun setContact(contact: Contact) {
        contactData.value = contact
    }
}
