/*
 * Shared base for place-picker screens: it builds a titled toolbar without pull-to-refresh and
 * adds a Clear text action at the toolbar's end. It also holds the list adapter, which subclasses
 * create in their own initBinding.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.selectplace

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.base.BaseChargingFragment
import vn.selnozo.charginguikit.ui.booking.book.step1.adapters.PlaceAdapter

abstract class BaseSelectPlaceFragment<VM : BaseViewModel, VB : ViewBinding> constructor(
    bindingFactory: (LayoutInflater) -> VB
) : BaseChargingFragment<VM, VB>(bindingFactory) {

    /**
     * Null until a subclass assigns it; while it is null, clearSelection changes no rows.
     */
    var placeAdapter: PlaceAdapter? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(getTitleRes())
            .build()
    }

    /**
     * Each subclass supplies this, and it is read when the toolbar configuration is built.
     */
    abstract fun getTitleRes(): Int
    override fun initBinding() {
        getToolbar()?.apply {
            setTextIconEnd(R.string.common_btn_clear)
            setTextIconEndColor(R.color.dark_color_accent)
            setVisibilityTextIconEnd(View.VISIBLE)
            setOnClickTextEnd {
                onClearClicked()
            }
        }
    }

    /**
     * The flags are changed on the adapter's current items in place, so the list itself stays the
     * same and a full data-set refresh is needed to rebind the rows.
     */
    open fun clearSelection() {
        placeAdapter?.currentList?.forEach { it.isSelected = false }
        placeAdapter?.notifyDataSetChanged()
    }

    /**
     * Clearing runs before navigateBack, so the rows are reset and any result an override sets is
     * posted before the screen is left.
     */
    private fun onClearClicked() {
        clearSelection()
        navigateBack()
    }
}
