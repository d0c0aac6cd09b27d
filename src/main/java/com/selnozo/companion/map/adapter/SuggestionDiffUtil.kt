/*
 * Tells the list adapter how to match old and new search rows, so that only rows that changed are
 * rebound.
 */
package com.selnozo.companion.map.adapter

import androidx.recyclerview.widget.DiffUtil
import com.here.sdk.search.Suggestion
import com.selnozo.companion.map.model.MapLocation

object SuggestionDiffUtil : DiffUtil.ItemCallback<Pair<Suggestion?, MapLocation?>>() {
    override fun areItemsTheSame(
        oldItem: Pair<Suggestion?, MapLocation?>,
        newItem: Pair<Suggestion?, MapLocation?>
    ): Boolean {
        val (oldSuggestion, oldMapLocation) = oldItem
        val (newSuggestion, newMapLocation) = newItem
        // Suggestions match by type and title, and locations match by id. A pair with a different
        // side filled, or with both sides null, never matches.
        return if (oldSuggestion != null && newSuggestion != null) {
            oldSuggestion.type == newSuggestion.type && oldSuggestion.title == newSuggestion.title
        } else if (oldMapLocation != null && newMapLocation != null) {
            oldMapLocation.id == newMapLocation.id
        } else {
            false
        }
    }

    override fun areContentsTheSame(
        oldItem: Pair<Suggestion?, MapLocation?>,
        newItem: Pair<Suggestion?, MapLocation?>
    ): Boolean {
        // Relies on the equality of the pair and of both its parts.
        return oldItem == newItem
    }
}
