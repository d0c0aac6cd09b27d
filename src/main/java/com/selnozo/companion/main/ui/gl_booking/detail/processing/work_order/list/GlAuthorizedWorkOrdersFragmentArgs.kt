/*
 * Holds the fragment's navigation argument. fromBundle requires a parcelable array under
 * "workOrders" and casts each element to WorkOrderModel.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.list

import android.os.Bundle

import androidx.navigation.NavArgs

import com.selnozo.companion.serviceskit.domain.model.global.service.detail.WorkOrderModel

data class GlAuthorizedWorkOrdersFragmentArgs(
    val workOrders: Array<WorkOrderModel>
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): GlAuthorizedWorkOrdersFragmentArgs {
            // Gives the bundle the class loader that can unmarshal WorkOrderModel parcelables.
            bundle.classLoader = GlAuthorizedWorkOrdersFragmentArgs::class.java.classLoader
            val __workOrders : Array<WorkOrderModel>?
            if (bundle.containsKey("workOrders")) {
                // An element that is not a WorkOrderModel throws ClassCastException. A key present
                // with a null value is rejected just below.
                __workOrders = bundle.getParcelableArray("workOrders")?.map { it as WorkOrderModel }?.toTypedArray()
                if (__workOrders == null) {
                    throw IllegalArgumentException("Argument \"workOrders\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"workOrders\" is missing and does not have an android:defaultValue")
            }
            // An empty array is accepted and yields an empty list.
            return GlAuthorizedWorkOrdersFragmentArgs(__workOrders)
        }
    }
}
