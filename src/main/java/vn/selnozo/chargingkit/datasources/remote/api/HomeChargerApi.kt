/*
 * Declares the home charger backend's HTTP calls for Retrofit, all as suspend functions. They fall
 * into three blocks: owned chargers with their sessions and transactions, firmware detail and
 * update, and charger settings such as onboarding, renaming and removal. Most calls address one
 * charger by the identifier path segment, and the transaction detail call uses a transaction id
 * instead. Results come in the BaseResponse from the core base package, not the core network one
 * the charging clients import, with BaseResponse<Unit> where no data is returned.
 */
package vn.selnozo.chargingkit.datasources.remote.api

import com.selnozo.companion.core.base.BaseResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import vn.selnozo.chargingkit.datasources.remote.models.request.FriendlyNameRequest
import vn.selnozo.chargingkit.datasources.remote.models.request.OnBoardRequest
import vn.selnozo.chargingkit.datasources.remote.models.request.UpgradeFirmwareHCRequest
import vn.selnozo.chargingkit.datasources.remote.models.response.homecharger.BoardFirmwareDto
import vn.selnozo.chargingkit.datasources.remote.models.response.homecharger.ChargerHistoryDto
import vn.selnozo.chargingkit.datasources.remote.models.response.homecharger.ChargerInfoDto
import vn.selnozo.chargingkit.datasources.remote.models.response.homecharger.HCDeviceKeyDto
import vn.selnozo.chargingkit.datasources.remote.models.response.homecharger.HCTransactionDto
import vn.selnozo.chargingkit.datasources.remote.models.response.homecharger.ModelChargerDto

interface HomeChargerApi {

    // =========Start Block: Home Charger=========
    @GET("/hccharging/charging/station/1.0/getOwnedHC")
    suspend fun getOwnedChargers(): BaseResponse<List<ModelChargerDto>>

    /**
     * This pages through one charger's transaction history. page and size have no defaults, so the
     * caller sets both.
     */
    @GET("/hccharging/charging/transactions/1.0/station/{identifier}")
    suspend fun getStationTransactions(
        @Path("identifier") identifier: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<List<ChargerHistoryDto>>

    @GET("/hccharging/charging/station/1.0/{identifier}/session")
    suspend fun getChargerSession(
        @Path("identifier") identifier: String
    ): BaseResponse<ChargerInfoDto>

    /**
     * The transaction is addressed by its own id, not by the charger identifier the other calls
     * use.
     */
    @GET("/hccharging/charging/transactions/1.0/detail/{transactionId}")
    suspend fun getTransactionDetail(
        @Path("transactionId") transactionId: String
    ): BaseResponse<HCTransactionDto>

    /**
     * With no return type, any response body is discarded, and a failure reaches the caller only
     * as a thrown exception.
     */
    @POST("/hccharging/charging/transactions/1.0/{identifier}/stop")
    suspend fun stopTransaction(
        @Path("identifier") identifier: String,
    )
    // =========End Block: Home Charger=========

    // =========Start Block: Firmwares=========
    @GET("/hccharging/charging/firmwares/1.0/detail/{identifier}")
    suspend fun getFirmwareDetail(
        @Path("identifier") identifier: String
    ): BaseResponse<BoardFirmwareDto>

    /**
     * The upgrade request goes in the body of a PUT. onboardCharger below is the only path in this
     * interface without a leading slash, so Retrofit resolves it against the base URL's path.
     */
    @PUT("/hccharging/charging/firmwares/1.0/update/{identifier}")
    suspend fun updateFirmware(
        @Path("identifier") identifier: String,
        @Body upgradeFirmwareHCRequest: UpgradeFirmwareHCRequest
    ): BaseResponse<Unit>
    // =========End Block: Firmwares=========

    // =========Start Block: Home Charger Settings=========
    @POST("hccharging/charging/station/1.0/onboard")
    suspend fun onboardCharger(
        @Body onBoardRequest: OnBoardRequest
    ): BaseResponse<HCDeviceKeyDto>

    /**
     * Renaming sends a FriendlyNameRequest body to the charger's own path, while removal below
     * uses DELETE on a separate remove path. Both return BaseResponse<Unit>.
     */
    @PUT("/hccharging/charging/station/1.0/{identifier}")
    suspend fun renameCharger(
        @Path("identifier") identifier: String,
        @Body friendNameRequest: FriendlyNameRequest
    ) : BaseResponse<Unit>

    @DELETE("/hccharging/charging/station/1.0/remove/{identifier}")
    suspend fun removeCharger(
        @Path("identifier") identifier: String
    ) : BaseResponse<Unit>
    // =========End Block: Home Charger Settings=========
}
