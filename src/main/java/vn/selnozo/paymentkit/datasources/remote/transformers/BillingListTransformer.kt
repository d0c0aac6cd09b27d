package vn.selnozo.paymentkit.datasources.remote.transformers

import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import vn.selnozo.paymentkit.datasources.remote.request.AppliedVoucherInfo
import vn.selnozo.paymentkit.datasources.remote.request.BillRequest
import vn.selnozo.paymentkit.datasources.remote.request.SummaryBillRequest
import vn.selnozo.paymentkit.datasources.remote.request.Voucher
import vn.selnozo.paymentkit.datasources.remote.responses.AppliedVoucherInfoRes
import vn.selnozo.paymentkit.datasources.remote.responses.BillDetailsDto
import vn.selnozo.paymentkit.datasources.remote.responses.BillDetailsResponse
import vn.selnozo.paymentkit.datasources.remote.responses.BillingLateFeeDto
import vn.selnozo.paymentkit.datasources.remote.responses.BillingListDTO
import vn.selnozo.paymentkit.datasources.remote.responses.InvoiceInfoResponse
import vn.selnozo.paymentkit.datasources.remote.responses.RemoteBillPromotion
import vn.selnozo.paymentkit.datasources.remote.responses.VoucherRes
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.BillPromotion
import vn.selnozo.paymentkitapi.models.BillStatus
import vn.selnozo.paymentkitapi.models.BillSubType
import vn.selnozo.paymentkitapi.models.BillType
import vn.selnozo.paymentkitapi.models.DataBillDetails
import vn.selnozo.paymentkitapi.models.InvoiceModel
import vn.selnozo.paymentkitapi.models.InvoiceStatus
import vn.selnozo.paymentkitapi.models.LateFeeModel
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.models.SummaryVoucherModel

/**
 * Missing serviceType falls back to EMSP_PAYMENT, issuedDate to 0 and paid to false. penalty takes
 * finalAmount and totalAmount takes totalBillAmount, so the model names do not match the response
 * names.
 */
fun BillDetailsResponse.toBillModelFromDetails(): BillModel {
    return BillModel(
        id = id,
        vehicleId = vehicleId,
        serviceType = serviceType ?: PaymentMethodModel.ServiceType.EMSP_PAYMENT.data,
        type = typeName?.let { BillType.fromKey(it) },
        subType = subType?.let { BillSubType.fromValue(it.toInt()) },
        status = billStatus?.let { BillStatus.fromNumValue(it.toInt()) },
        issuedDate = issuedTimestamp ?: 0L,
        paid = paid ?: false,
        dueDate = overDueDate,
        dueDateTimestamp = dueDateTimestamp,
        paidDate = paidDateTimestamp,
        invoiceStatus = invoiceStatus?.let { InvoiceStatus.fromValue(it.toInt()) },
        invoiceInfo = invoiceInfo?.toInvoiceModel(),
        cardNumber = cardNumber,
        binCode = binCode,
        interestRateText = interestRateText,
        amount = amount,
        penalty = finalAmount,
        totalAmount = totalBillAmount,
        discountRate = discount,
        discountAmount = voucherDiscountAmount,
        totalVoucherDiscount = finalDiscount,
        dataBillDetails = billDetails?.toDataBillDetails(),
        lstMethodPay = paymentMethodHistory?.map { item ->
            PaymentMethodModel.PaymentMethod.fromMethodCode(item.toInt(), cardNumber)
        },
        currencyCode = currencyCode
    )
}

/**
 * Field-for-field copy with no defaults, so nulls in the DTO stay null in the model.
 */
fun BillDetailsDto.toDataBillDetails(): DataBillDetails {
    return DataBillDetails(
        id = id,
        amountOriginalBill = amountOriginalBill,
        interestRate = interestRate,
        overDueDate = overDueDate,
        dueDateTimestamp = dueDateTimestamp,
        fromType = fromType,
        toType = toType,
        appliedDateTimestamp = appliedDateTimestamp,
    )
}


/**
 * List variant. totalAmount, totalVoucherDiscount and paidDate are left unset here, and
 * toBillModelWithTotals fills them.
 */
fun BillingListDTO.toBillModel(): BillModel = BillModel(
    id = id,
    vehicleId = vehicleId,
    serviceType = serviceType ?: PaymentMethodModel.ServiceType.EMSP_PAYMENT.data,
    billCode = billCode,
    amount = amount,
    penalty = finalAmount,
    discountRate = discount,
    discountAmount = voucherDiscountAmount,
    type = typeName?.let { BillType.fromKey(it) },
    subType = subType?.let { BillSubType.fromValue(it.toInt()) },
    status = billStatus?.let { BillStatus.fromNumValue(it.toInt()) },
    issuedDate = issuedTimestamp ?: 0L,
    issuedDateText = CAppUnitConverter.formatMonthYear(TimeUtils.toDate(issuedTimestamp)),
    paidDateText = CAppUnitConverter.formatMonthYear(TimeUtils.toDate(paidDateTimestamp)),
    paid = paid ?: false,
    isShowDue = showDueDateWarning,
    dueDate = overDueDate,
    signature = signature,
    payable = payable,
    interestRateText = interestRateText,
    debtBills = debtBills?.map { it.toLateFeeModel() },
    promotions = promotions?.map { it.toBillPromotion() }.orEmpty(),
    currencyCode = currencyCode
)

