/*
 * Shows the connector-type choices of the charging station filter and reports each pick through
 * onConnectorTypeSelected. At construction it shows either the Type 1 or the Type 2 tiles,
 * depending on a market feature flag. It also wires every PlugTypeView child and both radio
 * buttons to that callback. The two public setters only change the visuals (activated, checked,
 * enabled) and never invoke the callback, so the owner must push its state back in after each
 * selection.
 */
package com.selnozo.companion.map.filter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.ConnectorType
import com.selnozo.companion.global.databinding.ItemChargingStationFilterPlugTypeBinding
import com.selnozo.companion.global.widget.PlugTypeView
import com.selnozo.companion.map.filter.global.PlugType

class SelectPlugTypeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var onConnectorTypeSelected: ((ConnectorType?) -> Unit)? = null

    val viewBinding = customViewInflate(ItemChargingStationFilterPlugTypeBinding::inflate)

    // Market feature flag, read anew on every access
    private val isType1Supported: Boolean
        get() = CAppShared.buildConfigManager.isFeatureEnabled(MarketFeatures.CHARGING_CONNECTOR_TYPE_1)

    init {
        setupViews()
    }

    private fun setupViews() {
        viewBinding.apply {
            type1.isVisible = isType1Supported
            type1Combo.isVisible = isType1Supported
            type2.isVisible = !isType1Supported
            type2Combo.isVisible = !isType1Supported

            plugContainer.children.forEach { view ->
                if (view is PlugTypeView) {
                    // Each tile's tag must be a String naming a ConnectorType constant, because
                    // onPlugTypeClicked parses it with valueOf and does not catch a failure.
                    view.onClicked = { onPlugTypeClicked(view) }
                }
            }

            radioAllPlugType.setOnClickListener { onAllTypesClicked() }
            radioSomePlugType.setOnClickListener { onTypeComboClicked() }
        }
    }

    private fun onPlugTypeClicked(view: PlugTypeView) {
        onConnectorTypeSelected?.invoke(ConnectorType.valueOf(view.tag as String))
    }

    private fun onAllTypesClicked() {
        // Null stands for no connector restriction, meaning all plug types.
        onConnectorTypeSelected?.invoke(null)
    }

    private fun onTypeComboClicked() {
        // Reports the one connector type whose tiles setupViews left visible for this market.
        onConnectorTypeSelected?.invoke(
            if (isType1Supported) ConnectorType.Type1 else ConnectorType.Type2
        )
    }

    fun setSelectedConnectors(connectors: List<ConnectorType>) {
        viewBinding.plugContainer.children.forEach { view ->
            if (view is PlugTypeView) {
                // A tile is highlighted only when its tag parses and appears in the list. For
                // example, with [Type2] only the tile tagged "Type2" is activated. A tag that
                // fails to parse leaves the tile plain instead of throwing.
                view.isActivated = try {
                    val type = ConnectorType.valueOf(view.tag as String)
                    type in connectors
                } catch (e: Exception) {
                    false
                }
            }
        }
    }

    fun setSelectedPlugType(plugType: PlugType) {
        viewBinding.radioSomePlugType.isChecked = plugType == PlugType.VFOnly
        // Derived from the other button so that exactly one of the two radios is checked.
        viewBinding.radioAllPlugType.isChecked = !viewBinding.radioSomePlugType.isChecked

        viewBinding.plugContainer.children.forEach {
            if (it is PlugTypeView) {
                // Tiles accept input only in VFOnly mode and are disabled while all types are
                // selected.
                it.isEnabled = plugType == PlugType.VFOnly
            }
        }
    }
}
