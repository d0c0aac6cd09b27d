/*
 * RecyclerView adapter that shows payment-method rows plus one "add new" row, laid out by the
 * adapter's mode. In TYPE_LIST_PAYMENT the add-new row is first, and in TYPE_CHECK_PAYMENT it is
 * last. Card rows send clicks to cb with a view type, the live position and the item, while the
 * add-new row calls onClickAddNew. The mode and the private deleteMode flag decide which icons,
 * labels and dividers each card row shows when it is bound.
 */
package vn.selnozo.paymentkitui.ui.paymentMethods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.maskCardNumber
import timber.log.Timber
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ItemAddNewBinding
import vn.selnozo.paymentkitui.databinding.ItemPaymentMethodBinding
import vn.selnozo.paymentkitui.extension.setGone
import vn.selnozo.paymentkitui.extension.setInvisible
import vn.selnozo.paymentkitui.extension.setVisibleOrGone
import vn.selnozo.paymentkitui.ui.base.BaseBindingSwipeAdapter
import vn.selnozo.paymentkitui.ui.base.BaseBindingSwipeViewHolder
import vn.selnozo.paymentkituisupport.IconBankSupport

class PaymentMethodAdapter(
    private val type: Int = TYPE_LIST_PAYMENT,
    private val cb: (type: Int, index: Int, methodCard: PaymentMethodModel) -> Unit,
    private val onClickAddNew: (() -> Unit)? = null
) : BaseBindingSwipeAdapter<PaymentMethodModel>(DIFF_CALLBACK) {
    /**
     * Starts false and is read by every card row on bind; when true, a row shows its delete check
     * icon and hides the primary label and end icon.
     */
    private var deleteMode: Boolean = false
    /**
     * Example: in list mode with 4 items, position 0 is add-new and positions 1–3 are cards. In
     * check mode with 4 items, positions 0–2 are cards and 3 is add-new. Any other mode gives only
     * cards.
     */
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            TYPE_LIST_PAYMENT -> {
                if (position == 0) TYPE_ADD_NEW_CARD
                else TYPE_ITEM_CARD
            }

            TYPE_CHECK_PAYMENT -> {
                if (position == itemCount - 1) TYPE_ADD_NEW_CARD
                else TYPE_ITEM_CARD
            }

            else -> {
                TYPE_ITEM_CARD
            }
        }
    }

    override fun showDivider(): Boolean {
        // Dividers are requested in every mode except TYPE_LIST_PAYMENT.
        return type != TYPE_LIST_PAYMENT
    }

    override fun createBindingViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingSwipeViewHolder<PaymentMethodModel> {
        // getItemViewType returns only TYPE_ITEM_CARD or TYPE_ADD_NEW_CARD, so the throwing branch
        // is reached only for view types from elsewhere.
        return when (viewType) {
            TYPE_ITEM_CARD -> {
                PaymentMethodViewHolder(
                    ItemPaymentMethodBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), cb
                )
            }

            TYPE_ADD_NEW_CARD -> {
                ItemAddNewViewHolder(
                    ItemAddNewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), onClickAddNew
                )
            }

            else -> throw IllegalArgumentException("Valid item type")
        }
    }

    inner class PaymentMethodViewHolder(
        private val itemViewBinding: ItemPaymentMethodBinding,
        private val cb: (type: Int, index: Int, methodCard: PaymentMethodModel) -> Unit
    ) :
        BaseBindingSwipeViewHolder<PaymentMethodModel>(itemViewBinding) {

        override fun getContentView(): View = itemViewBinding.containerLayout

        override fun isSwipeEnabled(): Boolean = false

        override fun getSwipeThreshold(): Int = 16
        override fun bind(item: PaymentMethodModel) {
            val ctx = itemViewBinding.root.context
            itemViewBinding.deleteCheckIcon.setVisibleOrGone(deleteMode)
            if (deleteMode) {
                itemViewBinding.primaryText.setGone()
                itemViewBinding.checkIcon.setGone()
                itemViewBinding.endIcon.setGone()
            } else {
                if (item.isDefault) {
                    itemViewBinding.primaryText.setVisibleOrGone(true)
                } else {
                    itemViewBinding.primaryText.setGone()
                }
                // The end icon appears only in list mode, and only when not in delete mode.
                itemViewBinding.endIcon.setVisibleOrGone(type == TYPE_LIST_PAYMENT)
            }
            // Hides the divider on the last row. With 3 items, position 2 gives 3 != 3, which is
            // false, so the divider is gone.
            itemViewBinding.divider.setVisibleOrGone(currentList.size != bindingAdapterPosition + 1)
            IconBankSupport.getBankIconId(item.type, ctx)?.let {
                itemViewBinding.typeIcon.setImageResource(it)
            }
            itemViewBinding.cardNumberText.text = maskCardNumber(item.cardNumber, false)
            // Runs after the delete-mode branch, so in check mode it shows the check icon again
            // even when deleteMode hid it. Invisible rather than gone keeps the icon's space for
            // unchecked rows.
            if (type == TYPE_CHECK_PAYMENT) {
                if (item.isCheck) itemViewBinding.checkIcon.show()
                else itemViewBinding.checkIcon.setInvisible()
            } else {
                itemViewBinding.checkIcon.gone()
            }
            itemViewBinding.containerLayout.setDebouncedClickListener {
                Timber.d("TYPE_CLICK_ITEM========>1")
                // The position is read at click time, not at bind time, so rows that moved since
                // binding report their current index. getOrNull drops the click for NO_POSITION
                // (-1) or an index past the list.
                val clickedPosition = bindingAdapterPosition
                val clickedItem = currentList.getOrNull(clickedPosition) ?: return@setDebouncedClickListener
                cb.invoke(TYPE_ITEM_CARD, clickedPosition, clickedItem)
            }
        }
    }

    inner class ItemAddNewViewHolder(
        private val viewBinding: ItemAddNewBinding,
        private val onClickAddNew: (() -> Unit)?
    ) : BaseBindingSwipeViewHolder<PaymentMethodModel>(viewBinding) {
        override fun getContentView(): View {
            return viewBinding.root
        }
        override fun bind(item: PaymentMethodModel) {

            viewBinding.cardNumber.text =
                itemView.context.getString(R.string.CA20701_add_more_card)
            // The add-new row shows its divider only in list mode, where it sits at the top.
            when (type) {
                TYPE_LIST_PAYMENT -> {
                    viewBinding.divider.setVisibleOrGone(true)
                }

                TYPE_CHECK_PAYMENT -> {
                    viewBinding.divider.gone()
                }

                else -> {
                    viewBinding.divider.gone()
                }
            }
            // With a null onClickAddNew, the click does nothing.
            itemView.setDebouncedClickListener { onClickAddNew?.invoke() }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaymentMethodModel>() {
            override fun areItemsTheSame(
                oldItem: PaymentMethodModel,
                newItem: PaymentMethodModel
            ): Boolean {
                // Rows count as the same payment method when their tokenNumber values match.
                return oldItem.tokenNumber == newItem.tokenNumber
            }

            override fun areContentsTheSame(
                oldItem: PaymentMethodModel,
                newItem: PaymentMethodModel
            ): Boolean {
                // Always false, so DiffUtil treats every matched item as changed and rebinds it.
                // In-place edits such as isDefault are therefore redrawn even when the old and new
                // entries are the same instance.
                return false
            }
        }
        /**
         * TYPE_ITEM_CARD and TYPE_ADD_NEW_CARD are view types returned by getItemViewType.
         * TYPE_LIST_PAYMENT and TYPE_CHECK_PAYMENT are adapter modes passed in as type.
         */
        const val TYPE_ITEM_CARD = 0
        const val TYPE_ADD_NEW_CARD = 4
        const val TYPE_LIST_PAYMENT = 1
        const val TYPE_CHECK_PAYMENT = 2
    }

    object TypeAdapter

}
