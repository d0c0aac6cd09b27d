/*
 * Shows one recall campaign passed in through navigation arguments, filling the screen's text
 * views from that campaign and wiring three buttons. The campaign is read lazily from the
 * navigation args, so every field may be null and the views then show nothing. A description over
 * 200 characters is shortened by truncateText, and the view-more button flips isExpanded and
 * re-renders it, so both depend on that one flag. The hotline button builds a market-specific
 * hotline list from remote config, and the book-service button opens another screen through the
 * base class's navigator.
 */
package com.selnozo.vehicle.campaign

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.getColorFromAttr
import com.selnozo.companion.core.extensions.setCompoundDrawableRes
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.setVisibleIf
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.serviceskit.domain.model.RecallCampaign
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.FragmentCampaignDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.text.Regex

@AndroidEntryPoint
class CampaignDetailFragment :
    Hilt_CampaignDetailFragment<FragmentCampaignDetailBinding>(FragmentCampaignDetailBinding::inflate) {

    override fun getToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder().showToolbar(true)
            .showBackButton(true)
            .showRightButton(false)
            .setTitle(R.string.CA50409_campaign_detail)
            .build()

    override fun provideViewModel(): BaseViewModel = BaseViewModel()

    /**
     * Parsed lazily from the fragment's arguments on first access;
     * CampaignDetailFragmentArgs.fromBundle yields a null campaign when the bundle has no "data"
     * entry.
     */
    private val navArgs by navArgs<CampaignDetailFragmentArgs>()

    private val args get() = navArgs

    /**
     * Nullable, so every field read below goes through a safe call and an absent campaign leaves
     * the views empty.
     */
    private val campaign get() = args.data

    /**
     * Starts true, and truncateText shortens the text only while this is true, so the description
     * first appears shortened with the view-more label and down arrow.
     */
    private var isExpanded = true

    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        with(binding) {
            tvName.text = campaign?.name
            val description = campaign?.description
            description?.let {
                // The button is shown only when shortening can change the text, matching the
                // length test in truncateText.
                btnViewMore.setVisibleIf(it.length > 200)
                btnViewMore.setOnSafeClickListener {
                    // The flag must flip before truncateText runs, because truncateText reads it
                    // to decide between full and shortened text.
                    isExpanded = !isExpanded
                    tvDescription.text = truncateText(description, 200)
                    btnViewMore.text =
                        requireContext().getString(if (isExpanded) R.string.CA20102_view_more else R.string.CA10601_view_less)
                    btnViewMore.setCompoundDrawableRes(if (isExpanded) R.drawable.ic_arrow_down_blue else R.drawable.ic_arrow_top_blue)
                }
                tvDescription.text = truncateText(description, 200)
            }
            tvCampaignType.text = if (campaign?.category == RecallCampaign.Category.Recall) {
                requireContext().getString(R.string.CA50409_recall)
            } else {
                requireContext().getString(R.string.CA70402_others)
            }
            val status = campaign?.status
            // Any status other than Active or Resolved, including null, gets an empty label and a
            // transparent color below.
            tvCampaignStatus.text = when (status) {
                RecallCampaign.Status.Active -> requireContext().getString(R.string.CA40101_active)
                RecallCampaign.Status.Resolved -> requireContext().getString(R.string.CA50409_resolved)
                else -> ""
            }
            tvCampaignStatus.setTextColor(
                when (status) {
                    RecallCampaign.Status.Active -> requireContext().getColor(R.color.green_semantic)
                    RecallCampaign.Status.Resolved -> requireContext().getColorFromAttr(android.R.attr.textColorSecondary)
                    else -> requireContext().getColor(R.color.transparent)
                }
            )
            tvVinCode.text =
                campaign?.vinCode
            // A missing or unparsable start time leaves the launch date text null rather than
            // failing.
            val startDate = TimeUtils.parseDate(campaign?.campaignStartTime)
            tvLaunchDate.text =
                startDate?.let { CAppUnitConverter.formatDate(it, requireContext().getAppLocale()) }
            tvDuration.text =
                campaign?.duration?.toInt()?.let {
                    if (it == 1) {
                        requireContext().getString(R.string.common_day_one)
                    } else {
                        requireContext().getString(R.string.common_day_many, it)
                    }
                }
            tvFee.text = campaign?.fee
            btnHotline.setOnSafeClickListener {
                onHotlineClicked(it)
            }

            btnBookService.setOnSafeClickListener {
                onBookServiceClicked(it)
            }
        }
    }

    // While collapsed, cuts the text at a whitespace within maxLength and appends an ellipsis.
    private fun truncateText(text: String, maxLength: Int): String {
        // Text of at most maxLength characters is never changed, and neither is any text while
        // isExpanded is false.
        if (text.length <= maxLength || !isExpanded) return text
        val whiteSpaceRegex = Regex("\\s")
        // Searching the first maxLength + 1 characters lets whitespace at index maxLength count.
        // For a 250-character text whose last whitespace within that span is at 195, the result is
        // the first 195 characters, trimmed, plus "...".
        val lastSpaceIndex = whiteSpaceRegex
            .findAll(text.substring(0, maxLength + 1))
            .map { it.range.first }
            .lastOrNull()
        val truncated = if (lastSpaceIndex != null) {
            text.substring(0, lastSpaceIndex)
        } else {
            // With no whitespace in range, the text is cut hard at maxLength characters.
            text.substring(0, maxLength)
        }
        return truncated.trim() + "..."
    }

    private fun onHotlineClicked(view: View) {
        val configManager = remoteConfigManager
        val hotlines =
            CAppShared.getInstance().getMarket().let { market ->
                when (market) {
                    // These markets get a single hotline tagged with the market's default country
                    // tag, and an empty number when remote config has none.
                    MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                        Hotlines(
                            market,
                            listOf(
                                Hotline(
                                    market.defaultCountryTag,
                                    configManager.getRemoteConfig().hotline ?: ""
                                )
                            )
                        )
                    }

                    // These markets get one hotline per country entry from remote config; entries
                    // with a null number are dropped, and a missing map gives an empty list.
                    MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                        Hotlines(
                            market,
                            configManager.getRemoteConfig().hotlines
                                ?.mapNotNull { (key, value) ->
                                    value?.let { hotline ->
                                        Hotline(
                                            key,
                                            hotline
                                        )
                                    }
                                }
                                .orEmpty()
                        )
                    }
                }
            }
        hotlines.openHotlines(childFragmentManager, requireContext())
    }

    private fun onBookServiceClicked(view: View) {
        // The screen type key and value are what navigator.openScreen receives to pick the
        // destination.
        val bundle = bundleOf(
            "BUNDLE_SCREEN_TYPE" to 12
        )
        iNavigator.openScreen(
            requireContext(),
            bundle
        )
    }

    companion object
}
