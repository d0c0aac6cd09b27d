/*
 * Converts the battery leasing responses (status, packages, usage history, bill detail and the
 * bill of a paid package change) into the charging kit's models, field by field.
 */
package vn.selnozo.chargingkit.datasources.remote.transformers

import com.selnozo.companion.core.utils.PackageTypeName
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingChangePackagePaid
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingCurrentPackage
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingDetail
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingPolicy
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingStatus
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingUsageList
import vn.selnozo.chargingkitapi.models.BillPromotion
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingChangePackagePaidModel
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingCurrentPackage
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingDebtBillModel
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingDebtDetailInfo
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingDebtInfo
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingDetailStatusModel
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingNewPackage
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingPolicy
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingStatusModel
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingTargetSoc
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel
import vn.selnozo.chargingkitapi.models.batteryleasing.BillChangePackage
import vn.selnozo.chargingkitapi.models.batteryleasing.Condition
import vn.selnozo.paymentkitapi.models.PaymentMethodModel

/**
 * Nested comments are converted by the same function, so the result keeps the nesting of the
 * response. A missing topic or contents becomes an empty string, and a missing comments list stays
 * null. Both toBatteryLeasingCurrentPackage and the bill detail's data comments use this function.
 */
private fun RemoteBatteryLeasingPolicy.toPolicy(): BatteryLeasingPolicy = BatteryLeasingPolicy(
    topic = topic.orEmpty(),
    contents = contents.orEmpty(),
    comments = comments?.map { it.toPolicy() }
)

/** Missing flags count as false. */
fun RemoteBatteryLeasingStatus.toBatteryLeasingStatusModel() = BatteryLeasingStatusModel(
    month = month,
    year = year,
    travelledKm = actualKm,
    temporaryTotal = cost,
    debtInfo = debt?.let { debt ->
        BatteryLeasingDebtInfo(
            totalAmount = debt.totalAmount,
            policy = debt.policy,
            bills = debt.bills.orEmpty().map { BatteryLeasingDebtDetailInfo(it.amount, it.issuedDateTimestamp) }
        )
    },
    lastUpdatedTime = lastUpdateTimestamp,
    newPackage = newPackage?.let {
        // The constructor takes positional arguments, so their order must match
        // BatteryLeasingNewPackage: apply date, content, then the package type resolved from its
        // raw name. Debt works differently: a missing debt gives a null debtInfo, but a missing
        // bills list inside a present debt gives an empty list.
        BatteryLeasingNewPackage(it.applyDateTimestamp, it.content, PackageTypeName.findByValue(it.packageTypeName))
    },
    currentPackage = curPackage?.toBatteryLeasingCurrentPackage(),
    targetSoc = targetSoc?.let { BatteryLeasingTargetSoc(it.block, it.target) },
    contractNo = contractNo,
    isSubContract = isSubContract ?: false,
    isFree = isFree ?: false,
    isBatteryOwner = isBatteryOwner ?: false,
    canRequestPackage = canRequestPackage ?: false,
    isFirstChange = isFirstChange,
    initialOdo = initOdo,
    endOdo = endOdo,
    startDate = odoInitDate,
    endDate = odoEndDate,
    currencyCode = currencyCode,
    showPaymentVerification = paymentVerify ?: false
)

/**
 * A missing listCostPolicy becomes an empty list, with each entry turned into Condition(label,
 * price). A missing comments list stays null. All other fields, including nulls, are copied
 * unchanged. toBatteryLeasingStatusModel calls this for the current package.
 */
fun RemoteBatteryLeasingCurrentPackage.toBatteryLeasingCurrentPackage() = BatteryLeasingCurrentPackage(
    applyDateTimestamp = applyDateTimestamp,
    comments = comments?.map { it.toPolicy() },
    currentPackage = currentPackage,
    id = id,
    limitKm = limitKm,
    minCost = minCost,
    name = name,
    packageTypeName = PackageTypeName.findByValue(packageTypeName),
    policyLimitKm = policyLimitKm,
    price = price,
    isPending = isPending,
    listCostPolicy = listCostPolicy.orEmpty().map { Condition(it.label, it.price) },
    currencyCode = currencyCode
)

/**
 * Copies a month's usage unchanged. The only changes are that name is renamed to packageName and
 * packageTypeName is resolved through PackageTypeName.findByValue.
 */
fun RemoteBatteryLeasingUsageList.toBatteryLeasingUsageListModel() = BatteryLeasingUsageListModel(
    month = month,
    year = year,
    limitKm = limitKm,
    actualKm = actualKm,
    price = price,
    minCost = minCost,
    totalAmount = totalAmount,
    packageName = name,
    packageTypeName = PackageTypeName.findByValue(packageTypeName),
    initialOdo = initialOdo,
    endOdo = endOdo,
    currencyCode = currencyCode
)

