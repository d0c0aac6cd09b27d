/*
 * Shows one notification taken from the fragment arguments, marks it read, and fills the title,
 * body and time views. The button wired in bindNotificationData asks the view model to load RSA
 * info. A new non-null rsaInfo value then makes the fragment navigate to the roadside assistance
 * service. observeCancelResult skips a value that was already present before the view existed, so
 * recreating the view does not navigate again.
 */
package com.selnozo.companion.notification.ui.ecall.cancel

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentEcallCancelBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationECallCancelFragment :
    Hilt_NotificationECallCancelFragment<FragmentEcallCancelBinding>(FragmentEcallCancelBinding::inflate) {

    private val cancelViewModel by viewModels<NotificationECallCancelViewModel>()

    private var vinCode: String? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    override fun getViewModel(): BaseViewModel = cancelViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.setViewModel(cancelViewModel)
        viewBinding.lifecycleOwner = this

        bindNotificationData()
        observeCancelResult()
    }

    private fun observeCancelResult() {
        // Tied to the view lifecycle so the observer is removed when the view is destroyed.
        // The result already held when the view is created was handled before; skip its replay.
        var staleResult = cancelViewModel.rsaInfo.value
        cancelViewModel.rsaInfo.observe(viewLifecycleOwner) { response ->
            val isReplay = staleResult != null && response === staleResult
            staleResult = null
            if (isReplay) return@observe
            onCancelResult(response)
        }
    }

    private fun onCancelResult(response: List<Any>?) {
        // A null list does not lead to navigation.
        response ?: return
        iNavigator.navigateToRsaService(requireContext())
    }

    private fun bindNotificationData() {
        val bundle = arguments ?: return
        // From API 33 the typed getParcelable is used. Older versions use the untyped call with a
        // safe cast, so a value of another type becomes null and binding stops.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("notificationData", Notification::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("notificationData") as? Notification
        }
        if (data == null) {
            return
        }
        val metaData = data.metadata
        // Runs each time the content view is created, so the notification is marked read again
        // after view recreation.
        cancelViewModel.markNotificationAsRead(listOf(data))
        viewBinding.apply {
            tvTitle.text = data.title
            tvContent.text = data.body
            // vinCode stays null when metadata is absent or has no "vinCode" entry.
            metaData?.let { vinCode = it["vinCode"] }
            // The timestamp is turned into a Date and formatted by the shared unit converter.
            tvTime.text = CAppUnitConverter.instance.formatDateTime(TimeUtils.toDate(data.timestamp))
            tvLocateRescueVehicle.text =
                resources.getString(R.string.CA10602_btn_goto_roadside_assistance)
            tvLocateRescueVehicle.setOnClickListener(::onRoadsideAssistanceClick)
        }
    }

    /**
     * The View parameter is ignored; it is there so the method reference fits the click listener
     * signature.
     */
    private fun onRoadsideAssistanceClick(view: View) {
        cancelViewModel.loadRsaInfo()
    }
}
