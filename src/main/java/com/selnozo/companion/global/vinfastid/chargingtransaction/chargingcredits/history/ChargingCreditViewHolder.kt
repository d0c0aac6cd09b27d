/*
 * Binds the three kinds of row in a charging-credit history RecyclerView: month headers, credit
 * entries and a loading row. Each nested holder is built through its companion create, which
 * passes the parent to inflateBindingDetached to get its view binding. Callers then invoke bind.
 * ItemViewHolder.bind fills the icon, label, time, background and amount in turn, and each step
 * branches on the entry's credit type. Click handling is attached separately through bindClick.
 * The shared base class exposes theme and resource colours that are resolved from the item view's
 * context each time they are read.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history

import android.view.View
import com.selnozo.companion.core.extensions.inflateBindingDetached
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.capitalizeWords
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflateBinding
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.ItemChargingCreditBinding
import com.selnozo.companion.global.databinding.ItemChargingCreditHeaderBinding
import com.selnozo.companion.global.databinding.ItemChargingCreditLoadingBinding
import com.selnozo.companion.globalkit.model.ChargingCreditHistory
import com.selnozo.companion.globalkit.model.ChargingCreditType

open class ChargingCreditViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * These are getters rather than stored fields, so each read looks the colour up again from the
     * item view's context instead of caching it.
     */
    protected val secondaryTextColor get() = itemView.context.getThemeColor(android.R.attr.textColorSecondary)
    protected val creditGreenColor get() = ContextCompat.getColor(itemView.context, R.color.color_charging_credit_green)
    protected val creditRedColor get() = ContextCompat.getColor(itemView.context, R.color.color_charging_credit_red)

    /**
     * Renders a month-group title row above a run of credit entries.
     */
    class HeaderViewHolder(
        private val viewBinding: ItemChargingCreditHeaderBinding,
    ) : ChargingCreditViewHolder(viewBinding.root) {

        fun bind(item: ChargingCreditHeader) {
            bindTitle(item.time)
            applyTopMargin(item.marginTop)
        }

        // marginTop is a dimension resource id, not a pixel value; it is converted to pixels here.
        private fun applyTopMargin(marginTop: Int) {
            val header = viewBinding.header
            // The cast expects the header's layout params to be RecyclerView.LayoutParams and
            // throws ClassCastException otherwise. The params are assigned back afterwards so that
            // the view picks up the changed margin.
            val layoutParams = header.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = itemView.context.resources.getDimensionPixelSize(marginTop)
            header.layoutParams = layoutParams
        }

        private fun bindTitle(time: Long?) {
            // The pattern yields the full month name followed by a four-digit year, and
            // capitalizeWords is applied to the result before it is shown.
            val headerDate = TimeUtils.formatWithPattern(time, "MMMM yyyy")
            viewBinding.header.setTitleText(headerDate.capitalizeWords())
        }

        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                return HeaderViewHolder(
                    parent.inflateBindingDetached(ItemChargingCreditHeaderBinding::inflate)
                )
            }
        }
    }

    /**
     * onItemClicked may be null, in which case a click on the row does nothing.
     */
    class ItemViewHolder(
        private val viewBinding: ItemChargingCreditBinding,
        private val onItemClicked: ((ChargingCreditHistory) -> Unit)?
    ) : ChargingCreditViewHolder(viewBinding.root) {

        private val context = itemView.context

        /**
         * bind does not attach the click listener, so bindClick has to be called as well for
         * clicks to work.
         */
        fun bind(
            chargingCreditHistory: ChargingCreditHistory,
            isFirstItem: Boolean,
            isLastItem: Boolean,
            hasGroupHeader: Boolean
        ) {

            bindIcon(chargingCreditHistory.chargingCreditType)
            bindLabel(chargingCreditHistory)
            bindTime(chargingCreditHistory.transactionTime)
            bindBackground(isFirstItem, isLastItem, hasGroupHeader, chargingCreditHistory)
            bindAmount(chargingCreditHistory)
        }

        fun bindBackground(
            isFirstItem: Boolean,
            isLastItem: Boolean,
            hasGroupHeader: Boolean,
            chargingCredit: ChargingCreditHistory
        ) {
            // Only EXPENSE entries get ripple-capable backgrounds or a ripple foreground; INCOME
            // and null types get the variants without a ripple.
            val isExpenseType = chargingCredit.chargingCreditType == ChargingCreditType.EXPENSE

            // Under a group header, rows share a card, so row position picks the corner shape;
            // without a header, only the foreground ripple is set.
            if (hasGroupHeader) {
                applyCardBackground(isFirstItem, isLastItem, isExpenseType)
            } else {
                applyRipple(isExpenseType)
            }
        }

        private fun applyCardBackground(
            isFirstItem: Boolean,
            isLastItem: Boolean,
            isExpenseType: Boolean
        ) {
            // The single-row case must come first. Otherwise a lone row would match isFirstItem
            // and get a top-only shape plus a divider. For example, first=true and last=true gives
            // the full shape with no divider, while first=true and last=false gives the top shape
            // with the divider shown.
            when {
                isFirstItem && isLastItem -> {
                    viewBinding.root.setBackgroundFromAttr(
                        if (isExpenseType) R.attr.defaultCustomItemFullBackground else R.attr.defaultCustomItemFullBackgroundWithoutRipple
                    )
                    // A row that ends the card has nothing below it to separate, so its divider is
                    // hidden.
                    viewBinding.divider.gone()
                }

                isFirstItem -> {
                    viewBinding.root.setBackgroundFromAttr(
                        if (isExpenseType) R.attr.defaultCustomItemTopBackground else R.attr.defaultCustomItemTopBackgroundWithoutRipple
                    )
                    viewBinding.divider.show()
                }

                isLastItem -> {
                    viewBinding.root.setBackgroundFromAttr(
                        if (isExpenseType) R.attr.defaultCustomItemBottomBackground else R.attr.defaultCustomItemBottomBackgroundWithoutRipple
                    )
                    viewBinding.divider.gone()
                }

                else -> {
                    viewBinding.root.setBackgroundFromAttr(
                        if (isExpenseType) R.attr.defaultCustomItemMiddleBackground else R.attr.defaultCustomItemMiddleBackgroundWithoutRipple
                    )
                    viewBinding.divider.show()
                }
            }
        }

        private fun applyRipple(isExpenseType: Boolean) {
            // This sets the foreground, not the background. Setting null for non-expense rows
            // removes a ripple left over from an earlier bind of this recycled holder.
            viewBinding.root.foreground = if (isExpenseType) {
                AppCompatResources.getDrawable(context, R.drawable.default_rect_ripple_background)
            } else {
                null
            }
            viewBinding.divider.gone()
        }

        fun bindClick(chargingCreditHistory: ChargingCreditHistory) {
            // This replaces any earlier listener, so a rebound holder reports its current entry
            // rather than the one it showed before.
            itemView.setDebouncedClickListener { onItemClicked?.invoke(chargingCreditHistory) }
        }

        private fun getDefaultText(): String {
            return context.getString(R.string.common_dot_default)
        }

        /**
         * transactionTime may be null and is passed to TimeUtils.toDate unchanged. The text is
         * formatted with the app's locale rather than the device default.
         */
        fun bindTime(transactionTime: Long?) {
            val dateTime = TimeUtils.toDate(transactionTime)
            viewBinding.description.text = CAppUnitConverter.formatLongDateTime(
                dateTime,
                locale = context.getAppLocale()
            )
        }

        fun bindIcon(type: ChargingCreditType?) {
            // A null or unrecognised type falls through to the empty arrow icon.
            val resId = when (type) {
                ChargingCreditType.INCOME -> R.drawable.ic_arrow_bottom_right
                ChargingCreditType.EXPENSE -> R.drawable.ic_arrow_top_left
                else -> R.drawable.ic_arrow_empty
            }
            ImageUtils.loadImageResource(viewBinding.actionIcon, resId)
        }

        fun bindAmount(chargingCreditHistory: ChargingCreditHistory) {
            viewBinding.money.apply {
                // Income is shown in green, expense in red, and anything else in the theme's
                // secondary text colour. The colour is set before the text on each bind, so
                // recycled rows never keep a previous entry's colour.
                when (chargingCreditHistory.chargingCreditType) {
                    ChargingCreditType.INCOME -> {
                        setTextColor(creditGreenColor)
                    }

                    ChargingCreditType.EXPENSE -> {
                        setTextColor(creditRedColor)
                    }

                    else -> {
                        setTextColor(secondaryTextColor)
                    }
                }
                // The amount string is produced by the model's formatAmount using this context.
                text = chargingCreditHistory.formatAmount(context)
            }
        }

        fun bindLabel(chargingCreditHistory: ChargingCreditHistory) {
            // A type other than INCOME or EXPENSE, including null, shows the shared default
            // placeholder string.
            viewBinding.title.text = when (chargingCreditHistory.chargingCreditType) {
                ChargingCreditType.INCOME -> {
                    context.getString(R.string.CA10602_charging_credits_received)
                }

                ChargingCreditType.EXPENSE -> {
                    context.getString(R.string.CA10602_charging_credits_used)
                }

                else -> {
                    getDefaultText()
                }
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onItemClicked: ((ChargingCreditHistory) -> Unit)?
            ): ItemViewHolder {
                return ItemViewHolder(
                    parent.inflateBindingDetached(ItemChargingCreditBinding::inflate),
                    onItemClicked
                )
            }
        }
    }

    /**
     * This holder has no bind method; the inflated loading layout is shown as it is.
     */
    class LoadingViewHolder(viewBinding: ItemChargingCreditLoadingBinding) : ChargingCreditViewHolder(viewBinding.root) {
        companion object {
            fun create(parent: ViewGroup): LoadingViewHolder {
                return LoadingViewHolder(parent.inflateBindingDetached(ItemChargingCreditLoadingBinding::inflate))
            }
        }
    }

}
