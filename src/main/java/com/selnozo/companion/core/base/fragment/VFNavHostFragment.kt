/*
 * Nav host whose controller uses FragmentNavigatorWithDefaultAnimations for fragment destinations,
 * installed once the default controller setup has run.
 */
package com.selnozo.companion.core.base.fragment

import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

class VFNavHostFragment : NavHostFragment() {
    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)

        val navigatorProvider = navHostController.navigatorProvider
        val context = requireContext()
        val fragmentManager = childFragmentManager
        val containerId = id

        val fragmentNavigator = FragmentNavigatorWithDefaultAnimations(context, fragmentManager, containerId)
        // Registered under the same "fragment" name as the stock navigator, so it replaces the one
        // super added; for that reason it must run after super.
        navigatorProvider.addNavigator(fragmentNavigator)
    }
}
