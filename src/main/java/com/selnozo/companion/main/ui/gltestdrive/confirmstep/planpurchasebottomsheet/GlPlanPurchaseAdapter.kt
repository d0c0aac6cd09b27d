/*
 * Feeds PlanPurchase items to GlPlanPurchaseViewHolder rows, comparing lists with
 * PlanPurchase.diffCallback. Its selection path mirrors SurveyAdapter. updateSelection records the
 * items and notifies every row with a set holding PLAN_PURCHASE_PAYLOAD. The three-argument bind
 * then turns that marker into a call to the holder's updateSelection instead of a full bind. Row
 * clicks are forwarded to onClickItem as positions.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep.planpurchasebottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.services.databinding.ItemPlanPurchaseBinding
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase

class GlPlanPurchaseAdapter(private val onClickItem: (Int) -> Unit) :
    ListAdapter<PlanPurchase, GlPlanPurchaseViewHolder>(PlanPurchase.diffCallback) {

    private var selectedIds = ArraySet<Any>()

    override fun onBindViewHolder(holder: GlPlanPurchaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: GlPlanPurchaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Several queued notifications can arrive together, so each payload is checked, and only
        // ArraySet entries holding the known marker act.
        payloads.forEach { payload ->
            if (payload is ArraySet<*>) {
                payload.forEach { data ->
                    when (data) {
                        // The holder receives the row's current list item, so a partial refresh
                        // reflects whatever isSelect state that object holds now.
                        PLAN_PURCHASE_PAYLOAD -> holder.updateSelection(getItem(position))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlPlanPurchaseViewHolder {
        val binding = ItemPlanPurchaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GlPlanPurchaseViewHolder(binding, onClickItem)
    }

    /**
     * The bottom sheet calls this after a click toggles an item; if the adapter holds no items,
     * the notified range is empty and no row is refreshed.
     */
    fun updateSelection(selectedItems: List<PlanPurchase>) {
        // Update selected items set
        selectedIds.clear()
        selectedIds.addAll(selectedItems)

        // Notify changes with payload
        notifyItemRangeChanged(0, itemCount, arraySetOf(PLAN_PURCHASE_PAYLOAD))
    }

    companion object {
        private const val PLAN_PURCHASE_PAYLOAD = 1102
    }
}
