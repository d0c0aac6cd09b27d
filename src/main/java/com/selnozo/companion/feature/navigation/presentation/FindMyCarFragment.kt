/*
 * Shows a vehicle's last reported status, speed, update time and location, and opens an external
 * map at that location. Everything shown comes from FindMyCarViewModel's state flow. When the view
 * is created, the fragment attaches the map button listener and then starts collecting state on
 * the view lifecycle scope. Each emission redraws the status label, the speed row, the
 * last-updated text and the map button's visibility. A click on the map button reads the state's
 * current value at that moment instead of keeping its own copy.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.TitleStyle
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.openMap
import com.selnozo.companion.core.extensions.setLightStatusBarIcons
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.setPaddingTop
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatFloatWithConfig
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.FragmentFindMyCarBinding
import com.selnozo.companion.unitconverter.models.Speed
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FindMyCarFragment :
    BaseFragment<FragmentFindMyCarBinding>(FragmentFindMyCarBinding::inflate) {

    /**
     * Scoped to this fragment, so the ViewModel and its Rx subscription last as long as the
     * fragment, not as long as its view.
     */
    private val findMyCarViewModel by viewModels<FindMyCarViewModel>()
    override fun getViewModel(): BaseViewModel = findMyCarViewModel

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the icon setting is applied again after returning from another
        // screen.
        this.activity?.setLightStatusBarIcons(false)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        // The toolbar comes from the layout's custom_toolbar view and shows a big title and a car
        // switch, with no back button and no refresh layout.
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .setCustomToolbar(R.id.custom_toolbar)
            .setTitleRes(R.string.feature_name_navigation)
            .setTitleStyle(TitleStyle.BIG)
            .setHasBackButton(false)
            .setCarSwitch(true)
            .build()
    }

    override fun updateNetworkBanner(networkState: NetworkState) {
        super.updateNetworkBanner(networkState)
        val root = viewBinding.root
        // Top padding is zero while the network is unavailable and equals the status bar height
        // otherwise, and it is applied after the base class has updated the banner.
        val padding = if (networkState == NetworkState.UNAVAILABLE) 0
        else root.context.getStatusBarHeight()
        root.setPaddingTop(padding)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached before state collection starts, so a click handler exists by the
        // time the map button can first become visible.
        setupListeners()
        bindData()
    }

    private fun setupListeners() {
        viewBinding.viewMapButton.setOnClickListener {
            openMapApp()
        }
    }

    private fun openMapApp() {
        // With no coordinates the click does nothing, and an empty string is passed as the third
        // argument to openMap.
        findMyCarViewModel.state.value.geoCoordinates?.let {
            requireContext().openMap(it.latitude, it.longitude, "")
        }
    }

    private fun bindData() {
        // Collection is launched in viewLifecycleOwner.lifecycleScope, so it stops when the view
        // is destroyed, and every new view starts from the flow's current value.
        findMyCarViewModel.state.onEach { state ->
            state.status?.let { status ->
                viewBinding.status.setLocalize(status.labelRes)
            }

            // Speed is shown only for a known status that is not parked
            if (state.speed.isNullOrBlank() || state.status?.isParked != false) {
                viewBinding.speedLayout.gone()
            } else {
                // The raw speed text is parsed with toFloat, treated as km/h and formatted with a
                // unit symbol and one fraction digit; for example "42.37" is formatted from 42.37
                // km/h with one decimal place.
                viewBinding.speed.text = state.speed.toFloat().formatFloatWithConfig(
                    UnitFormatConfig.IncludeSymbol(
                        inputUnit = Speed.KilometresPerHour,
                        fractionDigits = 1
                    )
                )
                viewBinding.speedLayout.show()
            }

            val lastUpdatedContext = viewBinding.lastUpdated.context
            // lastConnected is null when no coordinates are known, and TimeUtils.toDate may also
            // return null; either case shows the localized "unknown" string.
            viewBinding.lastUpdated.text = TimeUtils.toDate(state.lastConnected)
                ?.let { date ->
                    CAppUnitConverter.formatDate(date, lastUpdatedContext.localized().currentLocale)
                }
                ?: lastUpdatedContext.localized().getString(R.string.common_unknown)

            // This matches openMapApp, so the button is only visible when a click would actually
            // open the map.
            viewBinding.viewMapButton.visibility =
                if (state.geoCoordinates == null) View.GONE else View.VISIBLE

        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        fun newInstance() = FindMyCarFragment()
    }
}
