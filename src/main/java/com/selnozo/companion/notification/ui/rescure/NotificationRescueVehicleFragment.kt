/*
 * Shows one rescue-vehicle notification taken from the fragment arguments, with a button that
 * leads to the roadside assistance screen. When the view is created, the view model is bound into
 * the layout and the title, time and body are filled from the Parcelable argument. That
 * notification is then marked read, and rsaInfo is observed. A button click asks the view model
 * for roadside data, and navigation happens only when a new list is posted.
 */
package com.selnozo.companion.notification.ui.rescure

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentRescueBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationRescueVehicleFragment :
    Hilt_NotificationRescueVehicleFragment<FragmentRescueBinding>(
        FragmentRescueBinding::inflate
    ) {

    /**
     * Scoped to this fragment through viewModels, so it outlives view recreation; getViewModel
     * hands the same instance to the base class.
     */
    private val vehicleViewModel by viewModels<NotificationRescueVehicleViewModel>()

    override fun getViewModel(): BaseViewModel = vehicleViewModel

    private var vinCode: String? = null

    /**
     * Remembers the list that last caused navigation. LiveData re-delivers its latest value to a
     * new observer, so this identity check stops a second navigation for the same posted list.
     */
    private var handledRsaInfo: Any? = null

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.setViewModel(vehicleViewModel)
        // Without a lifecycle owner, binding expressions that read LiveData in the layout would
        // not update.
        viewBinding.lifecycleOwner = this

        // Bind notification data
        bindNotification()

        observeRsaInfo()
    }

    private fun observeRsaInfo() {
        // Only null and a value already acted on are skipped, so an empty list still opens the
        // roadside service screen. The LiveData starts with no value, so nothing fires until
        // requestRoadsideAssistance posts.
        vehicleViewModel.rsaInfo.observe(viewLifecycleOwner) { rsaAppointments ->
            if (rsaAppointments != null && rsaAppointments !== handledRsaInfo) {
                handledRsaInfo = rsaAppointments
                iNavigator.navigateToRsaService(requireContext())
            }
        }
    }

    private fun bindNotification() {
        arguments?.let { bundle ->
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed overload; older versions use the untyped call
                // with a safe cast, so a value of the wrong type becomes null instead of throwing.
                bundle.getParcelable("notificationData", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("notificationData") as? Notification
            }
            // If the argument is missing or is not a Notification, nothing is bound and the button
            // gets neither this text nor a click listener.
            notification?.let {
                val data = it.metadata
                // The notification is wrapped in a one-element list for the read call.
                vehicleViewModel.markNotificationAsRead(listOf(it))
                viewBinding.titleText.text = it.title
                viewBinding.timeText.text =
                    CAppUnitConverter.formatDateTime(TimeUtils.toDate(it.timestamp))
                viewBinding.contentText.text = it.body
                if (data != null) {
                    vinCode = data["vinCode"]
                }

                viewBinding.locateRescueVehicleButton.text =
                    getString(R.string.CA10602_btn_goto_roadside_assistance)
                viewBinding.locateRescueVehicleButton.setOnClickListener {
                    // The click only starts the request; the screen changes later, when
                    // observeRsaInfo sees a posted list, so a failed request or a missing vehicle
                    // leaves it as it is.
                    vehicleViewModel.requestRoadsideAssistance()
                }
            }
        }
    }

    /**
     * Back button shown, pull-to-refresh off, title taken from a string resource.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }
}
