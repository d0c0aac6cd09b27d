/*
 * Dialog shown when sending a request fails. It offers Cancel and Try again, plus support hotline
 * text that depends on the build's market. Hilt injects remoteConfigManager before onViewCreated
 * reads generalConfig from it. The companion show() creates the fragment, stores the retry
 * callback in a plain field and shows it, using the class's simple name as the tag.
 */
package com.selnozo.companion.main.ui.rsa.request

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentSendRequestRsaFailedDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RsaSendRequestFailDialogFragment : Hilt_RsaSendRequestFailDialogFragment<FragmentSendRequestRsaFailedDialogBinding>(
    FragmentSendRequestRsaFailedDialogBinding::inflate
) {
    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touches outside the dialog do not close it, so the user has to choose one of the two
        // buttons.
        dialog?.setCanceledOnTouchOutside(false)

        binding.apply {
            btnCancel.setDebouncedClickListener(::onCancelClick)
            btnTryAgain.setDebouncedClickListener(::onTryAgainClicked)
        }

        val hotlines: Hotlines = with(remoteConfigManager) {
            // The when is an expression over the market, so every market value needs a branch for
            // hotlines to be assigned.
            when (val market = CAppShared.buildConfig.market) {
                // These markets get one hotline: generalConfig.hotline tagged with the market's
                // default country tag. A missing hotline becomes an empty string.
                MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> Hotlines(
                    market,
                    listOf(Hotline(market.defaultCountryTag, generalConfig.hotline ?: ""))
                )

                // These markets use the per-country map, and entries with a null value are
                // dropped. For example, {A:"1", B:null} gives only Hotline(A, "1"), and a null map
                // gives an empty list.
                MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> Hotlines(
                    market,
                    generalConfig.hotlineByCountry?.mapNotNull { entry ->
                        entry.value?.let { hotlineText -> Hotline(entry.key, hotlineText) }
                    }.orEmpty()
                )
            }
        }

        // The chosen hotlines are rendered into binding.content using the installation-issue
        // support string resource.
        hotlines.bindHotlineText(childFragmentManager, requireContext(), binding.content, R.string.CA20401_installation_issue_support)
    }

    /**
     * When this is null, Try again only closes the dialog.
     */
    var onTryAgainCallback: (() -> Unit)? = null

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onTryAgainClicked(view: View) {
        // The dialog is dismissed before the callback runs, so a retry that fails again can open a
        // fresh dialog.
        dismiss()
        onTryAgainCallback?.invoke()
    }

    companion object {
        fun show(fm: FragmentManager, onTryAgainClick: (() -> Unit)?): RsaSendRequestFailDialogFragment {
            return RsaSendRequestFailDialogFragment().apply {
                onTryAgainCallback = onTryAgainClick
            }.also {
                it.show(fm, RsaSendRequestFailDialogFragment::class.java.simpleName)
            }
        }
    }
}
