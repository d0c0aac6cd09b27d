/*
 * Renders one SotaPackage as a list row: bind runs a fixed series of show steps that fill the
 * category header, title, description, promotion, status badge and price, then wires a click on
 * the whole row to the callback given at creation. The status badge and the price each follow
 * their own decision chain over statusView, status and the package's pricing options, and hide the
 * view when no case applies. Because rows are recycled, every step sets or hides its views on
 * every path rather than relying on what an earlier bind left behind.
 */
package com.selnozo.companion.sota.page

import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.inflateView
import com.selnozo.companion.core.extensions.setOnClick
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.model.sota.OptionPackageType
import com.selnozo.companion.core.model.sota.PackageUnit
import com.selnozo.companion.core.model.sota.PricingOption
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ItemSotaPageBinding
import com.selnozo.companion.shoppingKit.data.model.sota.CategoryPriorityGroup
import com.selnozo.companion.shoppingKit.data.model.sota.PackageStatus
import com.selnozo.companion.shoppingKit.data.model.sota.PackageStatusView
import com.selnozo.companion.shoppingKit.data.model.sota.PackageType
import com.selnozo.companion.shoppingKit.data.model.sota.SotaPackage

/**
 * Declared open; holds the layout binding and the item click callback for the holder's whole life,
 * while the bound item changes on each bind.
 */
