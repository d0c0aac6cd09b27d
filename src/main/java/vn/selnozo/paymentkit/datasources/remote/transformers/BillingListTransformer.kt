/*
 * Converts billing responses from the remote API into paymentkitapi models, and turns a
 * SummaryVoucherModel back into a SummaryBillRequest. Bill details go through
 * toBillModelFromDetails, which calls toInvoiceModel and toDataBillDetails for its nested parts.
 * List rows go through toBillModel, which maps late fees with toLateFeeModel and promotions with
 * toBillPromotion, and toBillModelWithTotals copies that result with the totals added. Voucher
 * responses map vehicle entries with toAppliedVoucherInfo and each voucher in them with toVoucher.
 * Raw type, subtype, status and invoice-status values are resolved only when present, so a missing
 * raw value leaves the model field null and the lookup is never called.
 */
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
import vn.selnozo.chargingkit.datasources.remote.models.RemoteBillPromotion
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
 * Missing serviceType falls back to EMSP_PAYMENT, issueDate to 0 and isPaid to false.
 */
fun BillDetailsResponse.toBillModelFromDetails(): BillModel {
    // Nested parts are converted only when present: invoiceInfo and data become null when absent.
    // When paymentMethodHistory is present, each method code is mapped to a PaymentMethod with the
    // bill's cardNumber passed alongside, and list order is kept; a null history stays null.
    return BillModel(
        id = id,
        vehicleId = vinCode,
        serviceType = serviceType ?: PaymentMethodModel.ServiceType.EMSP_PAYMENT.data,
        type = typeName?.let { BillType.fromKey(it) },
        subType = subType?.let { BillSubType.fromValue(it) },
        status = billStatus?.let { BillStatus.fromNumValue(it) },
        issueDate = issuedTimestamp ?: 0L,
        isPaid = isPaid ?: false,
        overDueDate = overDueDate,
        dueDateTimestamp = dueDateTimestamp,
        paidDateTimestamp = paidDateTimestamp,
        invoiceStatus = invoiceStatus?.let { InvoiceStatus.fromValue(it) },
        invoice = invoiceInfo?.toInvoiceModel(),
        cardNumber = cardNumber,
        binCode = binCode,
        interestRateText = interestRateText,
        amount = amount,
        finalAmount = finalAmount,
        totalBillAmount = totalBillAmount,
        discount = discount,
        voucherDiscountAmount = voucherDiscountAmount,
        finalDiscount = finalDiscount,
        dataBillDetail = data?.toDataBillDetails(),
        paymentMethodHistory = paymentMethodHistory?.map { item ->
            PaymentMethodModel.PaymentMethod.fromMethodCode(item, cardNumber)
        },
        currencyCode = currencyCode
    )
}

/**
 * Builds the detail block that toBillModelFromDetails stores as dataBillDetail. The model's amount
 * is taken from amountOriginalBill, and every other field keeps its name and value.
 */
fun BillDetailsDto.toDataBillDetails(): DataBillDetails {
    return DataBillDetails(
        id = id,
        amount = amountOriginalBill,
        interestRate = interestRate,
        overDueDate = overDueDate,
        dueDateTimestamp = dueDateTimestamp,
        fromType = fromType,
        toType = toType,
        appliedDateTimestamp = appliedDateTimestamp,
    )
}


/**
 * List variant. The summary totals are left unset here, and toBillModelWithTotals fills them.
 */
fun BillingListDTO.toBillModel(): BillModel = BillModel(
    id = id,
    vehicleId = vinCode,
    serviceType = serviceType ?: PaymentMethodModel.ServiceType.EMSP_PAYMENT.data,
    billCode = billCode,
    amount = amount,
    finalAmount = finalAmount,
    totalBillAmount = totalBillAmount,
    discount = discount,
    voucherDiscountAmount = voucherDiscountAmount,
    finalDiscount = finalDiscount,
    type = typeName?.let { BillType.fromKey(it) },
    subType = subType?.let { BillSubType.fromValue(it) },
    status = billStatus?.let { BillStatus.fromNumValue(it) },
    issueDate = issuedTimestamp ?: 0L,
    paidDateTimestamp = paidDateTimestamp,
    issueMonthYear = CAppUnitConverter.formatMonthYear(TimeUtils.toDate(issuedTimestamp)),
    paidMonthYear = CAppUnitConverter.formatMonthYear(TimeUtils.toDate(paidDateTimestamp)),
    isPaid = isPaid ?: false,
    showDueDateWarning = showDueDateWarning,
    overDueDate = overDueDate,
    signature = signature,
    payable = payable,
    interestRateText = interestRateText,
    debtBills = debtBills?.map { it.toLateFeeModel() },
    promotions = promotions?.map { it.toBillPromotion() }.orEmpty(),
    currencyCode = currencyCode
)

