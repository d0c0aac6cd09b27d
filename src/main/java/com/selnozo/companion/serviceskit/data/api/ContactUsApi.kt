/*
 * Declares the Retrofit endpoints for support requests. These cover topic and channel lists,
 * reading, listing, creating, updating and cancelling complaints, and uploading attachments.
 * Several pairs of methods hit the same URL but decode into separate plain and Gl-prefixed DTO and
 * request types. The caller picks the method whose types match the payload it expects. Reference
 * lists and single complaints come back as RxJava Singles, while list, write and upload calls are
 * suspend functions. In both forms a non-2xx status arrives as an error, not as a value.
 */
package com.selnozo.companion.serviceskit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.corenetwork.qualifier.WriteTimeout
import com.selnozo.companion.serviceskit.domain.request.CancelComplaintRequest
import com.selnozo.companion.serviceskit.domain.request.ComplaintRequest
import com.selnozo.companion.serviceskit.domain.request.GlComplaintRequest
import com.selnozo.companion.serviceskit.domain.request.GlUpdateComplainRequest
import com.selnozo.companion.serviceskit.domain.request.UpdateComplainRequest
import com.selnozo.companion.serviceskit.domain.response.supportrequest.CategorySubSectorDto
import com.selnozo.companion.serviceskit.domain.response.supportrequest.CommunicateChannelDto
import com.selnozo.companion.serviceskit.domain.response.supportrequest.ComplaintDto
import com.selnozo.companion.serviceskit.domain.response.supportrequest.GlComplaintDto
import com.selnozo.companion.serviceskit.domain.response.supportrequest.GlTopicDto
import com.selnozo.companion.serviceskit.domain.response.supportrequest.GlUploadFileDto
import com.selnozo.companion.serviceskit.domain.response.supportrequest.UploadFileComplaintDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ContactUsApi {

    /**
     * A null languageCode drops the lang parameter from the query, because Retrofit omits null
     * query values.
     */
    @GET("ccarusermgnt/api/v2/topics")
    fun getTopics(@Query("lang") languageCode: String?): Single<BaseResponse<List<CategorySubSectorDto>>>

    @GET("ccarusermgnt/api/v2/contact-us/channel-list")
    fun getChannelList(@Query("lang") languageCode: String?): Single<BaseResponse<List<CommunicateChannelDto>>>

    /**
     * Uses the same URL as getGlComplaint; only the type the body is decoded into differs.
     */
    @GET("ccarusermgnt/api/v2/contact-us/{id}")
    fun getComplaint(@Path("id") complaintId: String): Single<BaseResponse<ComplaintDto>>

    @GET("ccarusermgnt/api/v2/contact-us/{id}")
    fun getGlComplaint(@Path("id") complaintId: String): Single<BaseResponse<GlComplaintDto>>

    @GET("ccarusermgnt/api/v2/contact-us/question-regarding-to")
    fun getQuestionRegardingTo(): Single<BaseResponse<List<GlTopicDto>>>

    /**
     * Shares its path and parameters with getGlComplaints, and its path with the POST in
     * createComplaint. statusRequest is non-null, so it is always sent.
     */
    @GET("ccarusermgnt/api/v2/contact-us")
    suspend fun getComplaints(
        @Query("page") page: Int,
        @Query("size") pageSize: Int,
        @Query("statusRequest") statusRequest: String,
    ): BaseResponse<List<ComplaintDto>>

    @POST("ccarusermgnt/api/v2/contact-us")
    suspend fun createComplaint(@Body params: ComplaintRequest): BaseResponse<Unit>

    /**
     * The id in the path selects the complaint. updateGlComplaint sends to the same URL with a
     * different body type.
     */
    @PUT("ccarusermgnt/api/v2/contact-us/{id}")
    suspend fun updateComplaint(
        @Path("id") id: String,
        @Body params: UpdateComplainRequest
    ): BaseResponse<Unit>

    /**
     * Coroutine form of the cancel call. cancelComplaintRx sends the same request but completes
     * without reading the body.
     */
    @PUT("ccarusermgnt/api/v2/contact-us/cancel/{id}")
    suspend fun cancelComplaint(
        @Path("id") id: String,
        @Body params: CancelComplaintRequest
    ): BaseResponse<Unit>

    @PUT("ccarusermgnt/api/v2/contact-us/cancel/{id}")
    fun cancelComplaintRx(
        @Path("id") id: String,
        @Body params: CancelComplaintRequest
    ): Completable

    /**
     * Carries a 60,000 ms write timeout for file bodies. The caller builds the RequestBody and
     * chooses serviceType.
     */
    @WriteTimeout(duration = 60_000, unit = TimeUnit.MILLISECONDS)
    @POST("ccarcontent/api/v1/file/tcs/upload")
    suspend fun uploadTcsFile(
        @Body params: RequestBody,
        @Query("serviceType") serviceType: String
    ): BaseResponse<List<GlUploadFileDto>>

    /**
     * Unlike uploadTcsFile, this posts to the contact-us service and returns
     * UploadFileComplaintDto items.
     */
    @WriteTimeout(duration = 60_000, unit = TimeUnit.MILLISECONDS)
    @POST("ccarusermgnt/api/v2/contact-us/upload-image")
    suspend fun uploadImage(@Body params: RequestBody): BaseResponse<List<UploadFileComplaintDto>>

    @GET("ccarusermgnt/api/v2/contact-us")
    suspend fun getGlComplaints(
        @Query("page") page: Int,
        @Query("size") pageSize: Int,
        @Query("statusRequest") statusRequest: String,
    ): BaseResponse<List<GlComplaintDto>>

    @POST("ccarusermgnt/api/v2/contact-us")
    suspend fun createGlComplaint(@Body params: GlComplaintRequest): BaseResponse<Unit>

    @PUT("ccarusermgnt/api/v2/contact-us/{id}")
    suspend fun updateGlComplaint(
        @Path("id") id: String,
        @Body params: GlUpdateComplainRequest
    ): BaseResponse<Unit>
}
