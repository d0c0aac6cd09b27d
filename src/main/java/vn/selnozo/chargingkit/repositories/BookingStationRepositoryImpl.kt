/*
 * Implements booking operations on ChargingApiClient as RxJava Singles and Completables. Each
 * response's nullable data becomes a domain model or a fallback value. Problem reports take the
 * longest path: paths become files, which are compressed with the application context, packed into
 * a multipart form and sent when the returned Completable is subscribed. Other methods pass ids or
 * mapped requests straight to the client.
 */
package vn.selnozo.chargingkit.repositories

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import android.webkit.MimeTypeMap
import com.selnozo.companion.core.utils.FileUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.datasources.remote.transformers.toBookingCancelFee
import vn.selnozo.chargingkit.repositories.request.SearchBookingRequest
import vn.selnozo.chargingkit.repositories.transformers.toBookStationRequestFromCreate
import vn.selnozo.chargingkit.repositories.transformers.toBookStationRequestFromUpdate
import vn.selnozo.chargingkit.repositories.transformers.toBookingChargingStation
import vn.selnozo.chargingkit.repositories.transformers.toProblemReport
import vn.selnozo.chargingkitapi.models.BookingCancelFee
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ProblemReport
import vn.selnozo.chargingkitapi.repositories.BookingStationRepository
import vn.selnozo.chargingkitapi.usecase.CreateBooking
import vn.selnozo.chargingkitapi.usecase.ReportBooking
import vn.selnozo.chargingkitapi.usecase.UpdateBooking

class BookingStationRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val api: ChargingApiClient
) : BookingStationRepository {

    /**
     * Form parts are added in this order: reasonType, then content when it is not null, then one
     * images part per file. A null filesPath gives a form with no images.
     */
    private fun buildMultipartBody(params: ReportBooking.Param): RequestBody {
        val filesReport = params.filesPath?.map { File(it) }?.map { FileUtils.compressImage(it, context) }
        val requestBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        requestBodyBuilder.addFormDataPart("reasonType", params.reasonType)
        params.content?.let { requestBodyBuilder.addFormDataPart("content", it) }
        filesReport?.filterNotNull()?.forEach {
            // The suffix starts at the last dot only when that dot is past index 0. So photo.png
            // gives .png, while .hidden or noext gives .jpg.
            val ext = if (it.name.lastIndexOf('.') > 0) it.name.substring(it.name.lastIndexOf('.')) else ".jpg"
            requestBodyBuilder.addFormDataPart(
                "images",
                "android_${System.currentTimeMillis()}${ext}",
                it.toFileBody()
            )
        }
        return requestBodyBuilder.build()
    }

    // Extension functions
    private fun File.toFileBody() = RequestBody
        .create((MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "image/jpeg").toMediaTypeOrNull(), this)

    override fun reportBooking(params: ReportBooking.Param): Completable {
        // fromCallable defers the work, so files are read and compressed only on subscription, on
        // the subscribing thread or scheduler. The body handed to the API comes from a second
        // buildMultipartBody call.
        return Single.fromCallable { buildMultipartBody(params) }.flatMapCompletable {
            api.reportChargingProblem(
                params.idBooking,
                buildMultipartBody(params)
            )
        }
    }

    /**
     * A missing data object yields a default ProblemReport instead of an error.
     */
    override fun getReportBooking(params: String): Single<ProblemReport> {
        return api.getChargingProblems(
            params
        ).map { response -> response.data?.let { it.toProblemReport() } ?: ProblemReport() }
    }

    override fun cancelBooking(orderId: String): Completable {
        return api.cancelBooking(orderId)
    }

    override fun updateBooking(param: UpdateBooking.Param): Completable {
        return api.updateBooking(param.orderId, param.toBookStationRequestFromUpdate())
    }

    /**
     * Requests the policy of type PENALTY_FEE for the given id. Returns its content, or an empty
     * string when data or content is null.
     */
    override fun getPolicy(params: String): Single<String> {
        return api.getBookingPolicy(params, "PENALTY_FEE").map { response ->
            response.data?.content ?: ""
        }
    }

    /**
     * Returns the new booking id, or an empty string when the response has none, so callers must
     * check for empty.
     */
    override fun createBooking(params: CreateBooking.Param): Single<String> {
        return api.createStationBooking(params.toBookStationRequestFromCreate())
            .map { response -> response.data?.id ?: "" }
    }

    /**
     * Details come from getChargingSession. Null data maps to a default BookingChargingStation.
     */
    override fun getBookingDetail(params: String): Single<BookingChargingStation> {
        return api.getChargingSession(params).map { response ->
            response.data?.let { it.toBookingChargingStation() } ?: BookingChargingStation()
        }
    }

    /**
     * Null data maps to BookingCancelFee(0, false) rather than to an error.
     */
    override fun checkBookingCancelFee(orderId: String): Single<BookingCancelFee> {
        return api.getBookingCancelFee(orderId).map { response ->
            response.data?.toBookingCancelFee() ?: BookingCancelFee(0, false)
        }
    }

    /**
     * Reads only the first page (page 0) with search filter 0 and keeps the first result; an empty or missing list
     * yields a default BookingChargingStation.
     */
    override fun getUpComingBooking(): Single<BookingChargingStation> = api.getBookingListByStatus(
        page = 0,
        request = SearchBookingRequest(orderStatus = listOf(0))
    ).map { response -> response.data?.firstOrNull()?.let { it.toBookingChargingStation() } ?: BookingChargingStation() }
}
