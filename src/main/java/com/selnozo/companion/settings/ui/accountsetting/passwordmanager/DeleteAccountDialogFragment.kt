/*
 * Shows a leaving-the-app dialog whose message includes market-specific hotline numbers read from
 * remote config. initView runs from onViewCreated, once the binding exists; it builds a Hotlines
 * value for the current market and lets bindHotlineText write it into tvMessage along with the
 * CA20620_sorry_you_leave string. The close button, or a touch outside the dialog, dismisses it.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.settings.R
import com.selnozo.settings.databinding.DialogFragmentDeleteAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteAccountDialogFragment :
    Hilt_DeleteAccountDialogFragment<DialogFragmentDeleteAccountBinding>(DialogFragmentDeleteAccountBinding::inflate) {

    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    companion object {
        /**
         * Creates the dialog and shows it at once under a fixed tag, returning the instance to the
         * caller.
         */
        fun show(fm: FragmentManager): DeleteAccountDialogFragment {
            return DeleteAccountDialogFragment().apply {
                show(fm, "DeleteAccountDialogFragment")
            }
        }
    }

    private fun initView() {
        dialog?.setCanceledOnTouchOutside(true)
        with(binding) {
            val market = CAppShared.buildConfig.market
            // The when is used as a value, so its listed markets must cover every MarketEnum
            // entry; adding a market requires a branch here.
            val hotlines = when (market) {
                MarketEnum.selnoZoUS, MarketEnum.selnoZoCA, MarketEnum.selnoZoVN -> {
                    // These markets get a single hotline tagged with the market's default country;
                    // a missing number becomes an empty string.
                    val hotlineNumber = remoteConfigManager.getGeneralConfig().hotlineNumber ?: ""
                    Hotlines(
                        market,
                        listOf(Hotline(countryCode = market.defaultCountryTag, hotline = hotlineNumber))
                    )
                }
                MarketEnum.selnoZoEU, MarketEnum.selnoZoAS -> {
                    val hotlineMap = remoteConfigManager.getGeneralConfig().hotlines
                    // Each map entry becomes Hotline(key, value), and entries with a null value
                    // are dropped, so {"A": "1", "B": null} yields one Hotline; a null map yields
                    // an empty list.
                    val hotlineList =
                        hotlineMap?.mapNotNull { entry ->
                            entry.value?.let { Hotline(entry.key, it) }
                        } ?: listOf()
                    Hotlines(market, hotlineList)
                }
            }
            hotlines.bindHotlineText(
                fm = childFragmentManager,
                context = requireContext(),
                tvHotLine = tvMessage,
                targetRes = R.string.CA20620_sorry_you_leave
            )

            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
