/*
 * Shows the charging-station regulations as HTML in a web view and enables Next only after the
 * text is read to the end and the checkbox is ticked. The scrolledToEnd flag is set by the web
 * view's scroll callback or by a check posted 1200 ms after binding that finds nothing left to
 * scroll, and nothing here clears it. Ticking the checkbox before then is undone and the
 * need-to-read hint shows. Next opens QR scanning; the toolbar menu icon opens charging history.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TextUtils
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentGsmTermAndConditionBinding

@AndroidEntryPoint
class GSMTermAndConditionFragment :
    Hilt_GSMTermAndConditionFragment<GSMTermAndConditionViewModel, FragmentGsmTermAndConditionBinding>(FragmentGsmTermAndConditionBinding::inflate),
    WebViewScroll.OnScrollChangedCallback {

    private var scrolledToEnd: Boolean = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Hands the fragment to the companion check, which reads the view binding, so it may run only
     * while the view exists.
     */
    private val scrollCheckRunnable = Runnable { checkReadToEnd(this) }

    private fun formatHtml(content: String): String {
        // Newlines in the string resource would collapse in HTML, so each becomes a line break
        // tag.
        val htmlContent = content.replace("\n", "<br>")
        return TextUtils.wrapHtmlWithFont(requireContext(), htmlContent)
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initBinding() {
        val binding = viewBinding

        val content = requireContext().getString(R.string.CA40801_VF_charging_stations_regulations_details)

        binding.webView.apply {
            setOnScrollChangedCallback(this@GSMTermAndConditionFragment)
            setBackgroundColor(Color.TRANSPARENT)
            loadDataWithBaseURL("", formatHtml(content), "text/html", "UTF-8", null)
        }

        // Cancels any pending check first so rebinding never leaves two queued.
        handler.removeCallbacks(scrollCheckRunnable)
        handler.postDelayed(scrollCheckRunnable, 1200)

        binding.btnNext.setDebouncedClickListener {
            navigateToScanQrCode()
        }

        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onReadCheckChanged(binding, buttonView, isChecked)
        }
    }

    override fun onToolbarIconEnd() {
        super.onToolbarIconEnd()
        navigateToChargingHistory()
    }

    private fun navigateToScanQrCode() {
        findNavController().navigate(GSMTermAndConditionFragmentDirections.toScanQrCode())
    }

    private fun navigateToChargingHistory() {
        findNavController().navigate(GSMTermAndConditionFragmentDirections.toChargingHistory())
    }

    private fun onReadCheckChanged(
        binding: FragmentGsmTermAndConditionBinding,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        if (isChecked) {
            updateNeedReadVisibility()
            // Keeps the tick only if the end was reached; otherwise unchecking re-enters this
            // listener with false, which disables Next while the hint shown just above stays
            // visible.
            binding.checkbox.isChecked = scrolledToEnd
        }

        updateNextButton()
    }

    private fun updateNeedReadVisibility() {
        viewBinding.tvNeedRead.visibility =
            if (!scrolledToEnd && viewBinding.checkbox.isChecked) View.VISIBLE else View.GONE
    }

    private fun updateNextButton() {
        viewBinding.btnNext.isEnabled = scrolledToEnd && viewBinding.checkbox.isChecked
    }

    companion object {
        // Content that fits without scrolling counts as read
        private fun checkReadToEnd(
            fragment: GSMTermAndConditionFragment
        ) {
            // canScrollVertically(1) is false when the view cannot scroll further down, e.g. short
            // text that fits the screen.
            if (!fragment.viewBinding.webView.canScrollVertically(1)) {
                fragment.scrolledToEnd = true
                fragment.updateNeedReadVisibility()
            }
            // The only place the checkbox is enabled, so it keeps its layout state until this
            // delayed check runs.
            fragment.viewBinding.checkbox.isEnabled = true
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        val builder = ToolbarConfiguration.Builder()
        return builder.setEnabled(true)
            .setHasRefreshLayout(false)
            .setCustomToolbar(null)
            .setTitleRes(R.string.CA70000_taxi_GSM_charging)
            .setMenuVisibility(View.VISIBLE)
            .setMenuIcon(R.drawable.ic_gsm_charging_history)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending check so it cannot touch the binding after the view is gone.
        handler.removeCallbacks(scrollCheckRunnable)
    }

    override fun onWebViewScrolled(
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
        scrolledToEnd: Boolean
    ) {
        // Only the flag and hint change here; Next is refreshed on the next checkbox change.
        if (scrolledToEnd) {
            this.scrolledToEnd = true
            updateNeedReadVisibility()
        }
    }
}
