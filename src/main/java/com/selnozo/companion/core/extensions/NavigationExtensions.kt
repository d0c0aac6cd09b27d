/*
 * Finding the fragments and hosts a screen talks to, navigation graphs and results, and the
 * screen setups shared by fragments and activities.
 */
package com.selnozo.companion.core.extensions

import android.app.Activity
import android.view.animation.Animation
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.NavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.activity.enableEdgeToEdge as enableActivityEdgeToEdge


/** The parent fragment, else the activity, when it implements [callbackInterface]; else null. */
fun <T> findListener(fragment: Fragment, callbackInterface: Class<T>): T? =
    callbackInterface.cast(fragment.findCallback(fragment, callbackInterface))

fun <T> findDelegate(fragment: Fragment, callbackInterface: Class<T>) = findListener(fragment, callbackInterface)
fun <T> findHost(fragment: Fragment, callbackInterface: Class<T>) = findListener(fragment, callbackInterface)

/** The fragment a ViewPager2 adapter shows at [position], if it was created. */
fun FragmentStateAdapter.findFragmentAt(fragmentManager: FragmentManager, position: Int) = findStateFragment(fragmentManager, position)
fun FragmentStateAdapter.findFragmentAtPosition(fragmentManager: FragmentManager, position: Int) = findStateFragment(fragmentManager, position)
fun FragmentStateAdapter.findFragmentByPosition(fragmentManager: FragmentManager, position: Int) = findStateFragment(fragmentManager, position)

/** The fragment a ViewPager adapter shows at [position] in [containerId], if it was created. */
fun FragmentPagerAdapter.findFragment(fragmentManager: FragmentManager, containerId: Int, position: Int) =
    findPagerFragment(fragmentManager, containerId, position)

fun FragmentPagerAdapter.fragmentAt(fragmentManager: FragmentManager, containerId: Int, position: Int) =
    findPagerFragment(fragmentManager, containerId, position)

fun Activity.createNavGraph(navController: NavController?, navigation: Int) = inflateNavGraph(navController, navigation)

fun <T> Fragment.setNavigationResult(result: T, key: String) = setNavResult(result, key)

/** Whether every denied permission would show its rationale. */
fun hasRationale(fragment: Fragment, permissions: Array<String>) = fragment.shouldShowPermissionRationale(permissions)
fun Fragment.shouldShowRationale(permissions: Array<String>) = shouldShowPermissionRationale(permissions)

fun Fragment.createFragmentAnimation(enter: Boolean, destination: List<Int>): Animation? = createPopExitAnimation(enter, destination)

/** Draws the activity behind the system bars. */
fun ComponentActivity.enableEdgeToEdge() = enableActivityEdgeToEdge()

/** The screen's root takes touches, which also hide the keyboard. */
fun Fragment.setupFragmentView() {
    view?.applyDefaults()
    hideKeyboardForFragment()
}

fun Fragment.setupHideKeyboard() = hideKeyboardForFragment()
fun Fragment.setupKeyboardBehavior() = hideKeyboardForFragment()
