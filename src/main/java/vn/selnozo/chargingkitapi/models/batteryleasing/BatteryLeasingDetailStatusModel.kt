package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import com.selnozo.companion.core.base.model.IBillParams
import com.selnozo.companion.core.utils.PackageTypeName
import kotlinx.parcelize.Parcelize
import vn.selnozo.chargingkitapi.models.BillPromotion
import vn.selnozo.paymentkitapi.models.PaymentMethodModel

/**
 * Parcelable code is generated from every primary-constructor property, so adding, removing or
 * reordering fields changes what is written to and read from the parcel. comments and
 * packageTypeName have no default and must always be passed, even if only as null. cardNumber and
 * binCode are var and count in equals and hashCode, so changing them after the object is stored in
 * a hashed collection breaks lookups.
 */
@Parcelize
data class BatteryLeasingDetailStatusModel(
    val id: String = "",
    val merchantId: String = "",
    val amount: Double = 0.0,
    val discount: Double = 0.0,
    val voucherDiscountAmount: Double = 0.0,
    val finalDiscount: Double = 0.0,
    val finalAmount: Double = 0.0,
    val serviceType: String? = null,
    val type: String = "",
    val vehicleId: String = "",
    val typeName: String = "",
    val subType: String = "",
    val signature: String = "",
    val issuedDate: Long = 0,
    val issuedMonth: Int = 0,
    val issuedYear: Int = 0,
    val paid: Boolean = false,
    val price: Double = 0.0,
    val totalKm: Double = 0.0,
    val excessKmFee: Double = 0.0,
    val initialOdo: Double = 0.0, //SĐ chỉ số (Lần đầu)
    val endOdo: Double = 0.0, //SĐ chỉ số (Lần cuối)
    val currentKm: Double = 0.0, //Trong chu kỳ
    val cycleCharge: Double = 0.0, //Tiền thuê/chu kì
    val excessKm: Double = 0.0, //Km vượt hạn mức
    val excessKmCharge: Double = 0.0, //Tiền vượt KM/chu kì
    val extendNumMonth: Int = 0, //Số tháng gia hạn
    val payable: Boolean = true, //Có thể thanh toán
    var cardNumber: String = "",
    var binCode: String = "",
    val secureHash: String = "",
    val orderInfo: String = "",
    val promotions: List<BillPromotion>? = null,
    val limitKm: Double = 0.0,        //Km trong chu kỳ
    val actualLimitKm: Double = 0.0,        //Km trong chu kỳ
    val actualKm: Double = 0.0,       //Km đã sử dụng
    val overKm: Double = 0.0,         //Số km vượt hạn mức
    val cost: Double = 0.0,           //Số tiền
    val lastUpdate: Long = 0,
    val fromDate: Long = 0,
    val toDate: Long = 0,
    val packageName: String? = null,       //Tên gói dịch vụ
    val comments: MutableList<BatteryLeasingPolicy>?,
    val packageTypeName: PackageTypeName?,
    val issueDate: Long = 0,            //Ngày phát hành hóa đơn
    val dueDate: Long = 0,              //Ngày hết hạn hóa đơn
    val overDueDate: Long = 0,         //Ngày quá hạn hóa đơn
    val totalAmount: Double = 0.0,   //Tổng tiền
    val totalPenalty: Double = 0.0,  //Tổng tiền phạt
    val totalBillAmount: Double = 0.0,//Tổng hóa đơn
    val listDebtBillItem: MutableList<BatteryLeasingDebtBillModel>? = null,  //Danh sách hóa đơn trả nợ
    val paidDateTimestamp: Long = 0,//Ngày thanh toán: paidDateTimestamp
    val paymentMethodHistory: MutableList<PaymentMethodModel.PaymentMethod>? = null,
    //Phương thức thanh toán gần nhất
    val currencyCode: String? = null    //Loại tiền tệ
) : IBillParams, Parcelable {

    // The bill number is the id, so an unset model reports an empty string.
    override val billNumber: String get() = id

    // The bill type comes from typeName, not from type or serviceType.
    override val billType: String get() = typeName
}
