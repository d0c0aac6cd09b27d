/*
 * Shows a non-cancelable payment error dialog with a title, a message and up to two optional
 * buttons. The first button closes the dialog and the second opens a hotline picker built from
 * remote config for the build's market. Four resource-id fields hold the dialog's content: the
 * companion show() sets them, onSaveInstanceState writes them to the bundle, and onViewCreated
 * restores them and binds them to the views. A null button id hides that button.
 */
package com.selnozo.companion.shopping.trackorder.utils.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.DialogPaymentErrorBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentErrorDialogFragment :
    Hilt_PaymentErrorDialogFragment<DialogPaymentErrorBinding>(DialogPaymentErrorBinding::inflate) {
    /**
     * Default title, kept unless show() or restored state replaces it.
     */
    private var titleResId: Int = R.string.msg_error_payment_failed
    private var messageResId: Int = R.string.CA20401_something_went_wrong_vf8
    /**
     * Null means the button is hidden, and the id is then left out of the saved bundle.
     */
    private var option1ResId: Int? = null
    private var option2ResId: Int? = null

    @Inject lateinit var remoteConfigManager: IRemoteConfigManager

    private fun onOption1Click(view: View) {
        this.dismiss()
    }

    /**
     * Builds a Hotlines value for the current build market and hands it to openHotlines.
     */
    private fun showHotlines(view: View) {
        val market = CAppShared.buildConfig.market
        // VN/CA/US use a single hotline, AS/EU a per-country hotline map
        val hotlines =
            when (market) {
                MarketEnum.selnoZoVN -> {
                    // A missing hotline in the config becomes an empty string rather than dropping
                    // the entry.
                    val hotline = Hotline(
                        MarketEnum.selnoZoVN.defaultCountryTag,
                        remoteConfigManager.generalConfig.hotline ?: ""
                    )
                    Hotlines(
                        MarketEnum.selnoZoVN,
                        hotlines = listOf(hotline)
                    )
                }
                MarketEnum.selnoZoAS -> {
                    // Entries with a null number are dropped and a null map gives an empty list;
                    // for example {"a" to "123", "b" to null} yields one Hotline("a", "123").
                    val hotlines = remoteConfigManager.generalConfig.hotlineMap?.mapNotNull {
                        val hotline = it.value?.let { hotline ->
                            Hotline(it.key, hotline)
                        }
                        hotline
                    }.orEmpty()
                    Hotlines(
                        MarketEnum.selnoZoAS,
                        hotlines = hotlines
                    )
                }
                // CA and US share a branch and use the running market's own default country tag.
                MarketEnum.selnoZoCA,
                MarketEnum.selnoZoUS -> {
                    val hotline = Hotline(
                        market.defaultCountryTag,
                        remoteConfigManager.generalConfig.hotline ?: ""
                    )
                    Hotlines(
                        market,
                        hotlines = listOf(hotline)
                    )
                }
                MarketEnum.selnoZoEU -> {
                    val hotlines = remoteConfigManager.generalConfig.hotlineMap?.mapNotNull {
                        val hotline = it.value?.let { hotline ->
                            Hotline(it.key, hotline)
                        }
                        hotline
                    }.orEmpty()
                    Hotlines(
                        MarketEnum.selnoZoEU,
                        hotlines = hotlines
                    )
                }
            }
        // Child fragment manager, so the hotline dialog is managed inside this dialog.
        hotlines.openHotlines(childFragmentManager, requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle is null on first creation, so the values set by show() stay in place; after
        // recreation they come from the bundle.
        savedInstanceState?.let { state ->
            titleResId = state.getInt("titleResId", titleResId)
            messageResId = state.getInt("messageResId", messageResId)
            // getInt would return 0 for a missing key, so containsKey is what keeps an absent
            // button null.
            option1ResId = if (state.containsKey("option1ResId")) state.getInt("option1ResId") else null
            option2ResId = if (state.containsKey("option2ResId")) state.getInt("option2ResId") else null
        }
        binding.tvErrorTitle.setText(titleResId)
        binding.tvPaymentErrorDesc.setText(messageResId)
        if (option1ResId != null) {
            // The !! is needed because a mutable property cannot be smart-cast after the null
            // check.
            binding.btnOption1.setText(option1ResId!!)
            binding.btnOption1.show()
        } else {
            binding.btnOption1.gone()
        }
        if (option2ResId != null) {
            binding.btnOption2.setText(option2ResId!!)
            binding.btnOption2.show()
        } else {
            binding.btnOption2.gone()
        }

        binding.btnOption1.setDebouncedClickListener {
            onOption1Click(it)
        }

        // The second button opens the hotlines whatever text it shows.
        binding.btnOption2.setDebouncedClickListener {
            showHotlines(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("titleResId", titleResId)
        outState.putInt("messageResId", messageResId)
        // Null ids are not written, which is what the containsKey checks in onViewCreated rely on.
        option1ResId?.let { outState.putInt("option1ResId", it) }
        option2ResId?.let { outState.putInt("option2ResId", it) }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            titleResId: Int,
            messageResId: Int,
            option1ResId: Int?,
            option2ResId: Int?
        ): PaymentErrorDialogFragment {
            return PaymentErrorDialogFragment().apply {
                // show() only queues the fragment transaction, so the fields assigned after it are
                // already set when onViewCreated reads them.
                this.show(fragmentManager, "PaymentErrorDialogFragment")
                this.titleResId = titleResId
                this.messageResId = messageResId
                this.option1ResId = option1ResId
                this.option2ResId = option2ResId
                // Back press and outside taps do not close the dialog, so the first button is its
                // own way to close.
                this.isCancelable = false
            }
        }
    }
}
