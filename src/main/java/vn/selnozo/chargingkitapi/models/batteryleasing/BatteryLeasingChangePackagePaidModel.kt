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
) : Parcelable
