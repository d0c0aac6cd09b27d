/*
 * Holds one order's payment data as a Parcelable value, so it can travel in a Bundle or Intent.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import com.selnozo.companion.core.model.sota.PackageUnit
import kotlinx.parcelize.Parcelize

/**
 * No property has a default, so all nine must be passed explicitly, even as null.
 */
@Parcelize
data class SotaBill(
    val orderId: String?,
    val orderNumber: String?,
    val vinCode: String?,
    val vehicleModel: String?,
    val packageName: String?,
    val packageUnit: PackageUnit?,
    val amount: Double?,
    val currencyCode: String?,
    val signature: String?
) : Parcelable
