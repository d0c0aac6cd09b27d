/*
 * Feeds GlSurvey items to GlSurveyViewHolder rows, comparing lists with GlSurvey.diffCallback.
 * updateSelection stores the given items and asks every row for a partial rebind tagged with
 * SURVEY_PAYLOAD. That rebind only redraws the checkbox from each row's own isCheck value. Clicks
 * pass straight through to onClickItem as positions.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.services.databinding.ItemGlSurveyBinding
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlSurvey

class SurveyAdapter(private val onClickItem: (Int) -> Unit) :
    ListAdapter<GlSurvey, GlSurveyViewHolder>(GlSurvey.diffCallback) {

    private var selectedIds = ArraySet<Any>()

    override fun onBindViewHolder(holder: GlSurveyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: GlSurveyViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload this is a full rebind, because the base implementation calls the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // RecyclerView may merge several notifications into one call, so each ArraySet payload is
        // checked and unknown markers are ignored.
        payloads.forEach { payload ->
            if (payload is ArraySet<*>) {
                payload.forEach { data ->
                    when (data) {
                        SURVEY_PAYLOAD -> holder.bindCheckbox(getItem(position))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlSurveyViewHolder {
        val binding = ItemGlSurveyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GlSurveyViewHolder(binding, onClickItem)
    }

    fun updateSelection(selectedItems: List<GlSurvey>) {
        selectedIds.clear()
        selectedIds.addAll(selectedItems)
        // For 5 items this marks positions 0 to 4 as changed, each carrying the set
        // {SURVEY_PAYLOAD}.
        notifyItemRangeChanged(0, itemCount, arraySetOf(SURVEY_PAYLOAD))
    }

    companion object {
        private const val SURVEY_PAYLOAD = 1099
    }
}
