/*
 * Renders each feature entry as a grid cell with a formatted value, a title and an icon loaded
 * from a URL. Submitted lists are diffed with the callback supplied by the feature model. One
 * data-bound holder type is created, and each non-null item is passed to its bind, which builds
 * the value text. Missing values and titles fall back to a placeholder read once from resources.
 */
package com.selnozo.companion.main.ui.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatDoubleUnit
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemFeatureDiscoverBinding
import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.vehiclekit.model.FeatureDiscover

class FeatureDiscoverAdapter(private val context: Context) :
    ListAdapter<FeatureDiscover, RecyclerView.ViewHolder>(FeatureDiscover.getDiffCallback()) {
    /**
     * Read once when the adapter is built, and shown in place of a null value or a null title.
     */
    val defaultDot: String = context.getString(R.string.common_dot_default)

    inner class FeatureDiscoverViewHolder(private val viewBinding: ItemFeatureDiscoverBinding) :
        BaseViewHolder<FeatureDiscover>(viewBinding.root) {
        override fun bind(item: FeatureDiscover) {
            val unit = item.unit
            viewBinding.tvValue.text = item.let {
                var value = it.value

                if (value != null) {
                    var isNeedAddUnit = true
                    // Only "km" and "mile" go through the distance formatter, which adds its own
                    // symbol, so the raw unit is not appended a second time.
                    if (unit == "km" || unit == "mile") {
                        isNeedAddUnit = false
                        try {
                            val typeUnit = if (unit == "km") {
                                Distance.Kilometre
                            } else {
                                Distance.Mile
                            }
                            value = value.toDouble()
                                .formatDoubleUnit(itemView.context, UnitFormatConfig.IncludeSymbol(typeUnit))
                        } catch (ex: Exception) {
                            isNeedAddUnit = true
                        }
                    }
                    // For example, value "5" with unit "kg" becomes "5 kg", while a null or empty
                    // unit leaves the value bare.
                    if (isNeedAddUnit && !unit.isNullOrEmpty()) {
                        value = "$value $unit"
                    }

                    // The suffix goes after any unit, with no space added.
                    if (!it.suffix.isNullOrEmpty()) {
                        value += it.suffix
                    }
                } else {
                    // A null value skips both the unit and the suffix.
                    value = defaultDot
                }
                value
            }
            viewBinding.tvDescription.text = item.title ?: defaultDot
            ImageUtils.loadImageUrl(viewBinding.ivIconDiscover, item.iconUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FeatureDiscoverViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.item_feature_discover,
                parent,
                false
            ) as ItemFeatureDiscoverBinding
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The nullable cast means a holder of another type is skipped rather than throwing.
        if (item != null) {
            (holder as? BaseViewHolder<FeatureDiscover>)?.bind(item)
        }
    }
}
