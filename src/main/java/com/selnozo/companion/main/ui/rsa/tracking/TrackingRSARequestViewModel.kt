/*
 * Tracks one RSA request for the UI. The request is loaded from RsaRepository by request id or by
 * the current vehicle's VIN and published through requestLiveData. It is reloaded when a debounced
 * stream of vehicle RSA state plus update time reports a relevant state. Description and image
 * edits enter through updateInfo: images are uploaded by rsaServiceManager, and the resulting IDs
 * are sent with sendRsaRequestInfo, driven by the progress relay that handleResultUpload listens
 * to. The flags isContentUpdating and isImageUploading decide when loading is hidden. mLstImageID
 * buffers IDs that arrive before a request is loaded, so fetchRsaRequest can send them later.
 */
package com.selnozo.companion.main.ui.rsa.tracking

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addToComposite
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.data.persistent.model.RsaImageInfo
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.persistent.model.createDetailedTimeline
import com.selnozo.companion.serviceskit.data.persistent.model.findMatchingImage
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import com.selnozo.companion.serviceskit.domain.request.RSAInfoToUpdate
import com.selnozo.companion.serviceskit.manager.IRsaServiceManager
import com.selnozo.companion.serviceskit.manager.ImageUploadResult
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.manager.ScreenResources
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * vehicleComponentManager and vehicleRepository are plain constructor parameters, not properties,
 * because only the init block uses them.
 */
