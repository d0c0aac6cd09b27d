/*
 * Describes how a screen's toolbar should look: its title, back button, menu icon, text and
 * visibility, car switch and refresh layout, plus the vehicles and user roles the screen does not
 * support. A Builder gathers the values through chained setters and many alias methods. build()
 * then copies them once into this class's private fields in the init block. After that only the
 * title resource and the car-switch flag can change, and everything else is read through getters.
 */
package com.selnozo.companion.core.base.fragment

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.model.UnsupportedVehicle
import com.selnozo.companion.core.uiPrototype.base.PrototypeName
import com.selnozo.companion.core.uiPrototype.base.UserRole

class ToolbarConfiguration(builder: Builder) {
    /**
     * Readable as a property, unlike most fields here, but written only from the builder in init.
     */
    var enabled = true
        private set

    @StringRes
    private var titleRes: Int? = null

    private var titleStr: String? = null

    private var titleStyle: TitleStyle = TitleStyle.REGULAR

    private var hasBackButton = true

    @DrawableRes
    private var menuIcon: Int? = null

    @StringRes
    private var menuText: Int? = null

    @LayoutRes
    private var customToolbar: Int? = null

    private var hasRefreshLayout = true

    /**
     * Holds an Android View visibility constant such as View.GONE or View.VISIBLE, kept exactly as
     * given.
     */
    private var menuVisibility: Int = View.GONE

    private var carSwitchEnabled: Boolean = false
    var switchButtonId: Int = R.id.btnSwitchCar
        /**
         * The JvmName renames the property getter to switchButtonIdValue, because its default JVM
         * name getSwitchButtonId would clash with the explicit getSwitchButtonId() function below.
         */
        @JvmName("switchButtonIdValue") get
        private set

    private var unsupportedVehicles: Set<UnsupportedVehicle> = emptySet()
    private var unsupportedRoles: Set<UserRole> = emptySet()

    /**
     * Typed Any, so items of any kind may be stored; items that are equal are kept only once.
     */
    private var listItems: Set<Any> = emptySet()


    /**
     * Runs after the field initialisers above, so every field ends with the builder's value and
     * those initial values are never seen.
     */
    init {
        this.enabled = builder.isEnabled
        this.titleRes = builder.titleRes
        this.titleStr = builder.titleStr
        this.titleStyle = builder.titleStyle
        this.hasBackButton = builder.hasBackButton
        this.menuIcon = builder.menuIcon
        this.menuVisibility = builder.menuVisibility
        this.menuText = builder.menuText
        this.hasRefreshLayout = builder.hasRefreshLayout
        this.customToolbar = builder.customToolbar
        this.carSwitchEnabled = builder.carSwitchEnabled
        this.switchButtonId = builder.switchButtonId
        this.unsupportedVehicles = builder.unsupportedVehicles
        this.unsupportedRoles = builder.unsupportedRoles
        this.listItems = builder.listItems
    }

    /**
     * Every setter returns the same builder for chaining; its properties can be read from outside
     * but written only through the setters.
     */
    class Builder {

        @StringRes
        var titleRes: Int? = null
            private set

        var titleStr: String? = null
            private set

        @DrawableRes
        var menuIcon: Int? = null
            private set

        @StringRes
        var menuText: Int? = null
            private set

        @LayoutRes
        var customToolbar: Int? = null
            private set

        var carSwitchEnabled: Boolean = false
            private set

        var isEnabled = true
            private set

        var titleStyle: TitleStyle = TitleStyle.REGULAR
            private set

        var hasBackButton = true
            private set

        var menuVisibility: Int = View.GONE
            private set

        var hasRefreshLayout = true
            private set

        var showMenu: Boolean = true
            private set


        var switchButtonId: Int = R.id.btnSwitchCar
            private set


        var unsupportedVehicles: Set<UnsupportedVehicle> = emptySet()
            private set

        var unsupportedRoles: Set<UserRole> = emptySet()
            private set

