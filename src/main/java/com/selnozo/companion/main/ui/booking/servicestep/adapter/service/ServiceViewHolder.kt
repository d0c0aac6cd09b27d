/*
 * Binds one service row: a checkbox, a title, description lines, an add-detail button and a nested
 * list of sub-services. bind draws the whole row. ServiceAdapter also calls setSelected,
 * bindDescription, updateSelectionState, updateExpandedState and notifySubItemChanged on their own
 * for partial updates. Click listeners are set once, when the holder is created, and read
 * bindingAdapterPosition at click time, so they report the row's current position.
 */
package com.selnozo.companion.main.ui.booking.servicestep.adapter.service

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.motion.MotionManager
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemServiceBinding
import com.selnozo.companion.serviceskit.domain.model.Service

class ServiceViewHolder(
    itemView: View,
    recyclerViewPool: RecyclerView.RecycledViewPool,
    onClickItemListener: (Int) -> Unit,
    onClickAddDetailListener: (Int) -> Unit,
    onClickSubServiceListener: (Int, Int) -> Unit,
    onClickSubServiceAddDetailListener: (Int, Int) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    private val binding: ItemServiceBinding = ItemServiceBinding.bind(itemView)

    /**
     * Created once per holder in init and kept for the holder's lifetime; it is refilled on every
     * bind.
     */
    private var subServiceAdapter: SubServiceAdapter? = null

    init {
        binding.root.setOnClickListener {
            // While the row is not bound to a position, bindingAdapterPosition is
            // RecyclerView.NO_POSITION, and that value is passed on as it is.
            onClickItemListener(bindingAdapterPosition)
        }
        binding.cbSelected.setOnClickListener {
            onClickItemListener(bindingAdapterPosition)
        }

        binding.tvAddDetail.apply {
            expandTouchArea(0f, 8f, 0f, 8f)
            setOnClickListener {
                onClickAddDetailListener(bindingAdapterPosition)
            }
        }

        // Sub-row clicks are forwarded with the parent position first and the sub-row position
        // second, for example (2, 0) for the first sub-service of the third service.
        subServiceAdapter = SubServiceAdapter(
            onClickSubServiceListener = { subItemPosition ->
                onClickSubServiceListener(bindingAdapterPosition, subItemPosition)
            },
            onClickSubServiceAddDetailListener = { position ->
                onClickSubServiceAddDetailListener(bindingAdapterPosition, position)
            },
        )

        binding.rvSubServices.apply {
            adapter = subServiceAdapter
            addItemDecoration(
                InsetDividerDecoration(
                    context.getDimensionPixels(R.dimen.dimen0_5dp),
                    ContextCompat.getColor(context, R.color.dark_color_divider),
                    0,
                    context.getDimensionPixels(R.dimen.dimen42dp),
                    0,
                )
            )
        }

        // The pool comes from ServiceAdapter and is the same for every row.
        this.binding.rvSubServices.setRecycledViewPool(recyclerViewPool)
    }

    fun updateSelectionState(
        isSelected: Boolean,
        isExpanded: Boolean,
        isAnimate: Boolean = false,
    ) {
        // The transition is started before the visibility change, so the change to the add-detail
        // button animates.
        if (isAnimate) {
            TransitionManager.beginDelayedTransition(
                binding.layoutService,
                MotionManager.createAutoTransition(200L)
            )
        }

        // The add-detail button appears only for a selected service; its label reads done when
        // isExpanded is true and add detail otherwise.
        binding.tvAddDetail.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.tvAddDetail.isEnabled = isSelected

        binding.tvAddDetail.setText(
            if (isExpanded) R.string.common_btn_done else R.string.CA70101_add_detail
        )
    }

    fun bindDescription(service: Service) {
        // Selected names take priority. The plain description appears only when there are no
        // selected names, which is why the second check reads the tvDescription visibility that
        // was set just above.
        if (service.getSelectedNames().isNullOrEmpty()) {
            binding.tvDescription.gone()
        } else {
            binding.tvDescription.show()
            binding.tvDescription.text = service.getSelectedNames()
        }

        if (service.description.isNullOrEmpty() || binding.tvDescription.isVisible) {
            binding.tvAdditionalDescription.gone()
        } else {
            binding.tvAdditionalDescription.show()
            binding.tvAdditionalDescription.text = service.description
        }
    }

    fun updateExpandedState(
        isExpanded: Boolean,
        isAnimate: Boolean = false,
    ) {
        if (isAnimate) {
            TransitionManager.beginDelayedTransition(
                binding.layoutService,
                MotionManager.createAutoTransition(200L)
            )
        }

        // The divider and the sub-service list show or hide together, following the isExpanded
        // argument.
        binding.viewDivider.isVisible = isExpanded
        binding.rvSubServices.isVisible = isExpanded
    }

    fun bind(service: Service) {
        setSelected(service.isSelected)
        setTitle(service.name)
        bindDescription(service)
        // bind passes service.isCollapsed as the expanded flag here and to updateExpandedState,
        // and it passes service.isEnabled as the single-select mode.
        updateSelectionState(service.isSelected, service.isCollapsed)
        bindSubServices(service.subServices, service.isEnabled)
        updateExpandedState(service.isCollapsed)
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setSelected(isSelected: Boolean) {
        binding.cbSelected.isChecked = isSelected
    }

    // region child item
    fun notifySubItemChanged(subServicePosition: Int?) {
        subServiceAdapter?.run {
            // A null position refreshes every sub-row with the SelectedItem payload, and
            // SubServiceAdapter handles that payload with a partial rebind instead of a full one.
            if (subServicePosition == null) {
                notifyItemRangeChanged(0, itemCount, ServiceAdapter.Payload.SelectedItem)
            } else {
                notifyItemChanged(subServicePosition, ServiceAdapter.Payload.SelectedItem)
            }
        }
    }

    fun bindSubServices(subServices: List<Service>?, isSingleSelect: Boolean) {
        // A null list is sent as empty, so the nested list is cleared instead of still showing the
        // sub-rows of the previous service.
        subServiceAdapter?.submitItems(subServices.orEmpty(), isSingleSelect)
    }

    // endregion
}
