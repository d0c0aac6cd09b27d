/*
 * Shows a paged list of bills in a RecyclerView, grouping rows under month headers and letting the
 * user switch into a multi-select mode to pick payable bills. The adapter keeps the selection as a
 * list of adapter positions plus a running amount, and publishes the mode, the total and a
 * select-all flag through BehaviorRelays for outside observers. Row updates are posted as
 * ArraySet<Int> payload flags, which the payload overload of onBindViewHolder decodes so
 * BillingViewHolder rebinds only the affected views. Outside select mode the published total is
 * the first item's totalAmount and every loaded bill with an id counts as selected.
 */
package vn.selnozo.paymentkitui.ui.billingList.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.recyclerview.widget.DiffUtil
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.adapter.BasePagedListAdapter
import com.selnozo.companion.core.base.adapter.BasePagingViewHolder
import com.selnozo.companion.core.extensions.formatStringRes
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatDoubleWithCurrency
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.BillType
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ItemBillingBinding

/**
 * selectModeEnable only decides whether rows get a long-press listener; onClickItemListener fires
 * on taps outside select mode, and onSelectedAllListener receives isAllSelected() after each tap
 * or long press that changes the selection.
 */
class BillingListAdapter(
    private val selectModeEnable: Boolean,
    private val onClickItemListener: (BillModel) -> Unit,
    private val onSelectedAllListener: (Boolean) -> Unit,
) : BasePagedListAdapter<BillModel, ItemBillingBinding, BillingListAdapter.BillingViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Currency code of the first item, refreshed on every getItemCount call; it stays null until
     * the list has at least one item.
     */
    private var key: String? = null
    fun getKey(): String? = key

    companion object {
        // Payload flags: 0 header, 1 name, 2 id, 3 date, 4 price, 5 icons, 6 check, 7/8 status
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BillModel>() {
            // Identity is decided by BillModel equality, while content sameness below compares
            // only id and position.
            override fun areItemsTheSame(oldItem: BillModel, newItem: BillModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: BillModel,
                newItem: BillModel

            ): Boolean {
                // When id or position differ, DiffUtil asks getChangePayload for the flags to
                // rebind instead of rebinding the whole row.
                return oldItem.id == newItem.id && oldItem.position == newItem.position
            }

            // Collects one flag per differing field; for example a bill whose issueDate and
            // totalBillAmount changed yields {3, 4}, so only the date and price views are rebound.
            // Flags 5 and 6 are never produced here; they come from the selection methods. If none
            // of the checked fields differ, the set is empty and the payload bind does nothing for
            // that row.
            override fun getChangePayload(oldItem: BillModel, newItem: BillModel): Any? {
                val diff = ArraySet<Int>()
                if (oldItem.type != newItem.type) {
                    diff.add(1)
                }
                if (oldItem.id != newItem.id) {
                    diff.add(2)
                }
                if (oldItem.issueDate != newItem.issueDate) {
                    diff.add(3)
                }
                if (oldItem.totalBillAmount != newItem.totalBillAmount) {
                    diff.add(4)
                }
                if (oldItem.position != newItem.position) {
                    diff.add(0)
                }
                if (oldItem.payable != newItem.payable) {
                    diff.add(8)
                }
                return diff
            }
        }
    }

    /**
     * Cached copy of the last super.getItemCount() result, used as the loop bound by the selection
     * methods.
     */
    private var itemCount = 0
    /**
     * Count of payable items, recomputed only while select mode is on and compared with the
     * selection size in isAllSelected.
     */
    private var validCount = 0
    /**
     * Holds adapter positions rather than bill ids, so each entry refers to whatever item
     * currently sits at that index.
     */
    private val selectedPositions = mutableListOf<Int>()
    /**
     * True when any loaded bill has payable == false; it is only recomputed outside select mode.
     */
    private var hasUnselected = false

    /**
     * Source of truth for isSelectMode; observers see every mode change made by setSelectMode.
     */
    val selectModeRelay = BehaviorRelay.createDefault(false)
    /**
     * Running sum of selected bill amounts in select mode; outside it, the first item's
     * totalAmount.
     */
    val selectedTotalRelay = BehaviorRelay.createDefault(0.0)
    val selectAllRelay = BehaviorRelay.createDefault(false)

    /**
     * RecyclerView calls this often, and each call refreshes itemCount and key, re-publishes the
     * first item's totalAmount when not selecting, and recomputes the selection flags, so the
     * relays follow the paged data without separate hooks.
     */
    override fun getItemCount(): Int {
        itemCount = super.getItemCount()
        if (itemCount > 0) {
            key = getItem(0)?.currencyCode
            if (!isSelectMode()) {
                val total = getItem(0)?.totalAmount ?: 0.0
                selectedTotalRelay.accept(total)
            }
        }
        updateSelectState()
        return itemCount
    }

    /**
     * Outside select mode selectAllRelay is always true because every bill counts as chosen; in
     * select mode it is true as soon as one position is selected. For example, 5 items of which 3
     * are payable give validCount 3.
     */
    private fun updateSelectState() {
        if (!isSelectMode()) {
            hasUnselected = (0 until itemCount).any { pos -> getItem(pos)?.payable == false }
            selectAllRelay.accept(true)
        } else {
            validCount = (0 until itemCount).count { index ->
                getItem(index)?.payable == true
            }
            selectAllRelay.accept(
                selectedPositions.isNotEmpty()
            )
        }
    }

    /**
     * Current relay value serves as the accumulator that selectItem adds to and deselectItem
     * subtracts from.
     */
    private fun getSelectedTotal(): Double {
        return selectedTotalRelay.value ?: 0.0
    }

    /**
     * Always false in select mode; otherwise reports the hasUnselected flag from the last
     * updateSelectState.
     */
    fun hasUnselectedItems(): Boolean {
        if (isSelectMode()) return false
        return hasUnselected
    }

    /**
     * Outside select mode this returns every loaded bill with an id, in list order; in select mode
     * it returns the bills at selectedPositions in the order they were picked. Positions whose
     * item is null or has a null id are skipped in both cases.
     */
    fun getSelectedBills(): List<BillModel> {
        val selectedBills = mutableListOf<BillModel>()

        if (!isSelectMode()) {
            (0 until itemCount).forEach { position ->
                val bill = getItem(position)
                if (bill != null && bill.id != null) {
                    selectedBills.add(bill)
                }
            }
        } else {
            selectedPositions.forEach { position ->
                val bill = getItem(position)
                if (bill != null && bill.id != null) {
                    selectedBills.add(bill)
                }
            }
        }

        return selectedBills
    }

    private fun clearSelection() {
        selectedPositions.clear()
        selectedTotalRelay.accept(0.0)
        // Flag 6 refreshes only the checkboxes, over every row.
        notifyItemRangeChanged(0, itemCount, arraySetOf(6))
    }

    fun isSelectMode(): Boolean = selectModeRelay.value == true

    /**
     * Starts the total from zero and adds each payable bill with an id; with payable amounts 10.0
     * and 20.0 and a non-payable 5.0 the total ends at 30.0. selectItem also posts a status
     * refresh for each row it adds.
     */
    private fun selectAll() {
        selectedTotalRelay.accept(0.0)
        (0 until itemCount).forEach { index ->
            if (getItem(index)?.id != null && getItem(index)?.payable == true) {
                selectItem(index)
                notifyItemChanged(index, arraySetOf(6))
            }
        }
    }

    /**
     * The status refresh (flag 8) is posted even for bills that are not payable, but only payable
     * bills are recorded and added to the total; a null totalBillAmount leaves the total
     * unchanged.
     */
    private fun selectItem(position: Int) {
        notifyItemChanged(position, arraySetOf(8))
        if (getItem(position)?.payable == true) {
            selectedPositions.add(position)
            getItem(position)?.totalBillAmount?.let { amount ->
                selectedTotalRelay.accept(getSelectedTotal() + amount)
            }
        }
    }

    /**
     * Positions are cleared and the mode emitted before the icon rebind (flag 5), so rows read the
     * new isSelectMode value. A non-negative position takes precedence over isSelectAll: the total
     * restarts at zero and only that row is toggled. Leaving select mode clears the selection and
     * restores the first item's totalAmount.
     */
    fun setSelectMode(
        selectMode: Boolean,
        position: Int? = null,
        isSelectAll: Boolean? = null
    ) {
        selectedPositions.clear()
        selectModeRelay.accept(selectMode)
        // Calling getItemCount() here also runs its side effects, so the select-all flag and
        // validCount are recomputed for the new mode.
        notifyItemRangeChanged(0, getItemCount(), arraySetOf(5))
        if (selectMode) {
            if (position != null && position >= 0) {
                selectedTotalRelay.accept(0.0)
                toggleSelection(position)
            } else if (isSelectAll == true) {
                selectAll()
            } else if (isSelectAll == false) {
                clearSelection()
            }
        } else {
            clearSelection()
            if (itemCount > 0) {
                selectedTotalRelay.accept(getItem(0)?.totalAmount ?: 0.0)
            }
        }
        // Final status rebind makes enabled state and dimming match the new mode on every row.
        notifyItemRangeChanged(0, getItemCount(), arraySetOf(8))
    }

    private fun deselectItem(position: Int) {
        // On a MutableList<Int> this removes the first entry equal to the position value, not the
        // element at that index.
        selectedPositions.remove(position)
        // Subtracts the bill amount; for example, a total of 30.0 with a 10.0 bill deselected
        // becomes 20.0.
        getItem(position)?.totalBillAmount?.let { amount ->
            selectedTotalRelay.accept(getSelectedTotal() - amount)
        }
    }

    fun toggleSelection(position: Int) {
        val bill = getItem(position)
        bill?.id
        // Membership decides direction; a non-payable position is never stored, so tapping it
        // again goes through selectItem again.
        if (!selectedPositions.contains(position)) {
            selectItem(position)
        } else {
            deselectItem(position)
        }
        notifyItemChanged(position, arraySetOf(6))
    }

    /**
     * validCount is refreshed only in select mode; with 3 payable bills and 3 selected positions
     * this returns true.
     */
    fun isAllSelected(): Boolean {
        return selectedPositions.size == validCount
    }

    /**
     * The neighbours are needed only to decide the header and grouped background of the current
     * row.
     */
    override fun onBindViewHolder(holder: BillingViewHolder, position: Int) {
        getItem(position)?.let { current ->
            val prev = try {
                // Reading outside the list at either end throws here, and the catch treats that as
                // no neighbour, so the first and last rows open and close a group.
                getItem(position - 1)
            } catch (e: Exception) {
                null
            }
            val next = try {
                getItem(position + 1)
            } catch (e: Exception) {
                null
            }
            holder.bindHeader(current, prev, next)
            holder.bindName(current)
            holder.bindId(current)
            holder.bindDate(current)
            holder.bindPrice(current)
            holder.bindIcons(isSelectMode())
            holder.bindCheck(position)
            holder.bindStatus(isSelectMode(), current)
        }
    }

    /**
     * An empty payload list means a full rebind. Otherwise each payload is cast to ArraySet, which
     * holds for every payload posted in this adapter, and each flag rebinds one part of the row.
     */
    override fun onBindViewHolder(holder: BillingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            getItem(position)?.let {
                payloads.forEach { payload ->
                    (payload as ArraySet<*>).forEach { diff ->
                        when (diff) {
                            // A position change can change grouping, so the header needs the same
                            // neighbour lookup as the full bind.
                            0 -> {
                                val prev = try {
                                    getItem(position - 1)
                                } catch (e: Exception) {
                                    null
                                }
                                val next = try {
                                    getItem(position + 1)
                                } catch (e: Exception) {
                                    null
                                }
                                holder.bindHeader(it, prev, next)
                            }

                            1 -> {
                                holder.bindName(it)
                            }

                            2 -> {
                                holder.bindId(it)
                            }

                            3 -> {
                                holder.bindDate(it)
                            }

                            4 -> {
                                holder.bindPrice(it)
                            }

                            5 -> {
                                holder.bindIcons(isSelectMode())
                            }

                            6 -> {
                                holder.bindCheck(position)
                            }

                            // Flags 7 and 8 both rebind the status line.
                            7 -> {
                                holder.bindStatus(isSelectMode(), it)
                            }

                            8 -> {
                                holder.bindStatus(isSelectMode(), it)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createViewHolder(itemViewBinding: ItemBillingBinding): BillingViewHolder =
        BillingViewHolder(itemViewBinding)

    override fun createBinding(
        inflater: LayoutInflater, viewGroup: ViewGroup
    ): ItemBillingBinding = ItemBillingBinding.inflate(inflater, viewGroup, false)

    /**
     * Inner class so the holder can read the adapter's selection state and items directly.
     */
    inner class BillingViewHolder(private val binding: ItemBillingBinding) :
        BasePagingViewHolder<BillModel, ItemBillingBinding>(binding) {

        init {
            itemView.setOnClickListener { view ->
                handleItemClick(view)
            }
            // Taps are always handled; long press is only wired when the adapter was built with
            // selectModeEnable.
            if (selectModeEnable) {
                itemView.setOnLongClickListener { view ->
                    handleItemLongClick(view)
                }
            }
        }

        // Uses bindingAdapterPosition at click time, so the position reflects the current list,
        // not the one at bind time.
        private fun handleItemClick(view:View) {
            if (!isSelectMode()) {
                getItem(bindingAdapterPosition)?.let(onClickItemListener)
            } else {
                toggleSelection(bindingAdapterPosition)
                onSelectedAllListener(isAllSelected())
            }
        }

        // A long press outside select mode enters it with the pressed row as the first selection.
        // Returning isSelectMode() consumes the event whenever select mode is on, so the tap
        // listener does not also fire.
        private fun handleItemLongClick(view: View): Boolean {
            if (!isSelectMode()) {
                setSelectMode(!isSelectMode(), bindingAdapterPosition)
            }
            onSelectedAllListener(isAllSelected())
            return isSelectMode()
        }

        // Paid bills are grouped by paidMonthYear and unpaid ones by issueMonthYear; the header
        // shows only on the first row of a group and the divider on the others. Three bills from
        // one month get top, middle and bottom backgrounds, while a lone bill gets the full
        // background.
        fun bindHeader(
            current: BillModel,
            prev: BillModel?,
            next: BillModel?
        ) = with(binding) {
            // The paid timestamp drives the header text for paid bills, and issueDate drives it
            // for unpaid ones.
            if (current.isPaid) {
                val isFirstTitle = prev == null || current.paidMonthYear != prev.paidMonthYear
                val isLastTitle = next == null || current.paidMonthYear != next.paidMonthYear
                headerText.visibility = if (isFirstTitle) View.VISIBLE else View.GONE
                headerText.text =
                    TimeUtils.formatWithPattern(
                        current.paidDateTimestamp,
                        "MMMM yyyy",
                        itemView.context.currentLocale()
                    ).uppercase(
                        itemView.context.currentLocale()
                    )
                dividerView.visibility = if (isFirstTitle.not()) View.VISIBLE else View.GONE
                contentLayout.setBackgroundFromAttr(
                    when {
                        isFirstTitle && isLastTitle -> R.attr.defaultCustomItemFullBackground
                        isFirstTitle -> R.attr.defaultCustomItemTopBackground
                        isLastTitle -> R.attr.defaultCustomItemBottomBackground
                        else -> R.attr.defaultCustomItemMiddleBackground
                    }
                )
            } else {
                val isFirstTitle = prev == null || current.issueMonthYear != prev.issueMonthYear
                val isLastTitle = next == null || current.issueMonthYear != next.issueMonthYear
                headerText.visibility = if (isFirstTitle) View.VISIBLE else View.GONE
                headerText.text =
                    TimeUtils.formatWithPattern(
                        current.issueDate,
                        "MMMM yyyy",
                        itemView.context.currentLocale()
                    ).uppercase(
                        itemView.context.currentLocale()
                    )
                dividerView.visibility = if (isFirstTitle.not()) View.VISIBLE else View.GONE
                contentLayout.setBackgroundFromAttr(
                    when {
                        isFirstTitle && isLastTitle -> R.attr.defaultCustomItemFullBackground
                        isFirstTitle -> R.attr.defaultCustomItemTopBackground
                        isLastTitle -> R.attr.defaultCustomItemBottomBackground
                        else -> R.attr.defaultCustomItemMiddleBackground
                    }
                )
            }

        }

        // A null title clears the text; the four listed types show their title alone, and every
        // other type is placed into the name placeholder string.
        fun bindName(current: BillModel) = with(binding) {
            val resId = current.type?.title
            titleText.text = when {
                resId == null -> null
                current.type?.key == BillType.Addition.key -> root.context.getString(resId)
                current.type?.key == BillType.Charging.key -> root.context.getString(resId)
                current.type?.key == BillType.LateFee.key -> root.context.getString(resId)
                current.type?.key == BillType.ChangePackageFee.key -> root.context.getString(
                    resId
                )

                else -> root.context.formatStringRes(
                    R.string.CA21601_bill_name_placeholder,
                    resId
                )
            }
        }

        fun bindId(current: BillModel) = with(binding) {
            // The id row is hidden when vehicleId is null or empty.
            if (current.vehicleId.isNullOrEmpty()) {
                idText.gone()
            } else {
                idText.show()
                idText.text = String.format(
                    root.context.getString(
                        R.string.common_vin_number_value
                    ), current.vehicleId
                )
            }
        }

        fun bindDate(
            current: BillModel
        ) = with(binding) {
            // The date follows the same paid-or-issued choice as the header.
            val date = if (current.isPaid) current.paidDateTimestamp else current.issueDate
            dateTimeText.text = CAppUnitConverter.formatLongDateTime(
                TimeUtils.toDate(date),
                itemView.context.currentLocale()
            )
        }

        fun bindPrice(current: BillModel) = with(binding) {
            // A null amount sets the text to null, which clears the view.
            amountText.text = current.totalBillAmount?.formatDoubleWithCurrency(
                itemView.context,
                currencyCode = current.currencyCode
            )
        }

        // Values of overDueDate at or below zero use the warning color, with 0 and -1 getting
        // dedicated strings and any other value shown as its negation, so -3 passes 3. Positive
        // values use the expire color, with 1 getting its own string and 4 passing 4. This branch
        // needs a payable, unpaid bill with a non-null overDueDate and showDueDateWarning true.
        fun bindStatus(
            isSelection: Boolean,
            current: BillModel
        ) = with(binding) {
            val isBillPayable = current.payable == true
            val overdue = current.overDueDate
            when {
                isBillPayable && current.isPaid.not() && overdue != null && current.showDueDateWarning == true -> {
                    dueDateText.show()
                    when {
                        overdue <= 0 -> {
                            dueDateText.setTextColor(
                                itemView.context.getColor(
                                    R.color.warning_due_date_bill
                                )
                            )
                            when (overdue) {
                                0 -> {
                                    dueDateText.text =
                                        itemView.context.getString(R.string.CA40102_due_today)
                                }

                                -1 -> {
                                    dueDateText.text =
                                        String.format(itemView.context.getString(R.string.CA21601_fee_late_util_overdue_one))
                                }

                                else -> {
                                    dueDateText.text = String.format(
                                        itemView.context.getString(R.string.CA40102_count_day_left_due_date),
                                        overdue * -1
                                    )
                                }
                            }
                        }

                        else -> {
                            dueDateText.setTextColor(
                                itemView.context.getColor(
                                    R.color.expire_due_date_bill
                                )
                            )
                            when (overdue) {
                                1 -> {
                                    dueDateText.text =
                                        String.format(itemView.context.getString(R.string.CA21601_fee_late_overdue_one))
                                }

                                else -> {
                                    dueDateText.text = String.format(
                                        itemView.context.getString(R.string.CA40102_count_day_overdue),
                                        overdue
                                    )
                                }
                            }
                        }
                    }
                }

                // Unpaid bills with payable == false show the processing text in yellow; a null
                // payable falls to the last branch and hides the line.
                current.payable == false && current.isPaid.not() -> {
                    dueDateText.show()
                    dueDateText.text =
                        root.context.getString(R.string.CA80324_processing_payment)
                    dueDateText.setTextColor(
                        root.context.getColor(
                            R.color.color_yellow
                        )
                    )
                }

                else -> dueDateText.gone()
            }
            // Rows are disabled and dimmed to 0.36 only when select mode is on and the bill is not
            // payable; outside select mode every row stays enabled at full alpha.
            root.isEnabled = isBillPayable || isSelection.not()
            root.alpha = if (isBillPayable.not() && isSelection) 0.36f else 1.0f
        }

        fun bindCheck(position: Int) = with(binding) {
            // Checked state comes from position membership, not from the bill id.
            selectionCheckBox.isChecked = selectedPositions.contains(position)
        }

        fun bindIcons(isSelection: Boolean) = with(binding) {
            // The checkbox and the details icon are never visible together.
            selectionCheckBox.visibility = if (isSelection) View.VISIBLE else View.GONE
            detailsIcon.visibility = if (!isSelection) View.VISIBLE else View.GONE
        }
    }
}
