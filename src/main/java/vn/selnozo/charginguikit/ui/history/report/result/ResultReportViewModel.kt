/*
 * Loads the booking location and problem report for the result screen and passes gallery data to
 * the gallery screen. loadBooking either uses a supplied booking directly or fetches it by id.
 * loadReport then posts the location at once and posts the report when the detail call succeeds.
 * Both calls run through trackSingle from BaseViewModel. publishGallery stores images under
 * galleryId in GalleryManager and then fires galleryEvents so the fragment opens the gallery.
 */
package vn.selnozo.charginguikit.ui.history.report.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.utils.gallery.GalleryItem
import com.selnozo.companion.core.utils.gallery.GalleryManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ProblemReport
import vn.selnozo.chargingkitapi.usecase.GetBookingDetail
import vn.selnozo.chargingkitapi.usecase.GetReportDetail
import vn.selnozo.charginguikit.models.ReportLocation
import vn.selnozo.charginguikit.models.toReportLocation

@HiltViewModel
internal class ResultReportViewModel @Inject constructor(
    private val getBookingDetail: GetBookingDetail,
    private val getReportDetail: GetReportDetail,
): BaseViewModel() {

    /**
     * LiveEvent delivers each post once, so a re-created view does not reopen the gallery.
     */
    private val galleryEvent = LiveEvent<Unit>()
    val galleryEvents: LiveData<Unit> get() = galleryEvent

    private val reportLocationLiveData = MutableLiveData<ReportLocation>()
    val locationData: LiveData<ReportLocation> get() = reportLocationLiveData

    private val reportLiveData = MutableLiveData<ProblemReport>()
    val reportData: LiveData<ProblemReport> get() = reportLiveData

    /**
     * Fixed for the life of this view model, so repeated taps reuse one slot in GalleryManager.
     */
    val galleryId = GalleryManager.nextIdentifier()

    private fun loadReport(reportId: String, reportLocation: ReportLocation) {
        // postValue lets this run from the booking fetch's success callback as well as from the
        // caller's thread.
        reportLocationLiveData.postValue(reportLocation)

        trackSingle(
            source = getReportDetail.invoke(reportId)
                .doOnSuccess { reportProblem ->
                    reportLiveData.postValue(reportProblem)
                }
        )
    }

    fun publishGallery(title: String, galleries: ArrayList<GalleryItem>, position: Int) {
        GalleryManager.postData(
            galleryId, GalleryManager.Data(
                title, galleries, position
            )
        )

        // The data is posted before the event, so the gallery already has its items when the
        // fragment reacts and starts it.
        galleryEvent.postValue(Unit)
    }

    /**
     * When the booking is null and idBooking is null or empty, nothing loads and both LiveData
     * values stay unset; for example, (null, "") makes no call.
     */
    fun loadBooking(booking: BookingChargingStation?, idBooking: String?) {
        if (booking != null) loadReport(booking.bookingId, booking.toReportLocation())
        else if (!idBooking.isNullOrEmpty()) {
            trackSingle(
                source = getBookingDetail.invoke(idBooking)
                    .doOnSuccess { booking ->
                        loadReport(booking.bookingId, booking.toReportLocation())
                    }
            )
        }
    }
}