@HiltViewModel
class TrackingRSARequestViewModel @Inject constructor(
    private val rsaRepository: RsaRepository,
    private val vehicleManager: IVehicleManager,
    vehicleComponentManager: IVehicleComponentManager,
    private val rsaServiceManager: IRsaServiceManager,
    vehicleRepository: VehicleRepository,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {
    //region Properties
    // Phải khai báo trước block init để tránh NPE
    private val rsaStateDisposables = CompositeDisposable()

    /**
     * Set when a description change is sent and cleared when that call succeeds or fails; loading
     * is hidden only when this and isImageUploading are both false.
     */
    var isContentUpdating: Boolean = false
    /**
     * Set while selected images are uploading or their IDs are being sent; reset on upload
     * callback, send success or failure, and upload finish or error.
     */
    var isImageUploading: Boolean = false
    /**
     * When set, fetchRsaRequest looks the request up by this id and passes a null VIN; when null,
     * the current vehicle's VIN is used instead.
     */
    var requestId: String? = null
    var isRefreshing: Boolean = false
    /**
     * Assigned only by an init fetch; updateRsaState compares incoming states against it to detect
     * a change.
     */
    var mCurrentState: String? = null
    /**
     * Set true when updateInfo starts an upload and false when the upload callback runs.
     */
    var isUploading: Boolean = false

    val requestLiveData = MutableLiveData<RsaRequest?>()
    /**
     * Stays null until a cancel attempt finishes: true on success, false on failure.
     */
    val cancelLiveData = MutableLiveData<Boolean?>(null)
    val errorLiveData = SingleLiveData<ViewModelState.Error>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Posted true whenever an upload or an image-ID update fails, after which the request is
     * reloaded.
     */
    val isFailed = MutableLiveData<Boolean>(false)
    /**
     * Timeline items produced by populateImage.
     */
    val imageListModel = MutableLiveData<ArrayList<Any>?>(null)

    /**
     * Image IDs waiting to be sent. Filled by handleResultUpload when no request is loaded yet or
     * by setListImage, and emptied once a send succeeds, fails or the upload finishes.
     */
    private var mLstImageID = ArrayList<Any>()
    /**
     * Holds the latest progress-listener container so a repeated handleResultUpload call can
     * remove the previous one from disposables before adding its own.
     */
    private var uploadDisposables: CompositeDisposable? = null

    init {
        // Register screen for support features
        vehicleRepository.updateScreenResources(ScreenResources.RSA)
            .subscribeSafelyOnComplete()
            .addTo(disposables)

        // Kết hợp 2 stream trạng thái RSA
        Observable.combineLatest(
            vehicleComponentManager.getRelay<RsaState>(
                VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_STATUS
            ).unwrapValid(),
            (vehicleComponentManager.observeComponents(
                VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_STATUS
            ) as Observable<Validity<Long>>).unwrapValid()
        ) { status: RsaState, updatedTime: Long ->
            Timber.d("rsa status $status updatedTime $updatedTime")
            // Pairing status with update time lets distinctUntilChanged pass the same state again
            // when its time changes. The 500 ms debounce collapses bursts of component updates
            // into the last pair.
            Pair(status, updatedTime)
        }
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .map { it.first }  // map về RsaState
            .subscribeOnIo()
            .observeOnMain()
            .subscribe(
                {
                    Timber.d("state rsa ${it.value}")
                    // Only these four states trigger a reload check. Every other state, for
                    // example RSA_COMPLETED, is ignored by this subscription.
                    when (it) {
                        RsaState.RSA_REQUESTED,
                        RsaState.RSA_CONFIRMED,
                        RsaState.RSA_WAIT_FOR_COMPLETED,
                        RsaState.RSA_TOWING -> {
                            handleStateChange(it)
                        }

                        else -> {
                            // Bỏ qua các trạng thái khác
                        }
                    }
                },
                {
                    // Errors are only logged; after an error the stream has terminated, so no
                    // further state changes are received.
                    Timber.e("error $it")
                }
            ).addToComposite(rsaStateDisposables)
    }

    /**
     * The state stream lives in its own CompositeDisposable, separate from disposables, so callers
     * can dispose it through this getter.
     */
    fun getRsaStateDisposables() = rsaStateDisposables

    val market: MarketEnum
        get() = buildConfigManager.market

    /**
     * Null when the vehicle list relay has no current value.
     */
    private val vehicleType: VehicleType?
        get() = vehicleManager.vehicleListRelay.currentValue()?.vehicleType

    /**
     * Re-evaluated on every read from the market configuration and the current vehicle type.
     */
    val navigationEnabled: Boolean
        get() = buildConfigManager.isFeatureEnabled(
            MarketFeatures.NAVIGATION,
            vehicleType
        )

    //region Upload
    private fun onImagesUploaded(success: Boolean, listImageID: ArrayList<ImageUploadResult>?) {
        // Clears the upload flags first, then swaps local paths for upload results. An image with
        // no thumbnailUrl whose url equals a result's imagePath takes that result's imageUrl as
        // url and imageID as thumbnailUrl. For example, a local path matched by a result ends up
        // holding the remote URL.
        isUploading = false
        loadingLiveData.postValue(false)
        isImageUploading = false

        // Cập nhật url và thumbnailUrl đã upload vào requestLiveData.listImage
        requestLiveData.value?.let { request ->
            request.listImage?.forEach { rsaImageInfo ->
                // Kiểm tra xem ảnh này có cần update không (chưa có thumbnailUrl)
                if (rsaImageInfo.thumbnailUrl == null && rsaImageInfo.url != null && listImageID != null) {
                    // Tìm thumbnailUrl từ listImageID
                    for (obj in listImageID) {
                        val imageUploadResult = obj as ImageUploadResult
                        if (rsaImageInfo.url == imageUploadResult.imagePath) {
                            rsaImageInfo.url = imageUploadResult.imageUrl
                            // Later merges in fetchRsaRequest match images by this thumbnailUrl,
                            // so storing the ID here lets the local entry be recognised after a
                            // reload.
                            rsaImageInfo.thumbnailUrl = imageUploadResult.imageID
                            break
                        }
                    }
                }
            }
            requestLiveData.postValue(request)
        }

        // On failure, pending manager images are dropped and the request is reloaded with a
        // progress dialog so the UI reflects the server's image list.
        if (!success) {
            Timber.d("error when upload image")
            rsaServiceManager.clearImages()
            isFailed.postValue(true)
            fetchRsaRequest(false, false)
        }
    }

    /**
     * When the manager still holds pending images, they replace the request's image list, one
     * entry per local imageUrl with no thumbnailUrl, and loading is shown. With no pending images
     * the request is left untouched.
     */
    private fun attachImage(requestInfo: RsaRequest) {
        val listImageDetail = rsaServiceManager.getImages()
        if (!listImageDetail.isNullOrEmpty()) {
            loadingLiveData.postValue(true)
            val listRsaImageInfo = ArrayList<RsaImageInfo>()
            for (element in listImageDetail) {
                listRsaImageInfo.add(RsaImageInfo(element.imageUrl))
            }
            requestInfo.listImage = listRsaImageInfo
        }
    }
    //endregion

    //region Init Data
    /**
     * Handle khi state thay đổi
     */
    private fun handleStateChange(newState: RsaState) {
        // State events are ignored until a request has been loaded.
        val request = requestLiveData.value ?: return
        // Reloads without progress when the server state differs from the stored one.
        // RSA_CONFIRMED always reloads, so a repeated confirmed event carrying a new update time
        // still refreshes the request.
        if (request.state != newState.value || newState == RsaState.RSA_CONFIRMED) {
            fetchRsaRequest(null)
        }
    }

    /**
     * An explicit newState takes priority over the loaded request's state. The list refresh runs
     * only on init, or when a known mCurrentState differs from the incoming state, and only for
     * the waiting-for-completion and the two cancelled states. This method does not update
     * mCurrentState.
     */
    fun updateRsaState(isInit: Boolean = false, newState: String? = null) {
        val currentState = newState ?: requestLiveData.value?.state
        if (currentState != null) {
            val isStateChanged = isInit || (mCurrentState != null && mCurrentState != currentState)
            if (isStateChanged) {
                if (
                    currentState == RsaState.RSA_WAIT_FOR_COMPLETED.value
                    || currentState == RsaState.RSA_CANCELLED_BY_USER.value
                    || currentState == RsaState.RSA_CANCELLED_BY_SELNOZO.value
                ) {
                    rsaServiceManager.refreshRsaList(251)
                }
            }
        }
    }

    /**
     * Resends buffered image IDs; does nothing when none are buffered.
     */
    fun retryUploadData() {
        if (mLstImageID.isNotEmpty()) {
            sendRsaRequestInfo(mLstImageID)
        }
    }

    /**
     * Init
     */
    fun fetchRsaRequest(showDialog: Boolean? = false, isInit: Boolean = false) {
        val currentVin = vehicleManager.vehicleListRelay.currentValue()?.vinCode
        val currentRequestId = requestId
        // The VIN is sent only when no request id is set, so an id lookup never also filters by
        // vehicle.
        val currentVinCode = if (requestId == null) currentVin else null
        val observer = rsaRepository.getRSARequestInfo(currentVinCode, currentRequestId)
            .doOnSuccess { result ->
                result.data?.let { it ->
                    val request = RsaRequest(it)
                    // A response whose state is null is dropped: nothing is posted and buffered
                    // IDs are not sent.
                    if (request.state != null) {
                        // Only the first load records the state and calls updateRsaState with
                        // isInit, so the list refresh can run for a request already waiting or
                        // cancelled.
                        if (isInit) {
                            mCurrentState = request.state
                            updateRsaState(true, request.state)
                        }
                        attachImage(request)
                        if (!request.listImage.isNullOrEmpty()) {
                            // Keeps local URLs across reloads. A server image whose thumbnailUrl
                            // equals that of an already shown image takes the shown image's url.
                            // Images just replaced by attachImage have no thumbnailUrl, so they
                            // never match.
                            val existingImages =
                                requestLiveData.value?.listImage ?: ArrayList<RsaImageInfo>()
                            // Merge và giữ URL local
                            request.listImage?.forEach { newImage ->
                                val existingImage = existingImages.firstOrNull {
                                    it.thumbnailUrl != null && newImage.thumbnailUrl == it.thumbnailUrl
                                }
                                if (existingImage != null) {
                                    newImage.url = existingImage.url
                                }
                            }
                        }
                        //Khi đang loading -> mà không có ảnh local thì clear progress bar
                        val listLocalImages = rsaServiceManager.getImages()
                        // With local images still pending, the upload flow owns the loading
                        // indicator, so it is cleared here only when none remain.
                        if (listLocalImages.isNullOrEmpty()) {
                            loadingLiveData.postValue(false)
                        }
                        requestLiveData.postValue(request)
                        // IDs buffered while no request was loaded can be sent now that a subId is
                        // available.
                        if (mLstImageID.isNotEmpty()) {
                            sendRsaRequestInfo(mLstImageID)
                        }
                    }
                }
            }

        // null loads silently, false shows a dialog and true shows swipe refresh, so the default
        // call shows a dialog.
        val type = when (showDialog) {
            null -> ProgressType.NoProgress
            false -> ProgressType.ProgressDialog
            true -> ProgressType.SwipeRefresh
        }
        subscribeSingle(
            observer,
            type,
        )
    }

    /**
     * Builds the timeline from the loaded request, or from an empty RsaRequest when none is loaded
     * yet. Nothing is posted when the builder returns null.
     */
    fun populateImage(context: Context) {
        val request = requestLiveData.value
        val listImage = if (request != null) {
            request.createDetailedTimeline(
                context,
                market,
                navigationEnabled
            )
        } else {
            RsaRequest().createDetailedTimeline(
                context,
                market,
                navigationEnabled
            )
        }

        listImage?.let { imageListModel.postValue(it as ArrayList<Any>) }
    }

    //endregion

    //region Update Info
    fun updateInfo(
        context: Context,
        content: String?,
        listImage: List<ImageDetail>?
    ) {
        // Does nothing when no request is loaded. Description and images are handled
        // independently, and either may be null.
        requestLiveData.value?.let { currentRequest ->
            if (content != null && requestLiveData.value?.description != content) {
                isContentUpdating = true
                currentRequest.description = content
                sendRsaRequestInfo(contentDetail = content)
            }

            // Rebuilds the list in the order of the selected images. Entries that
            // findMatchingImage finds in the current list are reused with their URLs, others get
            // the local imageUrl, and images not selected again drop out of the list.
            listImage?.let { selectedImages ->
                loadingLiveData.setValue(true)
                isImageUploading = true
                val listLocalImage: MutableList<RsaImageInfo> = ArrayList<RsaImageInfo>()
                (currentRequest.listImage ?: ArrayList<RsaImageInfo>()).let { existingImages ->
                    selectedImages.forEach { image ->
                        val matched = existingImages.findMatchingImage(image)
                        if (matched != null) {
                            listLocalImage.add(matched)
                        } else {
                            listLocalImage.add(RsaImageInfo(image.imageUrl))
                        }
                    }
                }
                currentRequest.listImage = listLocalImage.toCollection(ArrayList())
                isUploading = true

                // The manager reports completion through this callback, which routes to
                // onImagesUploaded.
                rsaServiceManager.uploadImage(
                    selectedImages,
                    context,
                    requestSubID = currentRequest.subId
                ) { success, listImageID ->
                    onImagesUploaded(success, listImageID)
                }
            }

            // Posted at once, so the UI shows the new description and local images before the
            // server calls finish.
            requestLiveData.postValue(currentRequest)
        }
    }

    /**
     * Replaces the buffer and shows loading but sends nothing; the IDs go out through
     * retryUploadData or the next fetch.
     */
    fun setListImage(lstImageID: ArrayList<Any>) {
        mLstImageID = lstImageID
        loadingLiveData.setValue(true)
    }
    //endregion

    private fun onComplete(request: RsaRequest) {
        request.state = RsaState.RSA_COMPLETED.value
        requestLiveData.postValue(request)
    }

    private fun onFailureComplete(error: ViewModelState.Error) {
        Timber.d("Error " + error.error)
        errorLiveData.postValue(error)
    }

    /**
     * Does nothing without a subId. It calls the repository's cancelRequest; on completion the
     * local copy is marked RSA_COMPLETED, and failures go to errorLiveData.
     */
    fun completeRequest() {
        val request = requestLiveData.value
        val subId = request?.subId ?: return
        val completable = rsaRepository.cancelRequest(subId)
            .doOnComplete {
                onComplete(request)
            }

        trackCompletable(completable) {
            onFailureComplete(it)
        }
    }

    private fun onCancelRequest(request: RsaRequest) {
        request.state = RsaState.RSA_CANCELLED_BY_USER.value
        requestLiveData.postValue(request)
        cancelLiveData.postValue(true)
    }

    private fun onFailureCancel(error: ViewModelState.Error) {
        Timber.d("Error " + error.error)
        cancelLiveData.postValue(false)
    }

    /**
     * Does nothing without a subId. It calls deleteRequest; success marks the request
     * RSA_CANCELLED_BY_USER and posts true to cancelLiveData, and failure posts false.
     */
    fun cancelRequest() {
        val request = requestLiveData.value
        val subId = request?.subId ?: return
        val completable = rsaRepository.deleteRequest(subId)
            .doOnComplete {
                onCancelRequest(request)
            }

        trackCompletable(completable) {
            onFailureCancel(it)
        }
    }

    /**
     * Does nothing when no request with a subId is loaded. The image list and the note are sent in
     * one update, and either may be null.
     */
    fun sendRsaRequestInfo(
        listImageID: ArrayList<Any>? = null,
        contentDetail: String? = null
    ) {
        val request = requestLiveData.value
        val subId = request?.subId
        if (subId != null) {
            val dataRequest = RSAInfoToUpdate().apply {
                // Each buffered ID is sent as its toString value.
                imageList = listImageID?.mapTo(ArrayList()) { it.toString() }
                noteDetail = contentDetail
            }

            val observer = rsaRepository.updateRsaInfo(subId, dataRequest)
                .doOnSuccess {
                    // Only the part that was sent clears its flag, so a description-only success
                    // leaves isImageUploading unchanged.
                    contentDetail?.let {
                        isContentUpdating = false
                    }
                    listImageID?.let {
                        isImageUploading = false
                        mLstImageID = ArrayList()
                        val listImages = rsaServiceManager.getImages()
                        // Manager images are cleared only when none remain and no upload is
                        // running, so a concurrent upload keeps its queue.
                        if (listImages.isNullOrEmpty() && !rsaServiceManager.isUploading()) {
                            rsaServiceManager.clearImages()
                        }
                    }

                    // Loading is cleared and the server response posted only when nothing is still
                    // pending. For example, if the description succeeds while images are
                    // uploading, loading stays and this response is not posted.
                    if (!isContentUpdating && !isImageUploading) {
                        loadingLiveData.postValue(false)
                        it.data?.let { data ->
                            val request = RsaRequest(data)
                            requestLiveData.postValue(request)
                        }
                    }
                }

            subscribeSingle(
                observer,
                ProgressType.NoProgress,
                {
                    // Any failure resets both flags. A failed image send also drops the buffer and
                    // manager images, flags the failure and reloads the request.
                    loadingLiveData.postValue(false)
                    isImageUploading = false
                    isContentUpdating = false
                    if (listImageID != null) {
                        mLstImageID = ArrayList()
                        rsaServiceManager.clearImages()
                        isFailed.postValue(true)
                        fetchRsaRequest(false, false)
                    }
                    Timber.d("Error " + it.error)
                }
            )
        }
    }

    /**
     * Does nothing when the manager holds no images. Otherwise each call replaces the previous
     * progress listener with a new one.
     */
    fun handleResultUpload() {
        val progressDisposables = CompositeDisposable()
        if (rsaServiceManager.getImages()?.isNotEmpty() == true) {
            if (!rsaServiceManager.isUploading()) {
                loadingLiveData.postValue(true)
            }

            // CompositeDisposable.remove also disposes, so the previous listener stops before the
            // new one is registered.
            uploadDisposables?.let { disposables.remove(it) }
            uploadDisposables = progressDisposables
            disposables.add(progressDisposables)
            rsaServiceManager.getProgressRelay()
                .subscribe(
                    {
                        Timber.d("listen uploaded file: ${it?.size}")
                        if (it != null) {
                            if (it.size > 0) {
                                // A first element of "FINISHED", or no upload running, ends the
                                // flow: state is reset, listening stops and the request is
                                // reloaded. Any other list is treated as image IDs to send.
                                if (!rsaServiceManager.isUploading() || it[0] == "FINISHED") {
                                    Timber.d("is success")
                                    loadingLiveData.postValue(false)
                                    isImageUploading = false
                                    isContentUpdating = false
                                    mLstImageID = ArrayList()
                                    progressDisposables.dispose() //Huy lắng nghe
                                    rsaServiceManager.clearImages()
                                    //Khi upload hết -> load lại để lấy thông tin
                                    fetchRsaRequest(false, false)
                                } else {
                                    Timber.d("update imageID")
                                    // IDs are sent immediately when a request is loaded; otherwise
                                    // they are buffered for fetchRsaRequest to send.
                                    if (requestLiveData.value != null) {
                                        mLstImageID = ArrayList()
                                        sendRsaRequestInfo(listImageID = ArrayList(it))
                                    } else {
                                        mLstImageID = ArrayList(it)
                                    }
                                    rsaServiceManager.clearImages()
                                }
                            } else {
                                // An empty list is handled as an upload failure: state is reset,
                                // listening stops, the failure is flagged and the request is
                                // reloaded.
                                Timber.d("is error upload")
                                loadingLiveData.postValue(false)
                                isImageUploading = false
                                isContentUpdating = false
                                mLstImageID = ArrayList()
                                progressDisposables.dispose() //Huy lắng nghe
                                rsaServiceManager.clearImages()
                                isFailed.postValue(true)
                                fetchRsaRequest(false, false)
                                rsaServiceManager.clearImages()
                            }
                        }
                    }
                )
                .addToComposite(progressDisposables)
        }
    }
    //endregion
}
