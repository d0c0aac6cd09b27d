/*
 * Shows one complaint's details and tracking history, and lets the user cancel or edit it. When
 * the view is created, it installs the tracking adapter and click listeners, registers a
 * fragment-result listener for edit submissions, loads the complaint if the view model has none,
 * and observes three LiveData streams. Complaint data fills the text views, or placeholders when
 * the complaint is null. A cancel event shows a closing dialog. A finished cancel or a reported
 * update sets activity result 22 or 23 and calls onBackPressed. The result listener is cleared in
 * onDestroyView.
 */
package com.selnozo.companion.main.ui.complaint.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseBindingFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.main.ui.complaint.complaint.ComplaintFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentComplaintDetailBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Complaint
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.ComplaintStatus
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.ComplaintTrackingStateView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ComplaintDetailFragment : Hilt_ComplaintDetailFragment<FragmentComplaintDetailBinding>(
    FragmentComplaintDetailBinding::inflate
) {

    private val viewModelDelegate: ComplaintDetailViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModelDelegate

    /**
     * setupViews must run before observeViewModel, because trackingAdapter reads the adapter back
     * from rvStates with a cast and expects the one setupViews installed.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        registerResultListener()
        observeViewModel()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA21802_request_detail)
            .build()
    }

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    /**
     * 複雑機能: 未読込なら問い合わせを読み込み、ViewModelのLiveDataをまとめて購読して表示更新とイベント処理を一か所で指揮する
     * 依存: ComplaintDetailViewModel, ComplaintTrackingStateAdapter, LiveData
     */
    private fun observeViewModel() {
        // The load runs only when the view model holds no complaint, so a view recreated under the
        // same view model reuses the loaded complaint instead of fetching again. A missing extra
        // is passed on as null.
        if (complaintViewModel.getComplaint() == null) {
            complaintViewModel.loadComplaint(getComplaintIdExtra())
        }

        // A null list becomes empty, which clears the adapter rather than skipping the update.
        complaintViewModel.getTrackingStatesLiveData().observe(viewLifecycleOwner) { states ->
            updateTrackingStates(states.orEmpty())
        }

        // The event carries only Unit; its arrival is what triggers the dialog.
        complaintViewModel.getCancelEvent().observe(viewLifecycleOwner) {
            showCancelRequestDialog(it)
        }

        complaintViewModel.getComplaintLiveData().observe(viewLifecycleOwner) { complaint ->
            showComplaintDetail(complaint)
        }
    }

    /**
     * 複雑機能: 追跡状態のリストをログに出し、実際に表示するアダプタに渡す
     * 依存: ComplaintTrackingStateAdapter.setItems
     */
    private fun updateTrackingStates(states: List<ComplaintTrackingStateView>) {
        // Each state writes two debug lines, its state and its complaint status, before the whole
        // list goes to the adapter.
        states.forEach {
            Timber.d("--- :" + it.state)
            Timber.d("--- :" + it.complaintStatus)
        }
        trackingAdapter.setItems(states)
    }

    /**
     * 複雑機能: キャンセル完了を案内するダイアログを表示し、閉じると結果を返して画面を戻る
     * 依存: OptionsDialogFragment.showOptionsDialog(), FLog
     */
    private fun showCancelRequestDialog(event: Unit) {
        fLog.logEvent(FLogKey.SupportRequestCancel)
        // The dialog is not cancelable, so it closes only through its button or a dismissal. Both
        // paths end in finishWithCancelResult, so the screen always closes with result 22 after a
        // cancel.
        OptionsDialogFragment.showOptionsDialog(
            childFragmentManager,
            isCancelable = false,
            messageId = R.string.common_request_cancelled,
            textMessageId = R.string.CA21802_youve_cancelled_your,
            buttonTextId = R.string.common_btn_close,
            onButtonClicked = { onCancelDialogPositive() },
            onDismissed = { onCancelDialogNegative() }
        )
    }

    /**
     * 複雑機能: ダイアログのボタン押下でキャンセル完了を返す
     * 依存: finishWithCancelResult
     */
    private fun onCancelDialogPositive() {
        finishWithCancelResult()
    }

    /**
     * 複雑機能: ダイアログが閉じられた時もキャンセル完了を返す
     * 依存: finishWithCancelResult
     */
    private fun onCancelDialogNegative() {
        finishWithCancelResult()
    }

    /**
     * The detail container is made visible in both branches, so a null complaint still shows the
     * placeholder layout.
     */
    private fun showComplaintDetail(complaint: Complaint?) {
        viewBinding.llDetail.show()
        if (complaint == null) {
            bindEmptyState()
        } else {
            bindComplaint(complaint)
        }
    }

    private fun registerResultListener() {
        // This fragment receives results sent under this key to its own fragment manager.
        // onDestroyView removes the listener, so a recreated view registers it again.
        setFragmentResultListener("KEY_SUBMIT_CREATE_OR_UPDATE") { _: String, bundle: Bundle ->
            onSubmitResult(bundle)
        }
    }

    /**
     * 複雑機能: サブ画面からの更新結果を受け取り、更新済みならfinishWithUpdateResultへ進む
     * 依存: finishWithUpdateResult
     */
    private fun onSubmitResult(bundle: Bundle) {
        // A missing key reads as false, so only an explicit true from the sender closes the
        // screen.
        val isUpdated = bundle.getBoolean("KEY_BUNDLE_CREATE_OR_UPDATE")
        if (isUpdated) {
            finishWithUpdateResult()
        }
    }

    /**
     * 複雑機能: 問い合わせの状態に応じて編集・キャンセルボタンの表示を切り替える
     * 依存: ComplaintDetailViewModel.isCancelOrEditSupported, ComplaintStatus.Received
     */
    private fun updateActionButtons(appStatus: ComplaintStatus?) {
        val binding = viewBinding
        // The support check comes first. When it passes, only status Received shows both buttons.
        // Any other status, including null, hides them the same as when editing is unsupported.
        if (!complaintViewModel.isCancelOrEditSupported()) {
            binding.btnEdit.gone()
            binding.btnCancel.gone()
        } else if (appStatus == ComplaintStatus.Received) {
            binding.btnEdit.show()
            binding.btnCancel.show()
        } else {
            binding.btnEdit.gone()
            binding.btnCancel.gone()
        }
    }

    private fun getComplaintIdExtra(): String? {
        // Returns null when the fragment has no activity or the intent lacks the extra.
        return activity?.intent?.getStringExtra("KEY_EXTRA_COMPLAINT_ID")
    }

    /**
     * The cast assumes the adapter set in setupViews is still attached. It can be read only while
     * viewBinding is available.
     */
    private val trackingAdapter: ComplaintTrackingStateAdapter
        get() = viewBinding.rvStates.adapter as ComplaintTrackingStateAdapter

    private val complaintViewModel: ComplaintDetailViewModel
        get() = viewModelDelegate

    private fun setupViews() {
        viewBinding.rvStates.adapter = ComplaintTrackingStateAdapter()
        viewBinding.run {
            btnCancel.setDebouncedClickListener { showCancelConfirmation(it) }
            btnEdit.setDebouncedClickListener { openEditComplaint(it) }
        }
    }

    /**
     * 複雑機能: キャンセル確認ダイアログを表示し、確定されたら問い合わせをキャンセルする
     * 依存: OptionsDialogFragment.showOptionsDialog(), ComplaintDetailViewModel
     */
    private fun showCancelConfirmation(view: View) {
        // This dialog is cancelable and acts only on the positive button. Declining or dismissing
        // leaves the complaint unchanged.
        OptionsDialogFragment.showOptionsDialog(
            childFragmentManager,
            isCancelable = true,
            messageId = R.string.common_confirm_cancellation,
            textMessageId = R.string.CA21802_are_you_sure,
            negativeButtonTextId = R.string.common_btn_no,
            positiveButtonTextId = R.string.CA20803_yes_cancel_it,
            onPositiveClicked = { cancelComplaint() }
        )
    }

    private fun cancelComplaint() {
        // The outcome comes back through getCancelEvent, which observeViewModel turns into the
        // completion dialog.
        complaintViewModel.cancelComplaint()
    }

    private fun openEditComplaint(view: View) {
        // Before a complaint is loaded, the edit tap does nothing. Otherwise the current complaint
        // is packed into the edit screen's arguments.
        val complaint = complaintViewModel.getComplaint()
        if (complaint != null) {
            val args = ComplaintFragment.createArguments(complaint)
            findNavController().navigate(R.id.action_complaintDetailFragment_to_complaintFragment, args)
        }
    }

    private fun bindComplaint(complaint: Complaint) {
        val binding = viewBinding
        // The buttons are re-enabled here because bindEmptyState disables them when the complaint
        // was null.
        binding.btnCancel.isEnabled = true
        binding.btnEdit.isEnabled = true
        binding.tvTitle.text = complaint.title
        binding.tvCaseNumber.text =
            String.format(getString(R.string.CA21802_request_id_c), complaint.caseNumber.orEmpty())
        binding.tvTopic.text = String.format(
            getString(R.string.CA21802_topic_format),
            complaint.categoryGroupValue.orEmpty(),
            complaint.categoryValue.orEmpty()
        )

        // takeIf turns an empty name into null, so a showroomName of "" hides the line just as
        // null does.
        val serviceCenterName = complaint.showroomName?.takeIf { it.isNotEmpty() }
        if (serviceCenterName != null) {
            binding.tvServiceCenter.show()
            binding.tvServiceCenter.text =
                String.format(getString(R.string.CA21802_service_center_format), serviceCenterName)
        } else {
            binding.tvServiceCenter.gone()
        }

        // The charging station line follows the same rule: shown only for a non-empty name,
        // otherwise gone.
        val chargingName = complaint.chargingStationName?.takeIf { it.isNotEmpty() }
        if (chargingName != null) {
            binding.tvChargingStation.show()
            binding.tvChargingStation.text =
                String.format(getString(R.string.CA40102_charging_station), chargingName)
        } else {
            binding.tvChargingStation.gone()
        }

        // Only the VIN decides whether the vehicle line shows. A null product still shows the
        // line, with an empty product part.
        val vin = complaint.vinCode?.takeIf { it.isNotEmpty() }
        if (vin != null) {
            binding.tvVehicleInfo.show()
            binding.tvVehicleInfo.text = String.format(
                getString(R.string.CA21802_vehicle_format),
                complaint.product.orEmpty(),
                vin
            )
        } else {
            binding.tvVehicleInfo.gone()
        }

        // Only a null description gets the placeholder; an empty string is shown as empty.
        binding.tvDetail.text = complaint.description ?: getString(R.string.common_dot_default)
        // Button visibility depends on appStatus, so it is refreshed each time a complaint is
        // bound.
        updateActionButtons(complaint.appStatus)
    }

    /**
     * Fills the text fields with placeholder and empty-text values and disables the buttons. It
     * does not change the visibility of the optional lines or of the buttons.
     */
    private fun bindEmptyState() {
        val binding = viewBinding
        val placeholder = getString(R.string.common_dot_default)
        val emptyText = getString(R.string.common_empty_text)

        binding.tvTitle.text = placeholder
        binding.tvCaseNumber.text = String.format(getString(R.string.CA21802_request_id_c), emptyText)
        binding.tvTopic.text = String.format(getString(R.string.CA21802_topic_format), emptyText, emptyText)
        binding.tvVehicleInfo.text = String.format(getString(R.string.CA21802_vehicle_format), emptyText, emptyText)
        binding.tvDetail.text = placeholder

        binding.btnCancel.isEnabled = false
        binding.btnEdit.isEnabled = false
    }

    /**
     * 複雑機能: キャンセルの結果コード(22)をActivityへ返して前の画面へ戻る
     * 依存: Activity.setResult, onBackPressed
     */
    private fun finishWithCancelResult() {
        // Result code 22 marks a cancellation. The Intent carries no extras.
        activity?.setResult(22, Intent())
        onBackPressed()
    }

    /**
     * 複雑機能: 更新完了の結果コード(23)をActivityへ返して前の画面へ戻る
     * 依存: Activity.setResult, onBackPressed
     */
    private fun finishWithUpdateResult() {
        // Result code 23 marks a completed update, reached only when the edit screen reports true.
        activity?.setResult(23, Intent())
        onBackPressed()
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView, so no edit result reaches a
        // destroyed view binding.
        clearFragmentResultListener("KEY_SUBMIT_CREATE_OR_UPDATE")
        super.onDestroyView()
    }
}
