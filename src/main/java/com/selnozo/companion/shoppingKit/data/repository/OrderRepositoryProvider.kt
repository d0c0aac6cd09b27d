/*
 * Wraps OrderApi calls for car orders and turns response DTOs into CarOrderModel or
 * CarOrderDetail. The order list and downloads use RxJava Single, and status changes pass through
 * as Completable. The per-order operations return cold Flows. Each one makes its API call only
 * when collected, and emits a single mapped result, or null when the response has no data. Payment
 * and file upload build multipart bodies before the call. downloadFile opens a plain URL
 * connection and attaches the stored token only for the API host.
 */
package com.selnozo.companion.shoppingKit.data.repository

import java.io.File
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.corenetwork.config.INetworkConfig
import com.selnozo.companion.core.extensions.toMultipartBodyMap
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.data.model.ConfirmDeliveryStatus
import com.selnozo.companion.shoppingKit.domain.api.OrderApi
import com.selnozo.companion.shoppingKit.domain.request.RequestChangeStatus
import com.selnozo.companion.shoppingKit.domain.request.RequestScheduleVehicleDelivery
import com.selnozo.companion.shoppingKit.domain.request.RequestSelectLocationToSignContact
import com.selnozo.companion.shoppingKit.domain.request.RequestSelectPaymentMethod
import com.selnozo.companion.shoppingKit.domain.request.RequestUpdateContactInformation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import java.io.InputStream
import java.net.URL
import javax.inject.Inject

class OrderRepositoryProvider @Inject constructor(
    private val orderApi: OrderApi,
    private val pref: AppSharedPreference,
    private val networkConfig: INetworkConfig
) : OrderRepository {

    /**
     * A response whose data is null becomes an empty list instead of an error, so callers cannot
     * tell "no orders" from "no data".
     */
    override fun getOrders(): Single<List<CarOrderModel>> {
        return orderApi.getMyOrders().map {
            it.data?.map { orderDto -> CarOrderModel.fromDto(orderDto) } ?: run {
                // data is null here
                return@map listOf<CarOrderModel>()
            }
        }
    }

    /**
     * Each collection repeats the request, since the flow body runs anew for every collector.
     */
    override fun observeOrder(orderID: String): Flow<CarOrderDetail?> = flow {
        emit(orderApi.getOrderDetail(orderID).data?.let {
            CarOrderDetail.fromDto(
                it
            )
        })
    }

    override fun scheduleVehicleDelivery(
        orderID: String,
        scheduleData: RequestScheduleVehicleDelivery
    ) = flow {
        emit(orderApi.scheduleDelivery(orderID, scheduleData).data?.let {
            CarOrderDetail.fromDto(
                it
            )
        })
    }

    override fun selectPaymentMethod(
        orderID: String,
        paymentData: RequestSelectPaymentMethod
    ): Flow<CarOrderDetail?> {
        return flow {
            // Create multipart body
            val multipartBodyBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)

            // Only a true paymentCash sends "CASH"; false sends "BANK".
            multipartBodyBuilder.addFormDataPart(
                "paymentMethod",
                when (paymentData.paymentCash) {
                    true -> "CASH"
                    else -> "BANK"
                }
            )

            // The date is sent only for cash payments. A bank payment with a date set sends just
            // paymentMethod, plus point if present.
            paymentData.paymentDate?.let {
                if (paymentData.paymentCash) {
                    multipartBodyBuilder.addFormDataPart("paymentDate", it.toString())
                }
            }

            // Any non-null pointUsed is sent regardless of method, so a value of 0 still goes out
            // as "0".
            paymentData.pointUsed?.let {
                multipartBodyBuilder.addFormDataPart("point", it.toString())
            }

            emit(orderApi.payOrder(orderID, multipartBodyBuilder.build()).data?.let {
                CarOrderDetail.fromDto(
                    it
                )
            })
        }
    }

    override fun selectLocationToSignContact(
        orderID: String,
        data: RequestSelectLocationToSignContact
    ) = flow {
        emit(orderApi.signContract(orderID, data).data?.let {
            CarOrderDetail.fromDto(
                it
            )
        })
    }

    override fun updateContactInformation(
        orderID: String,
        data: RequestUpdateContactInformation
    ) = flow {
        emit(orderApi.updateContactInfo(orderID, data).data?.let {
            CarOrderDetail.fromDto(
                it
            )
        })
    }

    /**
     * The API Completable is returned as is, with no mapping or extra handling.
     */
    override fun changeOrderStatus(orderID: String, changeStatus: RequestChangeStatus): Completable {
        return orderApi.changeStatus(orderID, changeStatus)
    }

    override fun uploadFiles(
        orderID: String,
        mapFile: HashMap<String, File>
    ): Flow<CarOrderDetail?> = flow {
        // The file map goes through toMultipartBodyMap with ".jpg" as its argument before upload.
        val map = mapFile.toMultipartBodyMap(".jpg")
        emit(orderApi.uploadInformation(orderID, map).data?.let {
            CarOrderDetail.fromDto(
                it
            )
        })
    }

    /**
     * Nothing runs until subscription. A throwable raised inside Single.create is delivered as
     * onError. The subscriber receives an open InputStream and is responsible for closing it.
     */
    override fun downloadFile(url: String): Single<InputStream> =
        Single.create<InputStream> {
            val connection = URL(url).openConnection()
            // `?: ""` below still guards a null return from the preference store.
            val token = pref.getString("token", "")
            // The session's bearer goes only to the API's own host, not to another host that a link names.
            if (connection.url.host.equals(networkConfig.apiHost, ignoreCase = true))
                connection.setRequestProperty("Authorization", "Bearer ${token ?: ""}")
            // getInputStream performs the request here, so connection or HTTP failures surface as
            // errors from this Single.
            it.onSuccess(connection.getInputStream())
        }

    override fun getFileName(url: String): String {
        // Only the Retrofit Call's request is built and its URL read; the call is never executed,
        // and the full URL string is returned.
        return orderApi.downloadAzureFile(url).request().url.toString()
    }

    override fun confirmVehicleDelivery(orderID: String?, status: ConfirmDeliveryStatus) = flow {
        // Response data is emitted unmapped and may be null.
        emit(orderApi.confirmVehicleDelivery(orderID, mapOf("status" to status.value)).data)
    }

    override fun getUrlToDownloadFile(orderID: String?, fileId: String) = flow {
        // Null data is emitted as an empty string.
        emit(orderApi.getUrlToDownloadFile(orderID, fileId).data.orEmpty())
    }

}
