/*
 * Shows charging points in a RecyclerView, one row per point with title, power, tariff, a
 * colour-coded status, connector chips, a price button and an optional arrow. ListAdapter diffs
 * submitted lists with the comparator below. onBindViewHolder hands each item to its holder, which
 * stores it and then redraws every view from it. A row tap reports the point's evseId only when
 * the point supports charging. The price button reports the evseId of the point the holder
 * currently holds, or an empty string when it holds none.
 */
package com.selnozo.companion.global.navigation.chargepoint

import android.view.ViewGroup
import com.selnozo.companion.core.extensions.inflateBindingDetached
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.PlugChipView
import com.selnozo.companion.core.extensions.inflateBinding
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.utils.connectorIconAndName
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.ItemChargepointBinding
import com.selnozo.companion.globalkit.model.navigation.DepotStatus
import com.selnozo.companion.globalkit.model.navigation.GLChargingPoint

class GLChargePointAdapter(
    private val onItemClicked: (String) -> Unit,
    private val onSeePriceClicked: (String) -> Unit
) : ListAdapter<GLChargingPoint, GLChargePointAdapter.GLChargePointViewHolder>(
CHARGE_POINT_COMPARATOR
) {

    companion object {
        private val CHARGE_POINT_COMPARATOR = object : DiffUtil.ItemCallback<GLChargingPoint>() {
            // Compared with equals on the whole object; contents are then judged by evseId only.
            override fun areItemsTheSame(
                oldItem: GLChargingPoint,
                newItem: GLChargingPoint
            ): Boolean = oldItem == newItem



            override fun areContentsTheSame(
                oldItem: GLChargingPoint,
                newItem: GLChargingPoint
            ): Boolean = oldItem.evseId == newItem.evseId
        }
    }

    override fun onBindViewHolder(holder: GLChargePointViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindChargingPoint(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GLChargePointViewHolder {
        val binding = parent.inflateBindingDetached(ItemChargepointBinding::inflate)
        // Only onItemClicked is passed in; onSeePriceClicked is read from the adapter because the
        // holder is an inner class.
        return GLChargePointViewHolder(binding, onItemClicked)
    }



    inner class GLChargePointViewHolder(
        private val binding: ItemChargepointBinding,
        private val onItemClicked: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind; the price-button listener and bindViews both read it.
         */
        private var chargingPoint: GLChargingPoint? = null

        init {
            // Set once per holder and reads chargingPoint at click time, so it follows later
            // rebinds.
            binding.btnSeePrice.setOnClickListener {
                onSeePriceClicked(chargingPoint?.evseId.orEmpty())
            }
        }

        private fun bindViews(binding: ItemChargepointBinding) {
            binding.apply {
                // Fallback order is cpoEvseEMI3Id, then physicalReference, then evseId; with the
                // first null and physicalReference "A1", the title is "A1".
                title.text =
                    chargingPoint?.cpoEvseEMI3Id ?: (chargingPoint?.physicalReference
                        ?: chargingPoint?.evseId)
                watt.text =chargingPoint?.powers ?:""
                summary.text = chargingPoint?.tariff

                val status = status
                // The first match wins, so an available point is green whatever its depot status.
                // When isHereEVSearching is false, depotStatus picks the text and colour. Any
                // other case, including a null chargingPoint or a null isHereEVSearching with
                // isAvailable false, shows busy in orange.
                val colorStatus = when {
                    chargingPoint?.isAvailable == true -> status.context.getString(R.string.CA40101_available) to
                        ContextCompat.getColor(
                            status.context,
                            R.color.color_CA40539_green
                        )

                    chargingPoint?.isHereEVSearching == false -> {
                        // Any depot status not listed, null included, shows unavailable with the
                        // planned colour.
                        when (chargingPoint?.depotStatus) {
                            DepotStatus.Busy -> status.context.getString(R.string.CA50304_busy) to
                                ContextCompat
                                    .getColor(
                                        status.context,
                                        R.color.color_CA50302_orange
                                    )

                            DepotStatus.OutOfService -> status.context
                                .getString(R.string.CA50302_out_of_servcie) to ContextCompat
                                .getColor(status.context, R.color.color_CA50302_semantic)

                            DepotStatus.Maintaining -> status.context
                                .getString(R.string.CA50302_maintaining) to ContextCompat
                                .getColor(status.context, R.color.color_CA50302_semantic)

                            DepotStatus.Planned -> status.context
                                .getString(R.string.CA50302_planned) to ContextCompat
                                .getColor(status.context, R.color.color_CA50302_planned)

                            else -> status.context
                                .getString(R.string.CA50302_unavailable) to ContextCompat
                                .getColor(status.context, R.color.color_CA50302_planned)
                        }
                    }

                    else -> status.context
                        .getString(R.string.CA50304_busy) to ContextCompat
                        .getColor(status.context, R.color.color_CA50302_orange)
                }
                // first is the status text and second the resolved colour int.
                colorStatus.let {
                    status.text = it.first
                    status.setTextColor(it.second)
                }

                // Reapplied on every bind, so a recycled row gets the default background back.
                itemContainer.setBackgroundFromAttr(R.attr.defaultCustomItemFullBackground)
                // A null supportCharging counts as false and hides the arrow; the same rule
                // decides the row click listener in bindChargingPoint.
                imgArrow.isVisible = chargingPoint?.supportCharging ?: false

                // The price button appears only for points flagged as selected.
                btnSeePrice.isVisible = chargingPoint?.selected ?: false

                // plugs
                plugChips.removeAllViews()
                // Chips are rebuilt from scratch each bind, so a recycled row never keeps the
                // chips of an earlier item; a null connectorList leaves the group empty.
                chargingPoint?.let {
                    it.connectorList?.forEach { i ->
                        val (res, tit) = i.connectorIconAndName()
                        // Each chip is built in code with a 24dp icon and no background.
                        val tv = PlugChipView(plugChips.context, null)
                        tv.title = tit
                        tv.icon = ContextCompat.getDrawable(tv.context, res)
                        tv.showBG = false
                        tv.iconSize = tv.context.resources.getDimensionPixelSize(R.dimen
                            .dimen24dp)
                        plugChips.addView(tv)
                    }
                }
            }
        }

        /**
         * The field must be assigned before bindViews, which reads only chargingPoint and not the
         * argument.
         */
        fun bindChargingPoint(data: GLChargingPoint?) {
            chargingPoint = data
            bindViews(binding)

            if (chargingPoint?.supportCharging == true) {
                itemView.setOnClickListener {
                    // A null evseId makes the tap do nothing.
                    chargingPoint?.evseId?.let { it1 -> onItemClicked(it1) }
                }
            } else {
                // a recycled holder must not keep the listener of a previous item
                itemView.setOnClickListener(null)
            }
        }
    }

}
