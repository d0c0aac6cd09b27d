/*
 * Implements OrderRepository so that the order list comes from one fixed in-memory sample, while
 * every other operation still goes to OrderApi. Each method that returns order detail wraps its
 * API call in a cold flow. That flow runs the call once per collection, maps the response's data
 * through CarOrderDetail.fromDto and emits null when data is missing. downloadFile opens a plain
 * URL connection and adds the stored token as a bearer header only for the configured API host.
 * getFileName and changeOrderStatus pass results from OrderApi straight back.
 */
package com.selnozo.companion.shoppingKit.data.repository

import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.corenetwork.config.INetworkConfig
import com.selnozo.companion.core.extensions.toMultipartBodyMap
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import com.selnozo.companion.shoppingKit.domain.api.OrderApi
import com.selnozo.companion.shoppingKit.domain.request.RequestChangeStatus
import com.selnozo.companion.shoppingKit.domain.request.RequestScheduleVehicleDelivery
import com.selnozo.companion.shoppingKit.domain.request.RequestSelectLocationToSignContact
import com.selnozo.companion.shoppingKit.domain.request.RequestSelectPaymentMethod
import com.selnozo.companion.shoppingKit.domain.request.RequestUpdateContactInformation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.InputStream
import java.net.URL

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody

/**
 * The class holds no mutable state of its own, and the preference and network config are read on
 * each download. A changed token or API host therefore applies to the next downloadFile call.
 */
class OrderRepositoryProviderStub(
    private val orderApi: OrderApi,
    private val preference: AppSharedPreference,
    private val networkConfig: INetworkConfig
) : OrderRepository {

    /**
     * Ignores orderApi and emits the same one-element sampleOrders list on each subscription.
     * Status changes made through the other methods never appear here.
     */
    override fun getOrders(): Single<List<CarOrderModel>> {
        return Single.just(sampleOrders);
    }

    override fun downloadFile(url: String) : Single<InputStream> {
        // Single.create runs this block on each subscription, so the connection opens only when a
        // subscriber attaches, on the subscriber's thread. An exception from URL or openConnection
        // inside the block reaches onError.
        return Single.create {
            val url = URL(url)
            val urlConnection = url.openConnection()
            // getString may return null; the elvis keeps the header from reading "Bearer null". The
            // bearer goes only to the API's own host, not to another host that a link names.
            if (url.host.equals(networkConfig.apiHost, ignoreCase = true))
                urlConnection.setRequestProperty("Authorization", "Bearer " + (preference.getString("token", "") ?: ""))
            // getInputStream performs the request and hands the open stream to the subscriber,
            // which then owns it and must close it.
            it.onSuccess(urlConnection.getInputStream())
        }
    }

    override fun uploadFiles(orderID: String, mapFile: HashMap<String, Any>): Flow<CarOrderDetail?> {
        return flow {
            // Passes .jpg as the extension type for all entries of the map before they become
            // multipart parts.
            val requestBody = mapFile.toMultipartBodyMap(extensionType = ".jpg")
            val result = orderApi
                .uploadInformation(orderID, requestBody)
                .data?.let { CarOrderDetail.fromDto(it) }
            emit(result)
        }
    }

    override fun getFileName(url: String): String {
        // Reads the URL from the request object of the call that downloadAzureFile returns and
        // gives it back as text; no response is read here.
        return orderApi.downloadAzureFile(url).request().url.toString()
    }

    override fun observeOrder(orderID: String): Flow<CarOrderDetail?> {
        // Nothing is fetched until the flow is collected. Each collection repeats the request and
        // emits exactly one value, which is null when the response carries no data.
        return flow {
            val result = orderApi
                .getOrderDetail(orderID)
                .data?.let { CarOrderDetail.fromDto(it) }
            emit(result)
        }
    }

    override fun changeOrderStatus(
        orderID: String,
        changeStatus: RequestChangeStatus
    ): Completable {
        // Returns the API's Completable as it is, so completion and errors come straight from the
        // API layer.
        return orderApi.changeStatus(orderID, changeStatus)
    }

    override fun updateContactInformation(
        orderID: String,
        data: RequestUpdateContactInformation
    ): Flow<CarOrderDetail?> {
        return flow {
            val result = orderApi
                .updateContactInfo(orderID, data)
                .data?.let { CarOrderDetail.fromDto(it) }
            emit(result)
        }
    }

    override fun selectPaymentMethod(
        orderID: String,
        paymentData: RequestSelectPaymentMethod
    ): Flow<CarOrderDetail?> {
        return flow {
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM).apply {
                    // paymentMethod is always sent: CASH when isPaymentCash is true, otherwise
                    // BANK.
                    addFormDataPart(
                        "paymentMethod",
                        if (paymentData.isPaymentCash) "CASH" else "BANK"
                    )
                    // paymentDate is added only when it is non-null and the payment is cash, so a
                    // bank payment drops any date. Example: a cash payment with paymentDate
                    // 1679900390534 sends paymentDate=1679900390534, after passing through toLong.
                    paymentData.paymentDate?.let {
                        if (paymentData.isPaymentCash) {
                            addFormDataPart(
                                "paymentDate",
                                it.toLong().toString()
                            )
                        }
                    }
                }.build()

            val result = orderApi
                .payOrder(orderID, requestBody)
                .data?.let { CarOrderDetail.fromDto(it) }
            emit(result)
        }
    }

    override fun selectLocationToSignContact(
        orderID: String,
        data: RequestSelectLocationToSignContact
    ): Flow<CarOrderDetail?> {
        return flow {
            val result = orderApi.signContract(orderID, data)
                .data?.let { CarOrderDetail.fromDto(it) }
            emit(result)
        }
    }

    override fun scheduleVehicleDelivery(
        orderID: String,
        scheduleData: RequestScheduleVehicleDelivery
    ): Flow<CarOrderDetail?> {
        return flow {
            val result = orderApi.scheduleDelivery(orderID, scheduleData)
                .data?.let { CarOrderDetail.fromDto(it) }
            emit(result)
        }
    }

    /**
     * sampleOrders lives in the companion, so every instance returns the same list object.
     */
    companion object {
        // Fixed sample data returned by getOrders()
        private val sampleOrders: List<CarOrderModel> =
            listOf(
                CarOrderModel(
                    id = 101,
                    productId = "product id2",
                    showroomId = "showroomid 12",
                    currentPrice = "q32",
                    orderCreatedDate = 1679899912782,
                    driveTestDate = 1679900390534,
                    deliveryDate = 1679900390534,
                    status = CarOrderStatus.DepositPending,
                    vehicleModel = "VF9",
                    showroomName = "123",
                    showroomAddress = "456",
                    customerNumber = null,
                    orderStatus = null,
                    referralCode = null,
                )
            )
    }
}
