/*
 * Declares the Retrofit calls for a user's invoice settings under the personalization service.
 * Create and search return records wrapped in BaseResponse, while update and delete pick a record
 * by its id in the path and report only completion or failure.
 */
package vn.selnozo.paymentkit.datasources.remote

import com.selnozo.companion.core.base.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import vn.selnozo.paymentkit.datasources.remote.request.InvoiceInformationRequest
import vn.selnozo.paymentkit.datasources.remote.responses.InvoicesInformationDto

interface InvoiceApi {

    @POST("/personalization/api/v1/capp/invoice-settings/create")
    fun createInvoice(@Body invoiceInformationRequest: InvoiceInformationRequest): Single<BaseResponse<InvoicesInformationDto>>

    @GET("/personalization/api/v1/capp/invoice-settings/search")
    fun searchInvoices(): Single<BaseResponse<List<InvoicesInformationDto>>>

    /**
     * The whole InvoiceInformationRequest is sent as the new content of the record with that id.
     */
    @PUT("/personalization/api/v1/capp/invoice-settings/update/{id}")
    fun updateInvoice(@Path("id") invoiceID: String, @Body invoiceInformationRequest: InvoiceInformationRequest): Completable

    @DELETE("/personalization/api/v1/capp/invoice-settings/delete/{id}")
    fun deleteInvoice(@Path("id") invoiceID: String): Completable

    companion object
}
