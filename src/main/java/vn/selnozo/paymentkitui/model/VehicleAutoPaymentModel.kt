/*
 * Parcelable UI model that joins one vehicle's auto-payment settings with that vehicle's display
 * data. fromAutoPaymentModel builds it from an API AutoPaymentModel and an optional Vehicle.
 * diffCallback lets RecyclerView adapters match rows by VIN. The fields enabled, limitAmount and
 * paymentMethod are var, so they can change after the model is built.
 */
package vn.selnozo.paymentkitui.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import kotlinx.parcelize.Parcelize
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.models.autopayment.AutoPaymentModel
import vn.selnozo.paymentkitapi.models.autopayment.ServiceTypeAutoPay

@Parcelize
data class VehicleAutoPaymentModel(
    val name: String?,
    val vehicleType: VehicleType?,
    val imageUrl: String?,
    val vinCode: String,
    val customerId: String?,
    val tokenNumber: String?,
    var enabled: Boolean,
    var limitAmount: Double,
    val lastTransactionDate: Long?,
    val lastTransactionStatus: Boolean?,
    val serviceTypes: List<ServiceTypeAutoPay>,
    var paymentMethod: PaymentMethodModel?
) : Parcelable {

    companion object {
        /**
         * Shared DiffUtil callback: a row keeps its identity through its VIN and is redrawn when
         * any constructor property differs.
         */
        val diffCallback = object : DiffUtil.ItemCallback<VehicleAutoPaymentModel>() {
            override fun areItemsTheSame(
                oldItem: VehicleAutoPaymentModel,
                newItem: VehicleAutoPaymentModel
            ): Boolean {
                return oldItem.vinCode == newItem.vinCode
            }

            override fun areContentsTheSame(
                oldItem: VehicleAutoPaymentModel,
                newItem: VehicleAutoPaymentModel
            ): Boolean {
                // Data-class equality compares every constructor property, so a change to enabled
                // or limitAmount alone still counts as a content change.
                return oldItem == newItem
            }

        }

        fun fromAutoPaymentModel(
            model: AutoPaymentModel,
            vehicle: Vehicle?
        ): VehicleAutoPaymentModel {
            // With no vehicle, name, vehicleType and imageUrl are null, and a null serviceTypes
            // becomes an empty list, so serviceTypes is never null; vinCode always comes from
            // model.
            return VehicleAutoPaymentModel(
                vehicle?.name,
                vehicle?.vehicleType,
                vehicle?.imageUrl,
                model.vinCode,
                model.customerId,
                model.tokenNumber,
                model.enabled,
                model.limitAmount,
                model.lastTransactionDate,
                model.lastTransactionStatus,
                model.serviceTypes ?: emptyList(),
                model.paymentMethod
            )
        }
    }
}
