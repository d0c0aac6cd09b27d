/*
 * RecyclerView adapter that lists charging stations and is diffed by DIFF_CALLBACK. Each holder
 * first resets its row background to unselected and sets the title size. It then hands the item
 * and both click callbacks to ChargingStationItemUtil.bindGl for the rest of the binding. The
 * first-row and last-row flags come from the holder's adapter position at bind time.
 */
package vn.selnozo.charginguikit.ui.glcharging.dashboard.station

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selnozo.companion.globalkit.model.navigation.GLChargingStation
import timber.log.Timber
import vn.selnozo.charginguikit.databinding.ItemGlChargingStationBinding
import vn.selnozo.charginguikit.ui.booking.book.step1.adapters.ChargingStationItemUtil
import vn.selnozo.paymentkitui.ui.base.BaseBindingAdapter
import vn.selnozo.paymentkitui.ui.base.BaseBindingViewHolder

class GLChargingStationAdapter(
    private val onClickItemListener: (GLChargingStation) -> Unit,
    private val onClickChargingCreditListener: () -> Unit,
) : BaseBindingAdapter<GLChargingStation>(DIFF_CALLBACK) {
    inner class ViewHolder(
        private val viewBinding: ItemGlChargingStationBinding,
    ) : BaseBindingViewHolder<GLChargingStation>(viewBinding) {
        /**
         * The base class passes Any here, so the cast throws if any type other than
         * GLChargingStation reaches this holder.
         */
        override fun bind(item: Any) {
            item as GLChargingStation
            Timber.d("size list ${bindingAdapter?.itemCount}")
            bindItem(item, bindingAdapterPosition == 0)
        }

        fun bindItem(
            item: GLChargingStation,
            isFirstItem: Boolean,
        ) {
            // isLastItem compares the position with the outer adapter's itemCount minus one. In a
            // three-item list, only position 2 counts as last.
            ChargingStationItemUtil.updateGlSelectionBackground(
                viewBinding = viewBinding,
                isSelected = false,
                isLastItem = bindingAdapterPosition == itemCount - 1,
            )

            // The title size is 18 in dp units and is applied again on every bind.
            viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)

            ChargingStationItemUtil.bindGl(
                viewBinding = viewBinding,
                item = item,
                isFirstItem = isFirstItem,
                onClickItemListener = onClickItemListener,
                onClickChargingCreditListener = onClickChargingCreditListener,
            )
        }
    }

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches it
     * itself.
     */
    override fun createBindingViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = ViewHolder(
        ItemGlChargingStationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )
}
