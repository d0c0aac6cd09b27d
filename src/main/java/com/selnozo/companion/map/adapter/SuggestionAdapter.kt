/*
 * Shows search rows, each a suggestion or a saved location, and passes row clicks to onAct. A
 * separate coordinate list, set through setItems, is handed to the holder each time a row binds,
 * so that rows already in that list can be dimmed.
 */
package com.selnozo.companion.map.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.here.sdk.search.Suggestion
import com.selnozo.companion.core.extensions.inflateWith
import com.selnozo.companion.map.databinding.ItemLocationSearchResultBinding
import com.selnozo.companion.map.model.MapLocation

class SuggestionAdapter(
    private val onAct: (ItemSearchAction, Suggestion?, MapLocation?) -> Unit,
    private val isShowDistance: Boolean
) : ListAdapter<Pair<Suggestion?, MapLocation?>,
        SuggestionViewHolder>(SuggestionDiffUtil) {

    private var items: List<Pair<Double, Double>>? = null
    /**
     * Rebinds all rows, because the list can change the dimming of any row and not only of changed
     * items.
     */
    fun setItems(items: List<Pair<Double, Double>>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val item = getItem(position)
        holder.setItems(items)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = SuggestionViewHolder(
        parent.inflateWith(ItemLocationSearchResultBinding::inflate),
        onAct,
        isShowDistance
    )
}