        var listItems: Set<Any> = emptySet()
            private set


        fun setCustomToolbar(@LayoutRes customToolbar: Int?): Builder {
            this.customToolbar = customToolbar
            return this
        }

        fun setEnabled(isEnabled: Boolean): Builder {
            this.isEnabled = isEnabled
            return this
        }

        /**
         * Keeps showMenu and menuVisibility in step, with true giving View.VISIBLE and false
         * giving View.GONE; a later setMenuVisibility call changes only the visibility and leaves
         * showMenu as it was.
         */
        fun setShowMenu(showMenu: Boolean): Builder {
            this.showMenu = showMenu
            setMenuVisibility(if (showMenu) View.VISIBLE else View.GONE)
            return this
        }

        fun setTitleRes(@StringRes title: Int): Builder {
            titleRes = title
            return this
        }

        fun setTitleStr(title: String): Builder {
            titleStr = title
            return this
        }

        fun setTitleStyle(style: TitleStyle): Builder {
            this.titleStyle = style
            return this
        }

        fun setHasBackButton(hasBackButton: Boolean): Builder {
            this.hasBackButton = hasBackButton
            return this
        }

        fun setHasRefreshLayout(hasRefreshLayout: Boolean): Builder {
            this.hasRefreshLayout = hasRefreshLayout
            return this
        }

        fun setMenuIcon(@DrawableRes menuIcon: Int): Builder {
            this.menuIcon = menuIcon
            return this
        }

        fun setMenuVisibility(menuVisibility: Int): Builder {
            this.menuVisibility = menuVisibility
            return this
        }

        fun setMenuText(@StringRes menuText: Int): Builder {
            this.menuText = menuText
            return this
        }

        /**
         * Leaving out switchButtonId resets it to R.id.btnSwitchCar, even if an earlier call set a
         * different id.
         */
        fun setCarSwitch(enabled: Boolean, @IdRes switchButtonId: Int = R.id.btnSwitchCar): Builder {
            this.carSwitchEnabled = enabled
            this.switchButtonId = switchButtonId
            return this
        }

        /**
         * Replaces the previous set rather than adding to it; duplicate roles collapse, and a call
         * with no arguments clears it.
         */
        fun setUnsupportedRoles(vararg unsupportedRole: UserRole): Builder {
            this.unsupportedRoles = unsupportedRole.toSet()
            return this
        }

        /**
         * Accepts PrototypeName values, wrapped in UnsupportedVehicle, or ready UnsupportedVehicle
         * values. Any other argument type throws UnsupportedOperationException. Because the
         * assignment only happens after map finishes, a throw leaves the previous set in place.
         */
        fun setUnsupportedVehicles(vararg unsupportedVehicles: Any): Builder {
            this.unsupportedVehicles = unsupportedVehicles.map { vehicle ->
                val vid = when (vehicle) {
                    is PrototypeName -> UnsupportedVehicle(vehicle)
                    is UnsupportedVehicle -> vehicle
                    else -> throw UnsupportedOperationException("params must be either VehiclePrototype or UnsupportedVehicle types")
                }

                return@map vid
            }.toSet()
            return this
        }

        /**
         * toSet keeps first-seen order and drops duplicates, e.g. [a, b, a] becomes {a, b}; each
         * call replaces the earlier items.
         */
        fun setListItems(list: List<Any>): Builder {
            this.listItems = list.toSet()
            return this
        }

        // The names other screens build their toolbar by.
        fun showToolbar(show: Boolean): Builder = setEnabled(show)

        fun setVisible(visible: Boolean): Builder = setEnabled(visible)

        fun showBackButton(show: Boolean): Builder = setHasBackButton(show)

        fun setNavigationEnabled(enabled: Boolean): Builder = setHasBackButton(enabled)

        fun showRightButton(show: Boolean): Builder = setShowMenu(show)

        fun showMenu(show: Boolean): Builder = setShowMenu(show)

