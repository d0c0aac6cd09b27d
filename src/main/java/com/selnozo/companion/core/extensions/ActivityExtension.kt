/*
 * Android helpers for activities: they inflate views and nav graphs, commit and find fragments,
 * toggle or hide the soft keyboard, and colour the system bars. The fragment helpers share one
 * naming rule: a fragment's tag is also its back stack entry name, which is how getTopFragment
 * finds it later. The system bar helpers edit the visibility bit flags of the decor view.
 */
package com.selnozo.companion.core.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.R

/**
 * With no parent, the layout_ attributes of the layout root are not applied, and the returned view
 * is detached.
 */
@SuppressLint("InflateParams")
fun Context.inflateView(@LayoutRes resId: Int): View =
    LayoutInflater.from(this).inflate(resId, null, false)

fun Activity.openSettings() {
    launchIntent(Intent(Settings.ACTION_SETTINGS))
}

fun Activity.inflateNavGraph(
    navController: NavController?,
    navigation: Int
): NavGraph? {
    return navController?.navInflater?.inflate(navigation)
}

fun AppCompatActivity.addFragment(
    containerId: Int,
    fragment: Fragment,
    tag: String? = null,
    addToBackstack: Boolean = false,
    callback: ((Fragment) -> Unit)? = null,
    useSwipeToBack: Boolean = false,
) {
    val fm = this.supportFragmentManager
    commitFragment(
        fm,
        containerId,
        fragment,
        tag,
        addToBackstack,
        useSwipeToBack,
    )
    // The callback runs right after commit, but commit only schedules the transaction, so the
    // fragment may not be attached yet.
    callback?.invoke(fragment)
}

fun commitFragment(
    fragmentManager: FragmentManager?,
    containerId: Int,
    fragment: Fragment,
    tag: String?,
    addToBackstack: Boolean,
    useSwipeToBack: Boolean,
) {
    // If the manager is null, every step below does nothing and nothing is committed.
    val transaction = fragmentManager?.beginTransaction()
    transaction?.setCustomAnimations(
        R.animator.fade_in,
        R.animator.fade_out,
        R.animator.fade_in,
        R.animator.fade_out,
    )
    // Add keeps the previous fragment underneath in the container, while replace removes it.
    if (useSwipeToBack) {
        transaction?.add(containerId, fragment, tag ?: fragment.getSimpleClassName())
    } else {
        transaction?.replace(containerId, fragment, tag ?: fragment.getSimpleClassName())
    }
    if (addToBackstack) {
        // The entry name matches the tag, so getTopFragment can look the fragment up by that name.
        transaction?.addToBackStack(tag ?: fragment.getSimpleClassName())
    }
    transaction?.commit()
}

/**
 * With a back stack, returns the fragment tagged with the newest entry's name. Otherwise it
 * returns the first fragment, or the first child of an added NavHostFragment, falling back to the
 * host when it has no children. A NavHostFragment that is not added gives null.
 */
fun getTopFragment(manager: FragmentManager?): Fragment? {
    manager?.let { fm ->
        if (fm.backStackEntryCount > 0) {
            val entry = fm.getBackStackEntryAt(fm.backStackEntryCount - 1)
            return fm.findFragmentByTag(entry.name)
        } else {
            val fragmentList = fm.fragments
            if (fragmentList.size > 0) {
                when (fragmentList[0]) {
                    is NavHostFragment -> {
                        if ((fragmentList[0] as Fragment).isAdded) {
                            val childFragmentList = (fragmentList[0] as Fragment)
                                .childFragmentManager
                                .fragments
                            if (childFragmentList.size > 0) {
                                return childFragmentList[0]
                            } else {
                                return fragmentList[0]
                            }
                        }
                    }
                    else -> return fragmentList[0]
                }
            }
        }
    }
    return null
}

fun Activity.toggleKeyboard() {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
}

fun hideKeyboard(activity: Activity?) {
    // Returns early when the activity is null or the service is missing, so the !! below cannot
    // fail.
    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    val view = activity!!.currentFocus
    // Without a focused view there is no window token, so nothing is hidden.
    if (view != null) {
        imm.hideSoftInputFromWindow(view.windowToken, 2)
    }
}

fun Activity.setSystemBarColors(
    @ColorInt statusBarColor: Int? = null,
    @ColorInt navBarColor: Int? = null,
    flagLight: Boolean? = null
) {
    val decorView = window.decorView
    // This assignment replaces every previous flag and clears any light status bar bit, which is
    // added back below only when flagLight is true.
    decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

    // A null argument leaves that colour as it was.
    statusBarColor?.let { window.statusBarColor = it }
    navBarColor?.let { window.navigationBarColor = it }
    flagLight?.let { isLight ->
        applyLightStatusBar(isLight)
    }
}

fun Activity.setLightStatusBarIcons(isLight: Boolean) {
    val decorView = this.window.decorView
    // Or-ing sets only the light status bar bit, and and-ing with its inverse clears only that
    // bit, leaving all other flags unchanged.
    decorView.systemUiVisibility = if (isLight) {
        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

fun Activity.applyLightStatusBar(flagLight: Boolean) {
    val decorView = this.window.decorView
    if (flagLight) {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