/**
 * The arguments do not map to the same-named fields. totalAmount goes to totalFinalBill and
 * totalDiscount to totalDiscountRate. The model's totalAmount comes from the bill's own
 * totalBillAmount.
 */
fun BillingListDTO.toBillModelWithTotals(
    totalAmount: Double?,
    totalPenalty: Double?,
    totalDiscount: Double?,
    totalFinalAmount: Double?,
): BillModel = BillModel(
    id = id,
    vehicleId = vehicleId,
    serviceType = serviceType ?: PaymentMethodModel.ServiceType.EMSP_PAYMENT.data,
    billCode = billCode,
    amount = amount,
    penalty = finalAmount,
    totalAmount = totalBillAmount,
    discountRate = discount,
    discountAmount = voucherDiscountAmount,
    totalVoucherDiscount = finalDiscount,
    type = typeName?.let { BillType.fromKey(it) },
    subType = subType?.let { BillSubType.fromValue(it.toInt()) },
    status = billStatus?.let { BillStatus.fromNumValue(it.toInt()) },
    issuedDate = issuedTimestamp ?: 0L,
    paidDate = paidDateTimestamp,
    issuedDateText = CAppUnitConverter.formatMonthYear(TimeUtils.toDate(issuedTimestamp)),
    paidDateText = CAppUnitConverter.formatMonthYear(TimeUtils.toDate(paidDateTimestamp)),
    paid = paid ?: false,
    isShowDue = showDueDateWarning,
    dueDate = overDueDate,
    signature = signature,
    payable = payable,
    totalFinalAmount = totalFinalAmount,
    totalPenalty = totalPenalty,
    totalFinalBill = totalAmount,
    totalDiscountRate = totalDiscount,
    interestRateText = interestRateText,
    debtBills = debtBills?.map { it.toLateFeeModel() },
    promotions = promotions?.map { it.toBillPromotion() }.orEmpty(),
    currencyCode = currencyCode
)

/**
 * Absent name and description become empty strings and an absent discount becomes 0.0, so the
 * model never holds nulls.
 */
fun RemoteBillPromotion.toBillPromotion(): BillPromotion = BillPromotion(
    name = name.orEmpty(),
    description = description.orEmpty(),
    discount = discount ?: 0.0,
)

/**
 * subType is copied raw here, unlike BillModel, which resolves it to BillSubType. penalty takes
 * finalAmount and totalVoucherDiscount takes voucherDiscountAmount.
 */
fun BillingLateFeeDto.toLateFeeModel(): LateFeeModel = LateFeeModel(
    id = id,
    type = typeName?.let { BillType.fromKey(it) },
    subType = subType,
    issuedDate = issuedDate,
    dueDate = dueDateTimestamp,
    amount = amount,
    penalty = finalAmount,
    paid = paid,
    interestRate = interestRate,
    interestRateText = interestRateText,
    numberOfDayOverdue = numberOfDayOverdue,
    totalBill = totalBill,
    signature = signature,
    totalVoucherDiscount = voucherDiscountAmount
)

/**
 * An absent quantity becomes 0.
 */
fun VoucherRes.toVoucher() = SummaryVoucherModel.AppliedVoucherInfo.Voucher(
    voucherCode = voucherCode,
    quantity = quantity ?: 0,
    campaignCode = campaignCode,
)

/**
 * Absent vouchers stay null, while an absent warning flag becomes false.
 */
fun AppliedVoucherInfoRes.toAppliedVoucherInfo() =
    SummaryVoucherModel.AppliedVoucherInfo(
        vehicleId = vehicleId,
        vouchers = vouchers?.map { it.toVoucher() },
        hasWarningOverTotal = hasWarningOverTotal ?: false
    )

fun InvoiceInfoResponse.toInvoiceModel() = InvoiceModel(
    invoiceNo = invoiceNo,
    fullname = fullName,
    phoneNumber = phoneNumber,
    email = email,
    address = address,
    issuedDate = issuedDate
)

/**
 * Each billIds pair is (billId, amount), and list order is kept. A null appliedVoucherInfo is sent
 * as null, not as an empty list.
 */
fun SummaryVoucherModel.toSummaryBillRequest() = SummaryBillRequest(
    billRequests = billIds.map { BillRequest(billId = it.first, amount = it.second) },
    appliedVoucherInfo = appliedVoucherInfo?.map { it ->
        AppliedVoucherInfo(
            vehicleId = it.vehicleId,
            vouchers = it.vouchers?.map {
                Voucher(
                    voucherCode = it.voucherCode,
                    quantity = it.quantity,
                    campaignCode = it.campaignCode
                )
            }
        )
    })