        fun setMenuEnabled(enabled: Boolean): Builder = setShowMenu(enabled)

        /**
         * setTitle, title and titleRes all store a string resource id; a literal title goes
         * through setTitleStr instead.
         */
        fun setTitle(@StringRes title: Int): Builder = setTitleRes(title)

        fun title(@StringRes title: Int): Builder = setTitleRes(title)

        fun setShowToolbar(show: Boolean) = setEnabled(show)

        fun setShowMainToolbar(show: Boolean) = setEnabled(show)

        fun setShowBackButton(show: Boolean) = setHasBackButton(show)

        fun setShowBack(show: Boolean) = setHasBackButton(show)

        fun setBackButtonVisible(show: Boolean) = setHasBackButton(show)

        fun showNavigation(show: Boolean) = setHasBackButton(show)

        fun showNavigationIcon(show: Boolean) = setHasBackButton(show)

        fun titleRes(@StringRes title: Int) = setTitleRes(title)

        fun setEnableSwipeRefresh(enabled: Boolean) = setHasRefreshLayout(enabled)

        /**
         * Sets the icon and forces View.VISIBLE in one call, leaving showMenu unchanged.
         */
        fun rightIcon(@DrawableRes icon: Int) = setMenuIcon(icon).setMenuVisibility(View.VISIBLE)

        /**
         * Changes only menuVisibility, whereas setShowMenu also records showMenu; the three
         * aliases below route here.
         */
        fun setShowRightButton(show: Boolean) = setMenuVisibility(if (show) View.VISIBLE else View.GONE)

        fun showRightIcon(show: Boolean) = setShowRightButton(show)

        fun showActionButton(show: Boolean) = setShowRightButton(show)

        fun setMenuVisible(show: Boolean) = setShowRightButton(show)

        /**
         * Options the common toolbar does not have (its title always shows, centred or not as its
         * layout places it; no close button, divider, transparency or main-toolbar icon): they
         * leave the configuration as it is.
         */
        fun showTitle(show: Boolean) = this

        fun setTitleCentered(centered: Boolean) = this

        fun setShowCloseButton(show: Boolean) = this

        fun rightIconPadding(padding: Int) = this

        fun showDivider(show: Boolean) = this

        fun transparent(isTransparent: Boolean) = this

        fun setMainToolbarNavIconResId(@DrawableRes icon: Int) = this

        fun setMainToolbarBackgroundResId(@DrawableRes background: Int) = this

        fun setMainToolbarNavIconVisible(visible: Boolean) = this

        /**
         * Each call creates a new configuration from the builder's current values; the
         * configuration does not keep the builder, so the builder can be changed and built again.
         */
        fun build(): ToolbarConfiguration {
            return ToolbarConfiguration(this)
        }

    }

    /**
     * One of the two fields that can still change after build; null clears the resource id and
     * leaves titleStr untouched.
     */
    fun setTitleRes(@StringRes value: Int?) {
        titleRes = value
    }

    fun setCarSwitchEnabled(enabled: Boolean) {
        this.carSwitchEnabled = enabled
    }


    fun hasBackButton(): Boolean = hasBackButton

    fun hasRefreshLayout(): Boolean = hasRefreshLayout

    fun getMenuIcon(): Int? = menuIcon

    fun getMenuText(): Int? = menuText

    fun getMenuVisibility(): Int = menuVisibility

    fun getSwitchButtonId(): Int = switchButtonId

    fun isCarSwitchEnabled(): Boolean = carSwitchEnabled

    fun getCustomToolbar(): Int? = customToolbar

    fun getTitleRes(): Int? = titleRes

    fun getTitleStr(): String? = titleStr

    fun getTitleStyle(): TitleStyle = titleStyle

    /**
     * Returns the stored set itself, typed as a read-only Set.
     */
    fun getUnsupportedRoles() = unsupportedRoles

    fun getUnsupportedVehicles() = unsupportedVehicles

    fun getListItems() = listItems

}
