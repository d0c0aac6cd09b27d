package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The bill a paid package change creates, with the change it pays for.
 */
@Parcelize
data class BatteryLeasingChangePackagePaidModel(
    val billId: String? = null,
    val vinCode: String? = null,
    val issuedDate: Long? = null,
    val billChangePackage: BillChangePackage? = null,
    val totalAmount: Double? = null,
    val currencyCode: String? = null,
    /** The bill type and signature the payment lock sends with the id. */
    val code: String? = null,
    val invoice: String? = null,
) : Parcelable
