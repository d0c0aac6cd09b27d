/*
 * Renders one row per connector power type for a charging station, each showing its wattage and a
 * colored status line. bindStation clears the container, drops connectors that isUnavailable
 * rejects, and groups the rest by type. For each type it keeps only the entry whose status has the
 * lowest enum ordinal. The remaining entries are sorted by type ascending, each is inflated into a
 * plug item, and the items are appended in that order. A null station or null connector list
 * leaves the container empty.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail.subview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.ItemChargingStationPlugBinding
import com.selnozo.companion.feature.navigation.databinding.ViewChargingStationPlugsBinding
import vn.selnozo.chargingkitapi.models.ChargingStation

class ChargingStationPlugsView(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding = customViewInflate(ViewChargingStationPlugsBinding::inflate)

    init {
        orientation = VERTICAL
    }

    /**
     * Kiểm tra xem 1 loại connector có bị bỏ qua không.
     * @return `true` nếu type == -1 hoặc total <= 0 (để không hiển thị).
     */
    private fun isUnavailable(connector: ChargingStation.ConnectorCount): Boolean {
        return connector.type == -1 || connector.total <= 0
    }

    fun bindStation(chargingStation: ChargingStation?) {
        // Cleared first so that rebinding never stacks rows from a previous station on top of the
        // new ones.
        binding.viewPlugContainer.removeAllViews()
        // If one type has two entries, one AVAILABLE and one BUSY, they collapse to a single row.
        // Which entry wins depends only on the declaration order of Status.
        chargingStation?.connectors?.asSequence()
            ?.filterNot { isUnavailable(it) }
            ?.groupBy { it.type }
            ?.mapNotNull { (_, connectorList) ->
                connectorList.minByOrNull { it.status.ordinal }
            }
            ?.sortedBy { it.type }
            ?.map { connector ->
                val viewBinding =
                    ItemChargingStationPlugBinding.inflate(LayoutInflater.from(context))
                // type is read as watts and divided with integer division, so 22000 shows "22 kW"
                // and 7400 shows "7 kW".
                viewBinding.tvWatt.text = "%d kW".format(connector.type / 1000)
                viewBinding.tvStatus.show()
                // AVAILABLE and BUSY show the connector count in green or orange. Every other
                // status shows the maintaining text in the semantic color, with no count.
                val statusColorRes = when (connector.status) {
                    ChargingStation.ConnectorCount.Status.AVAILABLE -> {
                        viewBinding.tvStatus.setLocalize(
                            R.string.CA50301_count_charge_point_available,
                            connector.count
                        )
                        R.color.color_CA50302_green
                    }

                    ChargingStation.ConnectorCount.Status.BUSY -> {
                        viewBinding.tvStatus.setLocalize(
                            R.string.CA50304_number_busy,
                            connector.count,
                        )
                        R.color.color_CA50302_orange
                    }

                    else -> {
                        viewBinding.tvStatus.setLocalize(R.string.CA50302_maintaining)
                        R.color.color_CA50302_semantic
                    }
                }
                viewBinding.tvStatus.setTextColor(ContextCompat.getColor(context, statusColorRes))
                // The root view is what the forEach below adds to the container, one per surviving
                // type.
                viewBinding.root
            }?.forEach {
                binding.viewPlugContainer.addView(it)
            }
    }
}
