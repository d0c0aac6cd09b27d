/*
 * Lets the user pick how to authenticate at a charging station without keeping any selection
 * itself. Each PlugTypeView in the container reports the AuthenticationType whose name equals its
 * tag. The 'all' radio reports null and the 'some' radio reports PnC. The caller pushes the
 * resulting list back through setSelectedAccessMethod to mark the matching views as activated.
 * RFID visibility follows a market feature flag read once at construction, while Plug & Charge
 * visibility is set by the caller.
 */
package com.selnozo.companion.map.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.global.databinding.ItemChargingStationFilterAccessMediumBinding
import com.selnozo.companion.global.widget.PlugTypeView
import com.selnozo.companion.globalkit.model.navigation.AuthenticationType

class SelectAccessMediumView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: ItemChargingStationFilterAccessMediumBinding = customViewInflate(
        ItemChargingStationFilterAccessMediumBinding::inflate
    )

    var onAccessMediumSelected : ((AuthenticationType?) -> Unit)? = null

    init {
        setupViews()
    }

    private fun setupViews() {
        binding.plugRfidCard.visibility = if (CAppShared.buildConfig.isFeatureEnabled(MarketFeatures.CHARGING_RFID)) View.VISIBLE else GONE

        // Only direct children of plugContainer that are PlugTypeView get a handler; other
        // children are ignored.
        binding.plugContainer.children.filterIsInstance<PlugTypeView>().forEach {
            it.onClicked = {
                handlePlugTypeClick(it)
            }
        }

        binding.radioAllAccessMedium.setOnClickListener(this::handleClearClick)
        binding.radioSomeAccessMedium.setOnClickListener(this::handlePnCClick)
    }

    private fun handlePlugTypeClick(view : PlugTypeView) {

        // Each plug view's tag must be a String matching an AuthenticationType constant name
        // exactly, otherwise the cast or valueOf throws.
        val type = AuthenticationType.valueOf(view.tag as String)
        onAccessMediumSelected?.invoke(type)
    }

    private fun handleClearClick(view : View) {
        onAccessMediumSelected?.invoke(null)
    }

    private fun handlePnCClick(view : View) {
        onAccessMediumSelected?.invoke(AuthenticationType.PnC)
    }

    fun setAllowPlugNCharge(enable : Boolean) {
        binding.plugCharge.visibility = if (enable) VISIBLE else GONE
    }

    fun setSelectedAccessMethod(methods : List<AuthenticationType>) {

        binding.plugContainer.children.filterIsInstance<PlugTypeView>().forEach {
            // A view whose tag is missing or matches no constant falls into the catch and is
            // deactivated, and its enabled state is left as it was. With methods = [PnC], only the
            // view tagged "PnC" ends up activated.
            try {
                it.isActivated = methods.contains(AuthenticationType.valueOf(it.tag as String))
                it.isEnabled = true
            } catch (err : Exception) {
                it.isActivated = false
            }
        }
    }
}
