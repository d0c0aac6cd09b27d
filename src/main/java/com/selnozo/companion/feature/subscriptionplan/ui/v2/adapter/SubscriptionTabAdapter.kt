/*
 * Shows subscriptions in a list, with a CPO header that appears only on the first item of each run
 * of equal CPO names, so one CPO's items share a header only when they sit next to each other.
 * onBindViewHolder works out the header flag from neighbouring items, then calls bind and
 * bindClickListener on the holder, and clicks go to the constructor callback. Each row shows
 * yearly prices and, when isRegistered is true, a validity line chosen from the pending, default
 * or expiry state.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.highlightText
import com.selnozo.companion.core.extensions.inflateBindingDetached
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.feature.subscriptionplan.R
import com.selnozo.companion.feature.subscriptionplan.databinding.ItemSubscriptionTabBinding
import com.selnozo.companion.feature.subscriptionplan.domain.model.Subscription

/**
 * Adapter for displaying subscription items in a RecyclerView
 *
 * @property onItemClicked Callback when a subscription item is clicked
 * @property isRegistered Whether the validity section is shown
 */
class SubscriptionTabAdapter(
    private val isRegistered: Boolean,
    private val onItemClicked: (Subscription) -> Unit
) : ListAdapter<Subscription, SubscriptionTabAdapter.SubscriptionTabViewHolder>(
    Subscription.diffCallback
) {

    override fun onBindViewHolder(holder: SubscriptionTabViewHolder, position: Int) {
        // The first row always gets a header, and every other row gets one only if its cpoName
        // differs from the previous row's; for names A, A, B the flags are true, false, true, and
        // two neighbouring null names share one header.
        holder.bind(
            getItem(position),
            position == 0 || getItem(position - 1).cpoName != getItem(position).cpoName
        )
        // The listener is set again on each bind so a recycled holder passes on the item it now
        // shows, not an earlier one.
        holder.bindClickListener(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionTabViewHolder {
        return SubscriptionTabViewHolder(
            parent.inflateBindingDetached(ItemSubscriptionTabBinding::inflate)
        )
    }

    /**
     * ViewHolder for subscription tab items
     * @property binding The view binding for the item
     */
    inner class SubscriptionTabViewHolder(
        private val binding: ItemSubscriptionTabBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once per holder on its first bind, so a change to the stored currency code does not
         * reach holders that already exist.
         */
        private val currencyCode: String by lazy { CAppShared.buildConfig.prefs.currencyCode }

        /**
         * Binds click listener to the item
         * @param item The subscription data model
         */
        fun bindClickListener(item: Subscription) {
            binding.container.setOnClickListener {
                onItemClick(item, it)
            }
        }

        /**
         * Handles item click event
         * @param data The subscription data model
         * @param view The view that was clicked
         */
        private fun onItemClick(data: Subscription, view: View) {
            onItemClicked(data)
        }

        /**
         * Binds subscription data to the ViewHolder
         * @param item The subscription data model
         * @param isShowHeader Whether the CPO header is shown above the item
         */
        fun bind(
            item: Subscription,
            isShowHeader: Boolean
        ) {
            binding.tvCpoName.visibility =
                if (isShowHeader) View.VISIBLE else View.GONE
            // The title is set even when the header is hidden, and a null CPO name shows as empty
            // text.
            binding.tvCpoName.setTitleText(item.cpoName.orEmpty())
            binding.tvName.text = item.name
            // Restricted items hide the whole price section, but its texts below are still filled
            // in.
            binding.viewPrice.visibility =
                if (!item.isRestricted()) View.VISIBLE else View.GONE
            binding.tvOriginalPrice.text = String.format(
                "%s/Year", item.originalPrice.formatCurrencyOf(
                    context = binding.tvOriginalPrice.context,
                    currencyCode = currencyCode
                )
            )

            // The strike-through flag is ORed in, so binding the same view many times leaves it
            // set once, and other paint flags are kept.
            binding.tvOriginalPrice.paintFlags =
                binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvOriginalPrice.visibility =
                if (item.hasDiscount()) View.VISIBLE else View.GONE
            binding.tvPrice.text = String.format(
                "%s/Year", item.enrollFee.formatCurrencyOf(
                    context = binding.tvPrice.context,
                    currencyCode = currencyCode
                )
            )
            binding.viewValid.visibility =
                if (isRegistered) View.VISIBLE else View.GONE
            // Pending is checked before default, so an item that is both shows as processing; a
            // null flag counts as false.
            if (item.isPending == true) {
                binding.tvValid.text =
                    itemView.context.getString(R.string.CA70111_processing)
                binding.imgState.setImageResource(R.drawable.ic_switch)
            } else if (item.isDefault == true) {
                binding.tvValid.text =
                    itemView.context.getString(R.string.CA40701_unlimited).uppercase()
                binding.imgState.setImageResource(R.drawable.ic_done)
            } else {
                // The placeholder shows both when there is no expiration time and when formatting
                // the date returns null.
                val valid = item.expirationTimeMillis?.let {
                    val date = TimeUtils.toDate(it)
                    CAppUnitConverter.formatLongDate(
                        date, itemView.context.currentLocale()
                    ) ?: CAppUnitConverter.placeholder
                } ?: CAppUnitConverter.placeholder

                val validThru = itemView.context.getString(
                    R.string.CA40701_valid_thru_jul,
                    valid
                )
                // Builds the label and the upper-cased date on two lines; targetText is the same
                // upper-cased date, so only the date part is highlighted.
                val spantLine = String.format(
                    "%s\n%s",
                    itemView.context.getString(R.string.CA10602_valid_through),
                    valid.uppercase()
                )
                val targetText = valid.uppercase()

                // Expiring soon without auto renewal is highlighted as a warning
                if (item.daysUntilExpiration <= 7 && item.frequencyPolicy?.autoRenew != true) {
                    // daysUntilExpiration of 7 or less includes zero and negative values, and a
                    // null frequencyPolicy counts as not auto renewing; for example 3 days with no
                    // policy gives orange text and the warning icon.
                    binding.tvValid.text = SpannableString(spantLine).highlightText(
                        context = itemView.context,
                        textRes = R.color.color_CA50302_orange,
                        targetText = targetText,
                        isUnderline = true,
                        isBold = true
                    )
                    binding.imgState.setImageResource(R.drawable.ic_warning)
                } else {
                    // Uses the same underline and bold styling as the warning branch; only the
                    // colour and the icon differ.
                    binding.tvValid.text = SpannableString(spantLine).highlightText(
                        context = itemView.context,
                        textRes = R.color.dark_text_primary,
                        targetText = targetText,
                        isUnderline = true,
                        isBold = true
                    )
                    binding.imgState.setImageResource(R.drawable.ic_done)
                }
            }
        }
    }
}
