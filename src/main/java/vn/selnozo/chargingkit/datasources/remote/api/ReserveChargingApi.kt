/*
 * Retrofit endpoints for creating, listing, reading and cancelling charging reservations, and for
 * the vehicles and charging points involved. Create and cancel are suspend functions with no
 * return value, so success shows only as returning without an exception. Every read returns a
 * BaseResponse wrapper.
 */
package vn.selnozo.chargingkit.datasources.remote.api

import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import vn.selnozo.chargingkit.datasources.remote.models.reservecharging.ChargingStationDto
import vn.selnozo.chargingkit.datasources.remote.models.reservecharging.ReserveChargingDetailDto
import vn.selnozo.chargingkit.datasources.remote.models.reservecharging.ReserveChargingDto
import vn.selnozo.chargingkit.datasources.remote.models.reservecharging.VehicleReservableDto
import vn.selnozo.chargingkit.repositories.request.resevercharging.ReserveChargingRequest

/**
 * Reservations at a charge point. The suspend calls report HTTP errors by throwing, the Rx ones
 * through the error path.
 */
internal interface ReserveChargingApi {

    /**
     * The request object is written as the body by the converter configured on the Retrofit
     * instance.
     */
    @POST("/ccarcharging/api/v1/reservations")
    suspend fun createReserveCharging(@Body request: ReserveChargingRequest)

    /** The vehicles of the user that can reserve. */
    @GET("/ccarcharging/api/v1/reservations/vehicles")
    fun observeReservations(): Observable<BaseResponse<List<VehicleReservableDto>>>

    /**
     * Paged like the battery warning list; page and size are passed through unchanged.
     */
    @GET("/ccarcharging/api/v1/reservations")
    fun getReservationPage(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<BaseResponse<List<ReserveChargingDto>>>

    /**
     * The ID fills the reservationId path segment, which Retrofit URL-encodes by default.
     */
    @DELETE("/ccarcharging/api/v1/reservations/{reservationId}")
    suspend fun cancelReserveCharging(@Path("reservationId") reservationId: String)

    /**
     * Uses the same path as cancelReserveCharging; only the HTTP method differs.
     */
    @GET("/ccarcharging/api/v1/reservations/{reservationId}")
    suspend fun getReserveChargingDetail(
        @Path("reservationId") reservationId: String
    ): BaseResponse<ReserveChargingDetailDto>

    /** The charging points of a location, grouped by max power. */
    @GET("/ccarcharging/api/v1/reservations/locations/{locationId}/charging-points")
    suspend fun getChargingPoints(@Path("locationId") locationId: String): BaseResponse<List<ChargingStationDto>>
}
