/*
 * Fills one search row from either a search suggestion or a saved location, and sets up its two
 * click targets. bind chooses a path by which side of the pair is set and, for a suggestion, by
 * its type. Each path sets the icon, title, distance and address and adds a row click with the
 * matching action. The arrow button sends GET_TITLE_ITEM with the same data. setItems must run
 * before bind, because suggestion rows whose coordinates appear in that list are dimmed.
 */
package com.selnozo.companion.map.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.here.sdk.search.HighlightType
import com.here.sdk.search.IndexRange
import com.here.sdk.search.Suggestion
import com.here.sdk.search.SuggestionType
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.ItemLocationSearchResultBinding
import com.selnozo.companion.map.model.MapLocation
import timber.log.Timber

class SuggestionViewHolder(
    private val viewBinding: ItemLocationSearchResultBinding,
    private val onItemClicked: (ItemSearchAction, Suggestion?, MapLocation?) -> Unit,
    private val isShowDistance: Boolean
) : BaseViewHolder<Pair<Suggestion?, MapLocation?>>(viewBinding.root) {

    /**
     * Colour used for highlighted title ranges. It is read once per holder from the current theme.
     */
    private val highlightColor =
        itemView.resources.getColor(R.color.dark_text_secondary, itemView.context.theme)

    /**
     * Latitude and longitude pairs to dim. The adapter sets them just before each bind.
     */
    private var items: List<Pair<Double, Double>>? = null

    init {
        // Enlarges the arrow button's tap area by 8 on each side.
        viewBinding.btnArrowUp.expandTouchArea(top = 8f, left = 8f, right = 8f, bottom = 8f)
    }

    private fun setAddress(address: String?) {
        // A null address hides the view. An empty string still shows it.
        if (address == null) {
            viewBinding.tvSuggestionAddress.gone()
        } else {
            viewBinding.tvSuggestionAddress.show()
            viewBinding.tvSuggestionAddress.text = address
        }
    }

    private fun bindCategory(suggestion: Suggestion) {
        setIcon(R.drawable.ic_search_white)

        bindSuggestionDetails(suggestion)

        itemView.setDebouncedClickListener { onItemClicked(ItemSearchAction.SELECT_CATEGORY, suggestion, null) }
    }

    private fun setDistance(distance: Double?) {
        // Shows N/A when the distance is missing or this adapter turns distances off. For example,
        // a null distance gives N/A even when isShowDistance is true.
        val distanceStr = if (distance != null && isShowDistance) {
            TextUtils.formatDistance(viewBinding.tvSuggestionDistance.context, distance)
        } else {
            "N/A"
        }
        viewBinding.tvSuggestionDistance.text = distanceStr
    }

    private fun setIcon(drawId: Int) {
        viewBinding.icSuggestionItem.setImageResource(drawId)
    }

    /**
     * Undoes any dimming left by an earlier bind of this reused holder.
     */
    private fun resetDimming() {
        itemView.isEnabled = true
        viewBinding.btnArrowUp.isEnabled = true
        viewBinding.tvSuggestionTitle.alpha = 1f
        viewBinding.tvSuggestionAddress.alpha = 1f
        viewBinding.icSuggestionItem.alpha = 1f
        viewBinding.tvSuggestionDistance.alpha = 1f
        viewBinding.btnArrowUp.alpha = 1f
    }

    private fun bindLocation(mLocation: MapLocation) {
        setIcon(R.drawable.ic_location_search_result_white)

        bindLocationDetails(mLocation)

        itemView.setDebouncedClickListener { onItemClicked(ItemSearchAction.SELECT_PLACE, null, mLocation) }
    }

    private fun bindLocationDetails(mLocation: MapLocation) {
        resetDimming()
        // Locations have no highlights, so the title is plain text. A null title shows as empty.
        setTitle(mLocation.title ?: "", null)
        setDistance(mLocation.lengthInMeters)
        setAddress(mLocation.address)
    }

    private fun bindPlace(suggestion: Suggestion) {
        setIcon(R.drawable.ic_location_search_result_white)

        bindSuggestionDetails(suggestion)

        itemView.setDebouncedClickListener { onItemClicked(ItemSearchAction.SELECT_PLACE, suggestion, null) }
    }

    private fun bindChain(suggestion: Suggestion) {
        setIcon(R.drawable.ic_search_white)

        bindSuggestionDetails(suggestion)

        itemView.setDebouncedClickListener { onItemClicked(ItemSearchAction.SELECT_CHAINS, suggestion, null) }
    }

    private fun bindSuggestionDetails(suggestion: Suggestion) {
        setTitle(suggestion.title, suggestion.highlights[HighlightType.TITLE])
        // A suggestion without a place shows N/A and a hidden address.
        setDistance(suggestion.place?.distanceInMeters?.toDouble())
        setAddress(suggestion.place?.address?.addressText)

        // This must run before the match check, so that a row that no longer matches gets its full
        // opacity back.
        resetDimming()
        // dim and disable the item if its coordinates are already in the list
        if (!this.items.isNullOrEmpty()) {
            // Coordinates must match exactly. The first match dims the row and returns; without
            // one, the row keeps the full opacity that resetDimming set.
            this.items?.forEach {
                // A suggestion without coordinates compares null against the doubles and never
                // matches.
                if (suggestion.place?.geoCoordinates?.latitude == it.first &&
                    suggestion.place?.geoCoordinates?.longitude == it.second
                ) {
                    // Fades every part of the row to 0.36 alpha and disables the row and the
                    // arrow. The list is not scanned further.
                    itemView.isEnabled = false
                    viewBinding.btnArrowUp.isEnabled = false
                    viewBinding.tvSuggestionTitle.alpha = 0.36f
                    viewBinding.tvSuggestionAddress.alpha = 0.36f
                    viewBinding.icSuggestionItem.alpha = 0.36f
                    viewBinding.tvSuggestionDistance.alpha = 0.36f
                    viewBinding.btnArrowUp.alpha = 0.36f
                    return
                }
            }
        }
    }

    /**
     * Each highlight range colours the title characters from start up to, but not including, end.
     */
    private fun setTitle(title: String, highlight: List<IndexRange>?) {
        try {
            val spannableString = SpannableString(title)
            highlight?.forEach {
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor),
                    it.start,
                    it.end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            viewBinding.tvSuggestionTitle.text = spannableString
        } catch (e: IndexOutOfBoundsException) {
            Timber.e("I catch U...")
        }
    }

    override fun bind(item: Pair<Suggestion?, MapLocation?>) {
        val (suggestion, mLocation) = item
        if (suggestion != null) {
            // Other suggestion types set no icon, text or row click. Only the arrow click is
            // replaced.
            when (suggestion.type) {
                SuggestionType.PLACE -> bindPlace(suggestion)
                SuggestionType.CATEGORY -> bindCategory(suggestion)
                SuggestionType.CHAIN -> bindChain(suggestion)
                else -> Unit
            }
            viewBinding.btnArrowUp.setDebouncedClickListener { onItemClicked(ItemSearchAction.GET_TITLE_ITEM, suggestion, null) }
        } else if (mLocation != null) {
            bindLocation(mLocation)
            viewBinding.btnArrowUp.setDebouncedClickListener { onItemClicked(ItemSearchAction.GET_TITLE_ITEM, null, mLocation) }
        }
    }

    /**
     * The adapter calls this just before bind for each row.
     */
    fun setItems(items: List<Pair<Double, Double>>?) {
        this.items = items
    }
}
