/*
 * Shows a dialog that cannot be cancelled. It displays HTML passed to `show()` in a WebView, the
 * current vehicle's image and VIN, and an acknowledgement sentence whose policy phrase is styled
 * and tappable. Tapping the confirm button calls `viewModel.confirm()`. Every item the view model
 * then emits on `dismissEvents` dismisses the dialog. `show()` must assign `content` before the dialog is
 * shown, because `onViewCreated` reads it when it loads the WebView.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy.vehicle

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.authenticationkit.databinding.DialogFragmentPrivacyVehicleBinding
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.core.extensions.setOnClick
import com.selnozo.companion.core.extensions.setSpanClick
import com.selnozo.companion.core.extensions.setSpanColor
import com.selnozo.companion.core.extensions.setSpanStyle
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class PrivacyPolicyDialogFragment :
    Hilt_PrivacyPolicyDialogFragment<DialogFragmentPrivacyVehicleBinding>(
        DialogFragmentPrivacyVehicleBinding::inflate
    ) {
    /**
     * Set only by `show()` in the companion object, and read in `onViewCreated`, so it must be
     * assigned before the view is created.
     */
    private lateinit var content: String
    private val viewModel: PrivacyPolicyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Formats the acknowledgement template with the policy phrase, then applies style, colour and
     * click spans to that phrase inside the result. `LinkMovementMethod` is what lets the click
     * span receive taps on the TextView.
     */
    private fun setupPolicyText() {
        val sCommonServicePP = requireContext().localized().getString(R.string.common_connected_service_pp)
        val s = SpannableString(
            String.format(
                requireContext().localized().getString(R.string.CA21602_acknowledge_read_update),
                sCommonServicePP
            )
        ).setSpanStyle(sCommonServicePP)
        s.setSpanColor(requireContext(), sCommonServicePP, R.color.dark_color_accent)
            .setSpanClick(sCommonServicePP, { openContentPage() })
            .apply { vb.tvDescription.apply { movementMethod = LinkMovementMethod.getInstance() } }
            .also { vb.tvDescription.text = it }
    }

    private fun openContentPage() {
        // The URL comes from remote config for the current language. The view model returns an
        // empty string when no entry exists.
        openUrl(viewModel.getPolicyContent())
    }

    private fun loadContent(contentWv: WebView, content: String) {
        contentWv.loadDataWithBaseURL("", content, "text/html", "UTF-8", null)
    }

    private fun setupWebView() {
        vb.webView.apply {
            loadContent(this, content)
        }
    }

    private fun setupEffect() {
        // Each emission dismisses the dialog. Collection is tied to the view lifecycle, so it
        // stops once the view is destroyed. Allowing state loss avoids an exception if state was
        // already saved.
        viewModel.dismissEvents.onEach {
            dismissAllowingStateLoss()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupViews() {
        vb.btnConfirm.setOnClick({
            viewModel.confirm()
        })

        vb.webView.setBackgroundColor(Color.TRANSPARENT)

        // When the dialog has no window, nothing in this block runs, including the vehicle details
        // and the policy text.
        dialog?.window?.let {
            val displayRect = Rect().also { rect ->
                it.decorView.getWindowVisibleDisplayFrame(rect)
            }

            // For example, a visible frame 2000 px tall gives 2000 × 0.96 = 1920 px as the
            // content's maximum height.
            val maxHeight = (displayRect.height() * RATIO_OF_MAX_HEIGHT).roundToInt()

            vb.lnlContent.setMaxHeightPx(maxHeight)
            isCancelable = false

            // With no valid vehicle, the image call receives a null URL alongside the fallback
            // drawable, and the VIN text is set to null.
            viewModel.getVehicle().apply {
                ImageUtils.loadImage(vb.ivVehicle, this?.imageUrl, R.drawable.bg_car_not_button_add)
                vb.tvVinCode.text = this?.vinCode
            }
            setupPolicyText()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupWebView()
        setupEffect()
    }

    companion object {
        private const val RATIO_OF_MAX_HEIGHT = 0.96f

        fun show(fragmentManager: FragmentManager, content: String) {
            PrivacyPolicyDialogFragment().apply {
                this.content = content
            }.apply {
                show(fragmentManager, "PrivacyPolicyDialogFragment")
            }
        }
    }
}
