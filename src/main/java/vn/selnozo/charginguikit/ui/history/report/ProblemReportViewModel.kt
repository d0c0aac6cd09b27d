/*
 * Drives the booking problem report screen. applyBooking sets bookingId and the report location,
 * either from a booking object or from a detail lookup by id. Selected images come from
 * GalleryManager or PickImageManager, and galleryReady chooses between them. submitReport sends
 * the id, the reason and the images through ReportBooking and fires submitSuccess once.
 */
package vn.selnozo.charginguikit.ui.history.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import vn.selnozo.charginguikit.base.BaseChargingViewModel
import com.selnozo.companion.core.utils.gallery.GalleryItem
import com.selnozo.companion.core.utils.gallery.GalleryManager
import com.selnozo.companion.core.utils.imageUtis.pickimage.PickImageManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ReasonType
import vn.selnozo.chargingkitapi.usecase.GetBookingDetail
import vn.selnozo.chargingkitapi.usecase.ReportBooking
import vn.selnozo.charginguikit.models.ReportLocation
import vn.selnozo.charginguikit.models.toReportLocation

@HiltViewModel
class ProblemReportViewModel @Inject constructor(
    private val getBookingDetail: GetBookingDetail,
    private val reportBooking: ReportBooking
) : BaseChargingViewModel() {
    /**
     * Only applyBooking sets this, and submitReport does nothing while it is null.
     */
    var bookingId: String? = null
        private set
    /**
     * Taken once per ViewModel instance and used as the key for data posted to and read from
     * GalleryManager.
     */
    val galleryId = GalleryManager.nextIdentifier()
    private val _galleryReady = LiveEvent<Boolean>()
    val galleryReady: LiveData<Boolean> = _galleryReady
    private val _images = MutableLiveData<ArrayList<String>>()
    val selectedImages: LiveData<ArrayList<String>> get() = _images
    private val _location = MutableLiveData<ReportLocation>()
    val location: LiveData<ReportLocation> = _location

    private val _submitSuccess = LiveEvent<Unit>()
    val submitSuccess: LiveData<Unit> = _submitSuccess

    fun loadSelectedImages() {
        // Gallery branch: null URLs become "", and then the data is unregistered and the flag
        // cleared, so the next call reads the picker instead.
        if (_galleryReady.value == true) {
            val galleryData = GalleryManager.getLiveData(galleryId)?.value
            val urls = galleryData?.gallery?.map { it.url.orEmpty() }
            if (urls != null) {
                _images.value = ArrayList(urls)
                GalleryManager.unregister(galleryId)
                _galleryReady.value = false
            }
        } else {
            // Picker results are cleared after they are copied, so they are applied only once.
            PickImageManager.liveImages.value?.let {
                _images.value = it
                PickImageManager.clear()
            }
        }
    }

    fun saveGalleryData(title: String, galleries: ArrayList<GalleryItem>, position: Int) {
        // Sets the flag right after posting, so the next loadSelectedImages reads this gallery.
        GalleryManager.postData(galleryId, GalleryManager.Data(title, galleries, position))
        _galleryReady.value = true
    }

    fun submitReport(reasonType: ReasonType, reason: String?) {
        val id = bookingId ?: return
        // This is null when no images were ever loaded.
        val images = selectedImages.value
        // postValue lets completion be signalled from any thread.
        reportBooking.invoke(
            ReportBooking.Param(
                id,
                reasonType.name,
                reason,
                images
            )
        )
            .doOnComplete { _submitSuccess.postValue(Unit) }
            .trackCompletable()
    }

    fun applyBooking(
        booking: BookingChargingStation?,
        idBooking: String?,
    ) {
        // A passed booking takes priority and needs no network call.
        if (booking != null) {
            bookingId = booking.bookingId
            _location.value = booking.toReportLocation()
            return
        }

        // With a null booking and a null or empty id, both bookingId and location stay unset.
        if (!idBooking.isNullOrEmpty()) {
            bookingId = idBooking
            getBookingDetail.invoke(idBooking)
                .doOnSuccess { _location.postValue(it.toReportLocation()) }
                .trackSingle()
        }
    }
}
