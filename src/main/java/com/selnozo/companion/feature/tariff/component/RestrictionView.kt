/*
 * Renders a Tariff's four restriction lists into separate sections of an inflated layout, with one
 * row per restriction. setup calls renderRestrictions once for each list. Each call hides its
 * group when the list is empty and rebuilds its container from scratch, so setup can be called
 * again with another tariff.
 */
package com.selnozo.companion.feature.tariff.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.feature.tariff.R
import com.selnozo.companion.feature.tariff.databinding.ItemRestrictionBinding
import com.selnozo.companion.feature.tariff.databinding.ViewRestrictionBinding
import com.selnozo.companion.feature.tariff.model.Tariff

class RestrictionView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val binding: ViewRestrictionBinding = customViewInflate(ViewRestrictionBinding::inflate)

    /**
     * Fills one section by inflating an item_restriction row for each restriction, in list order.
     * The rows are built first and then added to the container.
     */
    private fun renderRestrictions(
        group: LinearLayout,
        container: LinearLayout,
        restrictions: List<Tariff.Restriction>
    ) {
        group.isVisible = restrictions.isNotEmpty()
        // Clearing first stops repeated setup calls from stacking rows left over from an earlier
        // tariff.
        container.removeAllViews()
        restrictions.map {
            ItemRestrictionBinding.bind(container.inflate(R.layout.item_restriction)).apply {
                // Each condition goes on its own line. An empty conditions list leaves this text
                // blank.
                restriction.text = it.conditions.joinToString(separator = "\n")
                // The unit is appended after a slash. A unit that was missing in the response
                // arrives as an empty string, so the row ends with a bare slash.
                priceUnit.text = "${it.price.formatCurrencyOf(container.context, currencyCode = it.currency)}/${it.unit}"
            }.root
        }.forEach {
            container.addView(it)
        }
    }

    fun setup(tariff: Tariff) {
        renderRestrictions(
            group = binding.flatGroup,
            container = binding.flatContainer,
            restrictions = tariff.flatRestrictions
        )
        renderRestrictions(
            group = binding.energyGroup,
            container = binding.energyContainer,
            restrictions = tariff.energyRestrictions
        )
        renderRestrictions(
            group = binding.timeGroup,
            container = binding.timeContainer,
            restrictions = tariff.timeRestrictions
        )
        // The parking fee section is filled from packingTimeRestrictions.
        renderRestrictions(
            group = binding.parkingFeeGroup,
            container = binding.parkingFeeContainer,
            restrictions = tariff.packingTimeRestrictions
        )
    }
}