/**
 * The bill with the summary totals of all bills selected with it.
 */
fun BillingListDTO.toBillModelWithTotals(
    totalAmount: Double?,
    totalPenalty: Double?,
    totalDiscount: Double?,
    totalFinalAmount: Double?,
): BillModel = toBillModel().copy(
    totalAmount = totalAmount,
    totalPenalty = totalPenalty,
    totalDiscount = totalDiscount,
    totalFinalAmount = totalFinalAmount,
)

/**
 * Fills missing text with empty strings and a missing discount with 0.0, so no promotion in
 * toBillModel's list has a null field. The list itself becomes empty when promotions is null.
 */
fun RemoteBillPromotion.toBillPromotion(): BillPromotion = BillPromotion(
    name = name.orEmpty(),
    description = description.orEmpty(),
    discount = discount ?: 0.0,
)

/**
 * subType is copied raw here, unlike BillModel, which resolves it to BillSubType.
 */
fun BillingLateFeeDto.toLateFeeModel(): LateFeeModel = LateFeeModel(
    id = id,
    type = typeName?.let { BillType.fromKey(it) },
    subType = subType,
    issuedDate = issueDate,
    dueDateTimestamp = dueDateTimestamp,
    amount = amount,
    finalAmount = finalAmount,
    isPaid = isPaid,
    interestRate = interestRate,
    interestRateLabel = interestRateLabel,
    numberOfDayOverdue = numberOfDayOverdue,
    totalBill = totalBill,
    signature = signature,
    voucherDiscountAmount = voucherDiscountAmount
)

/**
 * A missing quantity becomes 0, while voucherCode and campaignCode pass through unchanged.
 */
fun VoucherRes.toVoucher() = SummaryVoucherModel.AppliedVoucherInfo.Voucher(
    voucherCode = voucherCode,
    quantity = quantity ?: 0,
    campaignCode = campaignCode,
)

/**
 * A null vouchers list stays null instead of becoming empty, and a missing hasWarningOverTotal is
 * read as false.
 */
fun AppliedVoucherInfoRes.toAppliedVoucherInfo() =
    SummaryVoucherModel.AppliedVoucherInfo(
        vehicleId = vehicleId,
        vouchers = vouchers?.map { it.toVoucher() },
        hasWarningOverTotal = hasWarningOverTotal ?: false
    )

/**
 * Copies the invoice fields one to one; toBillModelFromDetails calls it only when invoiceInfo is
 * non-null.
 */
fun InvoiceInfoResponse.toInvoiceModel() = InvoiceModel(
    invoiceNo = invoiceNo,
    fullName = fullName,
    phoneNumber = phoneNumber,
    email = email,
    address = address,
    issuedDate = issuedDate
)

/**
 * Each billIds pair is (billId, type), and list order is kept. A null appliedVoucherInfo is sent
 * as null, not as an empty list.
 */
fun SummaryVoucherModel.toSummaryBillRequest() = SummaryBillRequest(
    bills = billIds.map { BillRequest(id = it.first, type = it.second) },
    appliedVoucherInfo = appliedVoucherInfo?.map { it ->
        AppliedVoucherInfo(
            vehicleId = it.vehicleId,
            vouchers = it.vouchers?.map {
                // Inside this lambda, it is the voucher and shadows the vehicle entry of the outer
                // map; each voucher field is copied unchanged.
                Voucher(
                    voucherCode = it.voucherCode,
                    quantity = it.quantity,
                    campaignCode = it.campaignCode
                )
            }
        )
    })
