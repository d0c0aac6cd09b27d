/*
 * Parcelable connector type paired with tariff text; only the type may be null.
 */
package vn.selnozo.chargingkitapi.models.glcharging

import android.os.Parcelable
import com.selnozo.companion.core.utils.ConnectorType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Connectors(
    val type: ConnectorType?,
    val tariff: String
) : Parcelable {
}
