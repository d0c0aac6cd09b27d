/*
 * A banner for lost connectivity that takes its background from the theme's colorErrorVariant
 * attribute and inflates its content into itself. Callers show or hide it per activity, which also
 * swaps the window's status bar color. They can also do it per fragment, which moves the status
 * bar height between the banner's top padding and the fragment root's top padding.
 */
package com.selnozo.companion.core.base.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.navigation.fragment.NavHostFragment

import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.databinding.NoInternetBannerBinding
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setPaddingTop

class NoInternetBanner : LinearLayout {
    var viewBinding: NoInternetBannerBinding

    constructor(context: Context) : super(context) {
        setBackgroundFromAttr(R.attr.colorErrorVariant)
        viewBinding = NoInternetBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setBackgroundFromAttr(R.attr.colorErrorVariant)
        viewBinding = NoInternetBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updateForActivity(activity: Activity, show: Boolean) {
        if (show) {
            visibility = View.VISIBLE
            activity.window.statusBarColor = activity.getColor(R.color.dark_color_error_variant)
        } else {
            visibility = View.GONE
            // Hiding restores the status bar color by resolving android:statusBarColor from the
            // activity theme and using the raw TypedValue data.
            activity.window.statusBarColor = TypedValue().also {
                activity.theme.resolveAttribute(android.R.attr.statusBarColor, it, true)
            }.data
        }
    }

    fun updateForFragment(fragment: BaseFragment<*>, show: Boolean) {
        // Ignore nested fragment
        if (fragment.parentFragment != null) {
            // Only a fragment with no parent, or one hosted directly by a NavHostFragment, gets
            // past here; a child of any other fragment leaves the banner untouched.
            if (fragment.parentFragment !is NavHostFragment) {
                return
            }
        }

        // Null when the activity is not a BaseActivity, and the check below then treats it like
        // false.
        val isEdgeToEdgeEnabled = (fragment.activity as? BaseActivity<*>)?.isEdgeToEdgeEnabled()
        if (show) {
            visibility = View.VISIBLE
            // While visible, the banner rather than the fragment root carries the status bar
            // inset, so the root's top padding is cleared.
            setPaddingTop(context.getStatusBarHeight())

            fragment.view?.setPaddingTop(0)
        } else {
            visibility = View.GONE
            // When hidden, the root gets the status bar inset back only under edge-to-edge;
            // otherwise its top padding stays 0.
            if (isEdgeToEdgeEnabled == true) {
                fragment.view?.setPaddingTop(context.getStatusBarHeight())
            } else {
                fragment.view?.setPaddingTop(0)
            }
        }
    }
}
