/*
 * Decides which tab the container shows from the vehicle list stream. The tab starts as NoCar, and
 * each list emission is mapped to a tab and pushed into a StateFlow that the fragment collects to
 * move its pager. The subscription is added to the view model's disposables.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.feature.navigation.presentation.TabNavigationContainerFragment.Tab
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class TabNavigationContainerViewModel @Inject constructor(
  vehicleManager: IVehicleManager,
  private val buildConfig: BuildConfigManager,
) : BaseViewModel() {

  private val _currentTab: MutableStateFlow<Tab> = MutableStateFlow(Tab.NoCar)
  /**
   * Kept in enum declaration order, so a tab's position in this list equals its ordinal, which the
   * fragment uses as the pager index.
   */
  val tabs: List<Tab> = Tab.entries
  val currentTab: StateFlow<Tab>
    get() = _currentTab

  /**
   * tryEmit on a MutableStateFlow always succeeds, and emitting the tab already held does not
   * notify collectors again.
   */
  init {
    vehicleManager.vehicleListRelay
      .map {
        // Without a vehicle show the no-car tab; otherwise navigation depends on the market feature
        when (it) {
          is Validity.Valid -> {
            // For example, a valid vehicle whose type lacks the NAVIGATION feature gets FindMyCar
            // instead of Map.
            if (buildConfig.isFeatureEnabled(MarketFeatures.NAVIGATION, it.value.vehicleType)) {
              Tab.Map
            } else {
              Tab.FindMyCar
            }
          }
          else -> Tab.NoCar
        }
      }.subscribeSafelyOnNext { tab ->
        _currentTab.tryEmit(tab)
      }.addTo(disposables)
  }

}
