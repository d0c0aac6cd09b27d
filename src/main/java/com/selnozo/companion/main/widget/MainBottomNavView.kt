/*
 * Manages the main screen's bottom tabs by showing one tab fragment at a time in
 * R.id.frameContainer of the host activity. setupWithMainActivity must run first, because it
 * stores the activity, installs the selection listener and shows the default tab. Each selection
 * maps the menu item to a fragment tag. showFragment then hides every other tab fragment it finds
 * by tag, and it shows the existing fragment or adds a new one, so tabs are hidden rather than
 * removed. Menu titles are refreshed from the localized context while drawing.
 */
package com.selnozo.companion.main.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.get
import androidx.core.view.size
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.setLightStatusBarIcons
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.motion.MotionManager
import com.selnozo.companion.feature.navigation.presentation.TabNavigationContainerFragment
import com.selnozo.companion.main.R
import com.selnozo.companion.main.ui.MainActivity
import com.selnozo.companion.main.ui.home.HomeFragment
import com.selnozo.companion.main.ui.service.ServiceFragment
import com.selnozo.companion.main.ui.serviceNoCar.NoCarServiceFragment
import com.selnozo.companion.main.ui.setting.SettingFragment
import com.selnozo.companion.main.ui.shopping.ShoppingFragment
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainBottomNavView(context: Context, attrs: AttributeSet?) : Hilt_MainBottomNavView(context, attrs) {

    @Inject
    lateinit var vehicleManager: IVehicleManager

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    @Inject
    lateinit var fLog: FLog

    @Inject
    lateinit var appSharedPrefs: AppSharedPreference

    /**
     * Set only by setupWithMainActivity; showFragment and its helpers read it and throw if it is
     * still unset.
     */
    private lateinit var activity: AppCompatActivity
    /**
     * Tag last passed to showFragment; the selection listener reads it to tell whether the map
     * container is on screen.
     */
    private var currentFragmentTag = "HomeFragment"

    init {
        setupLongClickListeners()
        // The shopping item stays in the menu but is hidden when the SHOPPING market feature is
        // off.
        menu.findItem(R.id.shopping_navigation).isVisible = isShoppingEnabled()
    }

    fun setupWithMainActivity(
        activity: MainActivity,
        defaultTag: String = "HomeFragment"
    ) {
        this.activity = activity
        setOnItemSelectedListener {
            // Pops all back stack entries before switching, so screens pushed from one tab do not
            // stay above the next tab.
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            // The map item leaves this default as it is, which is why its when branch only logs.
            var tabTag = "TabNavigationContainerFragment"

            // While the map container is current, returning false rejects the selection if the
            // container reports shouldShowMapTooltip() as false. A missing container gives null,
            // which is not false, so the switch goes ahead. The back stack has already been popped
            // at this point.
            if (currentFragmentTag == "TabNavigationContainerFragment") {
                val mapFragment = this.activity.supportFragmentManager.findFragmentByTag("TabNavigationContainerFragment") as? TabNavigationContainerFragment
                if (mapFragment?.shouldShowMapTooltip() == false) {
                    return@setOnItemSelectedListener false
                }
            }

            when (it.itemId) {
                R.id.home_navigation -> tabTag = "HomeFragment"
                R.id.map_navigation -> fLog.logEvent(FLogKey.Navigation)
                R.id.shopping_navigation -> {
                    fLog.logEvent(FLogKey.Shopping)
                    tabTag = "ShoppingFragment"
                }
                // Both service tags are in tabFragmentTags, so the one not chosen is hidden if it
                // exists. Any other item, including account_navigation, falls through to
                // SettingFragment.
                R.id.service_navigation -> tabTag = if (isVehicleActive()) "ServiceFragment" else "NoCarServiceFragment"
                else -> tabTag = "SettingFragment"

            }
            showFragment(tabTag)
            // Every tab except the map calls setLightStatusBarIcons(false); the map tab leaves the
            // icons unchanged.
            if (it.itemId != R.id.map_navigation)
                activity.setLightStatusBarIcons(false)
            true
        }
        // Shows the initial tab directly without going through the listener, so no event is logged
        // for it.
        showFragment(defaultTag)
    }

    /**
     * Hides the other tabs first, then shows or adds the target, and records the tag last. For
     * example, going from HomeFragment to ShoppingFragment for the first time hides HomeFragment,
     * finds no ShoppingFragment and adds a new one.
     */
    private fun showFragment(fragmentTag: String) {
        attachFragmentsExcept(fragmentTag)
        activity.supportFragmentManager.findFragmentByTag(fragmentTag)?.let {
            detachFragment(activity.supportFragmentManager, it)
        } ?: run {
            val fragment = when (fragmentTag) {
                "HomeFragment" -> HomeFragment.newInstance()
                "TabNavigationContainerFragment" -> TabNavigationContainerFragment.newInstance()
                "ShoppingFragment" -> ShoppingFragment.newInstance()
                "ServiceFragment" -> ServiceFragment.newInstance()
                "NoCarServiceFragment" -> NoCarServiceFragment.newInstance()
                else -> SettingFragment.newInstance()
            }
            // Adding with the tag lets later calls find this fragment again instead of creating
            // another one.
            addFragment(activity.supportFragmentManager, R.id.frameContainer, fragment, fragmentTag)
        }
        currentFragmentTag = fragmentTag
    }

    private fun addFragment(fragmentManager: FragmentManager, container: Int, fragment: Fragment, tag: String) {
        // A new fade-through transition is built and assigned on each add, show and hide.
        fragment.enterTransition = MotionManager.createFadeThrough(context, navItemIds)
        fragmentManager.beginTransaction()
            .add(
                container,
                fragment,
                tag
            )
            .commit()
    }

    /**
     * This only shows the fragment. It commits with state loss allowed, so it still runs after
     * state has been saved. A null manager makes it a no-op.
     */
    private fun detachFragment(fragmentManager: FragmentManager?, fragment: Fragment) {
        fragment.enterTransition = MotionManager.createFadeThrough(context, navItemIds)
        fragmentManager
            ?.beginTransaction()
            ?.show(fragment)
            ?.commitAllowingStateLoss()
    }

    /**
     * This hides the fragment, using a plain commit.
     */
    private fun attachFragment(fragmentManager: FragmentManager?, fragment: Fragment) {
        fragment.enterTransition = MotionManager.createFadeThrough(context, navItemIds)
        fragmentManager
            ?.beginTransaction()
            ?.hide(fragment)
            ?.commit()
    }

    /**
     * Only tags in tabFragmentTags that already have a fragment are hidden.
     */
    private fun attachFragmentsExcept(excludeTag: String) {
        tabFragmentTags.forEach { tag ->
            if (tag != excludeTag) {
                activity.supportFragmentManager.findFragmentByTag(tag)?.let {
                    attachFragment(activity.supportFragmentManager, it)
                }
            }
        }
    }

    private fun setupLongClickListeners() {
        for (i in 0 until menu.size) {
            // Item views are looked up by their menu item ids; consumeLongClick returning true
            // marks each long press as handled.
            findViewById<View>(menu[i].itemId).setOnLongClickListener { v ->
                consumeLongClick(v)
            }
        }
    }

    // Swallows long clicks on the navigation items.
    private fun consumeLongClick(view: View): Boolean {
        return true
    }

    /**
     * Runs on every draw, but updateMenuTitles returns early unless the localized text has
     * changed.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateMenuTitles()
    }

    private fun updateMenuTitles() {
        val localizedContext = context.localized()
        val currentHomeTitle = menu[0].title
        val newHomeTitle = localizedContext.getString(R.string.feature_name_home)

        // Only the first item's title is compared. After the app language changes,
        // feature_name_home resolves to new text, so all titles are rewritten once and later draws
        // stop here.
        if (newHomeTitle == currentHomeTitle) return

        for (i in 0 until menu.size) {
            val item = menu[i]
            when (item.itemId) {
                R.id.home_navigation -> item.title = localizedContext.getString(R.string.feature_name_home)
                R.id.service_navigation -> item.title = localizedContext.getString(R.string.feature_name_service)
                R.id.shopping_navigation -> item.title = localizedContext.getString(R.string.feature_name_shopping)
                R.id.map_navigation -> item.title = localizedContext.getString(R.string.feature_name_navigation)
                else -> item.title = localizedContext.getString(R.string.feature_name_setting)
            }
        }
    }

    private fun isVehicleActive(): Boolean {
        // A null current value is not equal to true, so an empty relay counts as inactive; either
        // relay being true is enough.
        val status = vehicleManager.vehicleStatusRelay.currentValue() == true
        val active = vehicleManager.activeVehicleRelay.currentValue() == true
        return status || active
    }

    private fun isShoppingEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.SHOPPING)
    }

    companion object {
        /**
         * Every tag showFragment can produce; showFragment uses this list to hide all tabs other
         * than the target.
         */
        private val tabFragmentTags = arrayOf(
            "HomeFragment",
            "TabNavigationContainerFragment",
            "ShoppingFragment",
            "ServiceFragment",
            "NoCarServiceFragment",
            "SettingFragment"
        )

        /**
         * Passed to MotionManager.createFadeThrough for each tab transition.
         */
        private val navItemIds = arrayOf(
            R.id.home_navigation,
            R.id.map_navigation,
            R.id.shopping_navigation,
            R.id.service_navigation,
            R.id.account_navigation
        )
    }
}
