/*
 * Row kinds a BillDetailModel carries in billProtoType; declaration order sets each constant's
 * ordinal.
 */
package com.selnozo.companion.core.utils.billdetail

enum class BillProtoType {
    TitleNormal,
    TitlePrepaid,
    BillDetailPaid,
    TotalDiscount,
    Discount,
    PaymentMethod,
    TotalAmount,
    VoucherDiscount, PaymentMethodHistory,
    Normal, NormalHasDivider, PaymentMethodHistoryBankName
}