open class SotaPageViewHolder(
    private val binding: ItemSotaPageBinding,
    private val onClickItem: (sotaPackage: SotaPackage) -> Unit
) : BaseViewHolder<SotaPackage>(binding.root) {
    companion object {
        /**
         * Inflates R.layout.item_sota_page under parent and binds it, so callers never handle the
         * layout directly.
         */
        fun create(
            parent: ViewGroup,
            onClickItemListener: (sotaPackage: SotaPackage) -> Unit
        ) =
            SotaPageViewHolder(
                ItemSotaPageBinding.bind(parent.inflateView(R.layout.item_sota_page)),
                onClickItemListener
            )
    }

    private fun showDescription(description: String?) {
        // A null description clears the text, so a recycled row does not keep the previous
        // package's description.
        binding.descriptionText.text = description ?: ""
    }

    private fun showTitle(sotaPackage: SotaPackage) {
        with(binding.packageTypeNameText) {
            text = sotaPackage.name ?: ""

            // Title colour follows the package tier; any other type value falls back to white.
            @ColorRes val colorRes = when (sotaPackage.type) {
                PackageType.Pro -> R.color.sota_pro
                PackageType.Premium -> R.color.sota_premium
                PackageType.Upper -> R.color.sota_upper
                PackageType.Prime -> R.color.sota_prime
                else -> R.color.white
            }

            setTextColor(
                ContextCompat.getColor(
                    context,
                    colorRes
                )
            )
        }
    }

    /**
     * Picks the price line in priority order: the free label for basic or one-time packages, then
     * a price for Active, InActive or Activating packages, then the recurring price for New-status
     * packages, otherwise hidden. Each branch returns, so later branches never overwrite its text.
     */
    private fun showPrice(sotaPackage: SotaPackage) {
        val currentContext = itemView.context

        // Looked up up front but used only by the New-status branch below.
        val recurringOption = sotaPackage.getRecurringOption()

        // Checked first, so a basic package shows the free label even when it also carries priced
        // options.
        if (sotaPackage.isBasic() || sotaPackage.hasOneTimePackage()) {
            binding.valueText.show()
            binding.valueText.setText(currentContext.getString(R.string.CA50303_free))
            return
        }

        if (sotaPackage.getStatusView() == PackageStatusView.Active || sotaPackage.getStatusView() == PackageStatusView.InActive || sotaPackage.getStatusView() == PackageStatusView.Activating) {
            var pricingOption = sotaPackage.getPaidOption()

            // Example: an Active package whose first unflagged option is a Trial, with a Recurring
            // option later in the list, shows the recurring amount and unit instead of the
            // trial's. Null entries in pricingOptions are skipped by the safe call.
            if (pricingOption == null || pricingOption.type == OptionPackageType.Trial) {
                // Try to get the first recurring package
                pricingOption = sotaPackage.pricingOptions.firstOrNull {
                    it?.type == OptionPackageType.Recurring
                }
            }

            // The chosen option supplies amount, currency, unit and duration length to
            // formatPrice.
            pricingOption?.let {
                binding.valueText.show()
                binding.valueText.text = sotaPackage.formatPrice(
                    currentContext,
                    it.amount,
                    it.currency,
                    it.packageUnit,
                    it.durationLength
                )
                return
            }

            // Packages in these states with no usable option hide the price here rather than
            // falling through to the New-status branch.
            binding.valueText.hide()
            return
        }

        // Tests status, not statusView, so this branch depends on a different field from the check
        // above.
        if (sotaPackage.status == PackageStatus.New && recurringOption != null) {
            binding.valueText.show()
            binding.valueText.text = sotaPackage.formatPrice(
                currentContext,
                recurringOption.amount,
                recurringOption.currency,
                recurringOption.packageUnit,
                recurringOption.durationLength
            )
            return

        }

        // Reached for any other status, or for New without a recurring option.
        binding.valueText.hide()
    }

    private fun showPromotion(saleContent: String?) {
        // Visibility and text are both set, so null or empty sale content hides the label and
        // clears any old text.
        binding.promotionText.setVisible(!saleContent.isNullOrEmpty())
        binding.promotionText.text = saleContent ?: ""
    }

    private fun showState(sotaPackage: SotaPackage) {
        // True when any option is a Trial, whatever the package's status.
        val isNewAndTrial =
            sotaPackage.pricingOptions.any { it?.type == OptionPackageType.Trial }

        val recurringOption =
            sotaPackage.pricingOptions.firstOrNull { it?.type == OptionPackageType.Recurring }

        // Visible for every non-New status, and for New only when the package has both a trial and
        // a recurring option; the branches below then set text, colour and background and may show
        // or hide it again.
        binding.stateText.setVisible(sotaPackage.getStatusView() != PackageStatusView.New || (isNewAndTrial && recurringOption != null))

        when (sotaPackage.getStatusView()) {
            PackageStatusView.Activating -> {
                showActivatingState()
            }

            PackageStatusView.Active -> {
                showActiveState()
            }

            PackageStatusView.InActive -> {
                showInactiveState()
            }

            // New packages get a free-for-life or trial badge, chosen in showFreeForLifeState.
            PackageStatusView.New -> {
                showFreeForLifeState(sotaPackage)
            }

            else -> binding.stateText.hide()
        }
    }

    /**
     * Shows a header only above the first package of each group, and never when isOnlyCategory is
     * set. Example: the first item of the SmartPlans group gets feature_sota_smartplan_002, and
     * the first item of an unlisted group gets CA21602_other.
     */
    private fun showCategory(sotaPackage: SotaPackage) {
        val categoryLabel = binding.groupNameText

        if (sotaPackage.isOnlyCategory) {
            categoryLabel.hide()
            return
        }

        if (sotaPackage.isFirstGroup) {
            categoryLabel.show()

            val categoryLabelRes = when (sotaPackage.categoryPriorityGroup) {
                CategoryPriorityGroup.SmartPlans -> R.string.feature_sota_smartplan_002
                CategoryPriorityGroup.Services -> R.string.feature_sota_service_entertain_001
                else -> R.string.CA21602_other
            }

            categoryLabel.text = itemView.context.getString(categoryLabelRes)
            return
        }

        categoryLabel.hide()
    }

    /**
     * The three status badges share one gray background and differ only in text colour and string.
     */
    private fun showActivatingState() {
        binding.stateText.let {
            it.show()
            it.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    R.color.color_CA10601_activating
                )
            )
            it.text = it.context.getString(R.string.CA10602_activating)
            it.setBackgroundResource(R.drawable.bg_round_bottom_left_gray)
        }
    }

    private fun showActiveState() {
        binding.stateText.let {
            it.show()
            it.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    R.color.color_CA40539_green
                )
            )
            it.text = it.context.getString(R.string.CA40101_active)
            it.setBackgroundResource(R.drawable.bg_round_bottom_left_gray)
        }
    }

    private fun showInactiveState() {
        binding.stateText.let {
            it.show()
            it.setTextColor(
                ContextCompat.getColor(
                    it.context,
                    R.color.color_CA10601_inactive
                )
            )
            it.text = it.context.getString(R.string.CA40101_inactive)
            it.setBackgroundResource(R.drawable.bg_round_bottom_left_gray)
        }
    }

    /**
     * A one-time option takes precedence over a trial: it yields the free-for-life badge even if a
     * trialOption also exists. The badge is shown first and hidden only when neither option is
     * present.
     */
    private fun showFreeForLifeState(sotaPackage: SotaPackage) {
        val stateTextView = binding.stateText
        stateTextView.show()

        // Logic specific to the one-time package type
        sotaPackage.firstOneTimeOption?.let {
            stateTextView.setTextColor(
                ContextCompat.getColor(
                    stateTextView.context,
                    R.color.black
                )
            )
            stateTextView.text = stateTextView.context.getString(R.string.CA21602_free_for_life)

            // Background resource based on package type
            val backgroundResId = when (sotaPackage.type) {
                PackageType.Pro -> R.drawable.bg_badge_radius_12_trial_pro
                PackageType.Premium -> R.drawable.bg_badge_radius_12_trial_premium
                PackageType.Upper -> R.drawable.bg_badge_radius_12_trial_upper
                PackageType.Prime -> R.drawable.bg_badge_radius_12_trial_prime
                else -> R.drawable.bg_badge_radius_12_trial_basic
            }
            stateTextView.setBackgroundResource(backgroundResId)
            return // Exit if firstOneTimeOption is handled
        }

        // Logic specific to the trial option
        sotaPackage.getTrialOption()?.let {
            showTrialState(sotaPackage, it)
            return // Exit if trialOption is handled
        }

        // If neither firstOneTimeOption nor trialOption is present
        stateTextView.hide()
    }

    /**
     * Builds the trial badge text from the option's unit and duration length. Example: a Monthly
     * option with duration 3 passes TextUtils.formatMonths(context, 3) into the
     * CA10601_free_for_android format string. A Package unit reuses the free-for-life text, and a
     * missing unit or duration hides the badge after its colour and background were already set.
     */
    private fun showTrialState(sotaPackage: SotaPackage, trialOption: PricingOption) {
        binding.stateText.let { stateTextView ->
            stateTextView.show()

            // Set text color
            stateTextView.setTextColor(
                ContextCompat.getColor(
                    stateTextView.context,
                    R.color.black
                )
            )

            // Set background resource based on package type
            val backgroundResId = when (sotaPackage.type) {
                PackageType.Pro -> R.drawable.bg_badge_radius_12_trial_pro
                PackageType.Premium -> R.drawable.bg_badge_radius_12_trial_premium
                PackageType.Upper -> R.drawable.bg_badge_radius_12_trial_upper
                PackageType.Prime -> R.drawable.bg_badge_radius_12_trial_prime
                else -> R.drawable.bg_badge_radius_12_trial_basic
            }
            stateTextView.setBackgroundResource(backgroundResId)

            // Determine package unit and length
            val durationLength = trialOption.durationLength
            val packageUnit = trialOption.packageUnit

            if (packageUnit != null && durationLength != null) {
                when (packageUnit) {
                    PackageUnit.Monthly -> {
                        stateTextView.text = String.format(
                            stateTextView.context.getString(R.string.CA10601_free_for_android),
                            TextUtils.formatMonths(stateTextView.context, durationLength)
                        )
                    }

                    PackageUnit.Yearly -> {
                        stateTextView.text = String.format(
                            stateTextView.context.getString(R.string.CA10601_free_for_android),
                            TextUtils.formatYears(stateTextView.context, durationLength)
                        )
                    }

                    PackageUnit.Weekly -> {
                        stateTextView.text = String.format(
                            stateTextView.context.getString(R.string.CA10601_free_for_android),
                            TextUtils.formatWeeks(stateTextView.context, durationLength)
                        )
                    }

                    PackageUnit.Package -> {
                        stateTextView.text =
                            stateTextView.context.getString(R.string.CA21602_free_for_life)
                    }

                    else -> {
                        stateTextView.hide()
                    }
                }
            } else {
                stateTextView.hide()
            }
        }
    }

    /**
     * Each step writes only its own views; the click listener is replaced on every bind, so a
     * recycled row reports the item it currently shows.
     */
    override fun bind(item: SotaPackage) {
        showCategory(item)

        showTitle(item)

        showDescription(item.description)

        showPromotion(item.assets?.saleContent)

        showState(item)

        showPrice(item)

        binding.root.setOnClick {
            onClickItem(item)
        }
    }
}
