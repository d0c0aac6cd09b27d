/*
 * Turns one vehicle-installment bill of the installment list into the generic BillModel the bill
 * screens show. The list-wide total travels with every bill as totalAmount.
 */
package vn.selnozo.paymentkit.datasources.remote.transformers

import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import vn.selnozo.paymentkit.datasources.remote.responses.InstallmentBillDto
import vn.selnozo.paymentkit.datasources.remote.responses.PaymentStatusDto
import vn.selnozo.paymentkitapi.models.BillModel

/** serviceType and bill-detail type of installment bills. */
const val INSTALLMENT_BILL_TYPE = "INSTALLMENT"

/**
 * billId (or id when billId is missing) is the bill id, contractNumber the bill code, and the
 * single amount fills amount, finalAmount and totalBillAmount. Only PAID counts as paid; a missing
 * billDate becomes an issueDate of 0L.
 */
fun InstallmentBillDto.toBillModel(totalAmount: Double?): BillModel = BillModel(
    id = billId ?: id,
    vehicleId = vinCode,
    serviceType = paymentType ?: INSTALLMENT_BILL_TYPE,
    billCode = contractNumber,
    amount = amount,
    finalAmount = amount,
    totalBillAmount = amount,
    issueDate = billDate ?: 0L,
    dueDateTimestamp = dueDate,
    paidDateTimestamp = paidDate,
    issueMonthYear = CAppUnitConverter.formatMonthYear(TimeUtils.toDate(billDate)),
    paidMonthYear = CAppUnitConverter.formatMonthYear(TimeUtils.toDate(paidDate)),
    isPaid = paymentStatus == PaymentStatusDto.Paid,
    signature = signature,
    payable = paymentStatus == PaymentStatusDto.Unpaid,
    totalAmount = totalAmount,
    currencyCode = currencyUnit
)
