/*
 * Shows VehicleAutoPaymentModel rows in a RecyclerView. ListAdapter uses the model's diffCallback
 * to find which rows changed when a new list is submitted, and every row is inflated from
 * item_vehicle_auto_payment with the same click callback.
 */
package vn.selnozo.paymentkitui.ui.autopayment.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.model.VehicleAutoPaymentModel

class VehicleAutoPaymentAdapter(private val onItemOnClick: (VehicleAutoPaymentModel) -> Unit) :
    ListAdapter<VehicleAutoPaymentModel, VehicleAutoPaymentViewHolder>(
        VehicleAutoPaymentModel.diffCallback
    ) {

    override fun onBindViewHolder(holder: VehicleAutoPaymentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleAutoPaymentViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vehicle_auto_payment, parent, false)
        return VehicleAutoPaymentViewHolder(view, onItemOnClick)
    }
}
