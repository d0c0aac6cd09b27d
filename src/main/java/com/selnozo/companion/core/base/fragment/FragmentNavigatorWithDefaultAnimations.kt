/*
 * Fragment navigator registered under the "fragment" name that supplies enter, exit and pop
 * animations when a navigation call brings none of its own. navigate passes a call through
 * unchanged when extras are given or the back stack is still empty. Otherwise null options become
 * defaultAnimOptions, and non-null options are rebuilt by buildNavOptions. The rebuild keeps the
 * caller's animations if it set any, uses popAnimOptions when the call pops up to a destination,
 * and uses defaultAnimOptions in every other case.
 */
package com.selnozo.companion.core.base.fragment

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.navOptions
import androidx.navigation.fragment.FragmentNavigator

@Navigator.Name("fragment")
class FragmentNavigatorWithDefaultAnimations(
    context: Context,
    manager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    /**
     * Copies only the single-top flag and the popUpTo target with its inclusive flag into new
     * options, then attaches exactly one of three animation sets.
     */
    private fun buildNavOptions(originalNavOptions: NavOptions): NavOptions {
        return navOptions {
            this.launchSingleTop = originalNavOptions.shouldLaunchSingleTop()
            this.popUpTo(originalNavOptions.popUpToId) {
                this.inclusive = originalNavOptions.isPopUpToInclusive()
            }
            if (hasCustomAnimations(originalNavOptions)) {
                anim {
                    enter = originalNavOptions.enterAnim
                    exit = originalNavOptions.exitAnim
                    popEnter = originalNavOptions.popEnterAnim
                    popExit = originalNavOptions.popExitAnim
                }
            } else if (this.popUpToId != -1) {
                anim {
                    enter = popAnimOptions.enterAnim
                    exit = popAnimOptions.exitAnim
                    popEnter = popAnimOptions.popEnterAnim
                    popExit = popAnimOptions.popExitAnim
                }
            } else {
                anim {
                    enter = defaultAnimOptions.enterAnim
                    exit = defaultAnimOptions.exitAnim
                    popEnter = defaultAnimOptions.popEnterAnim
                    popExit = defaultAnimOptions.popExitAnim
                }
            }
        }
    }

    /**
     * A null argument falls back to defaultAnimOptions; navigate only ever calls this with
     * non-null options.
     */
    private fun resolveNavOptions(navOptions: NavOptions?): NavOptions {
        return navOptions?.let {
            buildNavOptions(it)
        } ?: defaultAnimOptions
    }

    /**
     * True when any of the four animation ids differs from plainNavOptions, which serves as the
     * baseline for "no animations given".
     */
    private fun hasCustomAnimations(navOptions: NavOptions): Boolean {
        return (
                navOptions.enterAnim != plainNavOptions.enterAnim
                        || navOptions.exitAnim != plainNavOptions.exitAnim
                        || navOptions.popEnterAnim != plainNavOptions.popEnterAnim
                        || navOptions.popExitAnim != plainNavOptions.popExitAnim
                )
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        val isBackStacqueEmpty = state.backStack.value.isEmpty()

        // Default animations apply only without navigator extras and once a destination is on the back stack
        if (navigatorExtras != null || isBackStacqueEmpty) {
            super.navigate(entries, navOptions, navigatorExtras)
        } else {
            val newNavOptions = if (navOptions != null) resolveNavOptions(navOptions) else defaultAnimOptions
            super.navigate(entries, newNavOptions, navigatorExtras)
        }
    }
}
