package com.selnozo.companion.shoppingKit.data.repository

import java.io.File
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.data.model.ConfirmDeliveryStatus
import java.io.InputStream
import com.selnozo.companion.shoppingKit.domain.request.RequestChangeStatus
import com.selnozo.companion.shoppingKit.domain.request.RequestScheduleVehicleDelivery
import com.selnozo.companion.shoppingKit.domain.request.RequestSelectLocationToSignContact
import com.selnozo.companion.shoppingKit.domain.request.RequestSelectPaymentMethod
import com.selnozo.companion.shoppingKit.domain.request.RequestUpdateContactInformation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.flow.Flow

/**
 * Order operations keyed by order ID. Results are star-projected (Single<*>, Flow<*>), so callers
 * must cast to the concrete type. changeOrderStatus is the only call that returns Completable: it
 * reports success or failure, never data. The other order updates return Flow. uploadFiles
 * requires a concrete HashMap, so other Map types must be copied into one first. getFileName
 * returns a String directly, while downloadFile returns a Single.
 */
interface OrderRepository {

    /**
     * Trả về danh sách order.
     */
    fun getOrders(): Single<List<CarOrderModel>>

    /**
     * Trả về data của order cụ thể
     *
     * Tham số truyền vào:
     * - [orderID]: id của order
     */
    fun observeOrder(orderID: String): Flow<CarOrderDetail?>

    /**
     * Cập nhật trạng thái đơn hàng
     *
     * Tham số truyền vào:
     * - [orderID]: id của order
     * - [changeStatus]: chứa dữ liệu thay đổi trạng thái đơn hàng
     */
    fun changeOrderStatus(orderID: String, changeStatus: RequestChangeStatus): Completable
    /**
     * Chọn cách thức thanh toán.
     *
     * Tham số truyền vào:
     * - [orderID]: id của order
     * - [paymentData]: chứa dữ liệu chọn cách thức thanh toán
     */
    fun selectPaymentMethod(orderID: String, paymentData: RequestSelectPaymentMethod): Flow<CarOrderDetail?>
    /**
     * Cập nhật thông tin khách hàng.
     *
     * Tham số truyền vào:
     * - [orderID]: id của order
     * - [data]: chứa dữ liệu cập nhật thông tin khách hàng
     */
    fun updateContactInformation(
        orderID: String,
        data: RequestUpdateContactInformation
    ): Flow<CarOrderDetail?>
    /**
     * Chọn địa điểm ký hợp đồng.
     *
     * Tham số truyền vào:
     * - [orderID]: id của order
     * - [data]: chứa dữ liệu chọn địa điểm ký hợp đồng
     */
    fun selectLocationToSignContact(
        orderID: String,
        data: RequestSelectLocationToSignContact
    ): Flow<CarOrderDetail?>

    /**
     * Chọn ngày giao xe
     *
     * Tham số truyền vào:
     * - [orderID]: id của order
     * - [scheduleData]: chứa dữ liệu chọn ngày giao xe
     */
    fun scheduleVehicleDelivery(
        orderID: String,
        scheduleData: RequestScheduleVehicleDelivery
    ): Flow<CarOrderDetail?>

    /**
     * Tải files của order
     *
     * Tham số truyền vào:
     * - [orderID]: id của order
     * - [mapFile]: HashMap chứa các file muốn tải lên
     */
    fun uploadFiles(
        orderID: String,
        mapFile: HashMap<String, File>
    ): Flow<CarOrderDetail?>

    /**
     * Download file từ url
     *
     * Tham số truyền vào:
     * - [url]: URL của file
     */
    fun downloadFile(url: String): Single<InputStream>
    /**
     * Lấy tên file từ URL
     *
     * Tham số truyền vào:
     * - [url]: URL của file
     */
    fun getFileName(url: String): String

    /**
     * Approves or rejects the vehicle delivery record of an order
     */
    fun confirmVehicleDelivery(orderID: String?, status: ConfirmDeliveryStatus): Flow<*>

    /**
     * Link to download a file of an order
     */
    fun getUrlToDownloadFile(orderID: String?, fileId: String): Flow<String>
}