/**
 * The package figures come from the bill's data block. Missing numbers become 0, missing strings
 * empty, and a missing paid flag false.
 */
fun RemoteBatteryLeasingDetail.toBatteryLeasingDetailStatusModel() = BatteryLeasingDetailStatusModel(
    id = id.orEmpty(),
    merchantId = merchantId.orEmpty(),
    amount = amount ?: 0.0,
    discount = discount ?: 0.0,
    voucherDiscountAmount = voucherDiscountAmount ?: 0.0,
    finalDiscount = finalDiscount ?: 0.0,
    finalAmount = finalAmount ?: 0.0,
    serviceType = serviceType,
    type = type.orEmpty(),
    vehicleId = vehicleId.orEmpty(),
    typeName = typeName.orEmpty(),
    subType = subType.orEmpty(),
    signature = signature.orEmpty(),
    issuedDate = issuedTimestamp ?: 0,
    issuedMonth = issuedMonth ?: 0,
    issuedYear = issuedYear ?: 0,
    paid = paid ?: false,
    price = data?.price ?: 0.0,
    initialOdo = data?.initialOdo ?: 0.0,
    endOdo = data?.endOdo ?: 0.0,
    payable = payable ?: true,
    cardNumber = cardNumber.orEmpty(),
    binCode = binCode.orEmpty(),
    secureHash = secureHash.orEmpty(),
    orderInfo = orderInfo.orEmpty(),
    promotions = promotions?.map { BillPromotion(it.name.orEmpty(), it.description.orEmpty(), it.discount ?: 0.0) },
    limitKm = data?.limitKm ?: 0.0,
    actualLimitKm = data?.actualLimitKm ?: 0.0,
    actualKm = data?.actualKm ?: 0.0,
    overKm = data?.overKm ?: 0.0,
    cost = data?.cost ?: 0.0,
    lastUpdate = data?.lastUpdate ?: 0,
    fromDate = data?.fromDate ?: 0,
    toDate = data?.toDate ?: 0,
    packageName = data?.name,
    comments = data?.comment?.map { it.toPolicy() }?.toMutableList(),
    packageTypeName = PackageTypeName.findByValue(data?.packageTypeName),
    issueDate = issuedTimestamp ?: 0,
    dueDate = dueDateTimestamp ?: 0,
    overDueDate = overDueDate ?: 0,
    totalAmount = totalAmount ?: 0.0,
    totalPenalty = totalPenalty ?: 0.0,
    totalBillAmount = totalBillAmount ?: 0.0,
    listDebtBillItem = debtBills?.map {
        // Each debt bill is copied field by field with no defaults. A null debtBills gives a null
        // listDebtBillItem, while a present one becomes a mutable list. Elsewhere in this mapping,
        // issuedTimestamp fills both issuedDate and issueDate, and a missing payable becomes true
        // although a missing paid becomes false.
        BatteryLeasingDebtBillModel(
            id = it.id,
            serviceType = it.serviceType,
            typeName = it.typeName,
            signature = it.signature,
            customerId = it.customerId,
            vehicleId = it.vehicleId,
            amount = it.amount,
            issuedDate = it.issuedDate,
            dueDate = it.dueDate,
            finalAmount = it.finalAmount,
            billStatus = it.billStatus,
            interestRate = it.interestRate,
            numberOfDayOverdue = it.numberOfDayOverdue,
            interestRateText = it.interestRateText,
            orderInfo = it.orderInfo
        )
    }?.toMutableList(),
    paidDateTimestamp = paidDateTimestamp ?: 0,
    paymentMethodHistory = paymentMethodHistory?.map {
        // Inside this lambda, cardNumber is the bill's own raw value, not the empty-string default
        // used for the cardNumber field. Every history entry is resolved with that same card
        // number, and a null history stays null.
        PaymentMethodModel.PaymentMethod.fromMethodCode(it, cardNumber)
    }?.toMutableList(),
    currencyCode = currencyCode
)

/**
 * Renames fields for a paid package change: id becomes billId, totalBillAmount becomes
 * totalAmount, and signature becomes invoice. code is the string form of type, or null when type
 * is missing. billChangePackage is built positionally from data (contract number, from type, to
 * type, applied date), and is null when data is null.
 */
fun RemoteBatteryLeasingChangePackagePaid.toBatteryLeasingChangePackagePaidModel() = BatteryLeasingChangePackagePaidModel(
    billId = id,
    vinCode = vinCode,
    issuedDate = issuedTimestamp,
    billChangePackage = data?.let { BillChangePackage(it.contractNo, it.fromType, it.toType, it.appliedDateTimestamp) },
    totalAmount = totalBillAmount,
    currencyCode = currencyCode,
    code = type?.toString(),
    invoice = signature
)
