/*
 * Shows the detail of a vehicle-alert notification. It reads the Notification argument, marks it
 * read, copies vinCode, triggerTime and alertID from the notification's metadata, and asks the
 * view model to load that alert. The detail comes back through LiveData observed with the view
 * lifecycle. Each non-null emission fills the title, time, cause, content and icon views and sets
 * up a button that opens the telltales screen for the alert.
 */
package com.selnozo.companion.notification.ui.telltales

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentTelltalesNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationTelltalesFragment :
    Hilt_NotificationTelltalesFragment<FragmentTelltalesNotificationBinding>(FragmentTelltalesNotificationBinding::inflate) {
    /**
     * These are filled from notification metadata in bindArguments. They stay null when there is
     * no notification, no metadata or no matching key.
     */
    private var vinCode: String? = null
    private var triggerTime: String? = null
    private var alertId: String? = null

    private val viewModel: NotificationTelltalesViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setting a lifecycle owner on the binding lets any LiveData bound in the layout update
        // while this fragment is active.
        viewBinding.lifecycleOwner = this
        bindArguments()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder()
        .setHasBackButton(true)
        .setHasRefreshLayout(false)
        .setTitleRes(R.string.feature_name_message)
        .build()

    private fun bindArguments() {
        arguments?.let { bundle ->
            val notificationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("notificationData", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("notificationData") as? Notification
            }
            notificationData?.let {
                // The notification is marked read as soon as it is present, even if no alert
                // detail is ever loaded.
                viewModel.markNotificationAsRead(listOf(it))

                it.metadata?.let { metadata ->
                    vinCode = metadata["vinCode"]
                    triggerTime = metadata["triggerTime"]
                    alertId = metadata["alertID"]
                }

                // Without alertID in the metadata nothing is requested. The views then fill only
                // if the LiveData already holds a detail.
                alertId?.let { id ->
                    viewModel.loadAlertDetail(id)
                }

                // Observing with viewLifecycleOwner stops updates once the view is destroyed. A
                // null emission, which the view model sends on load error, leaves the views
                // unchanged.
                viewModel.getAlertDetail().observe(viewLifecycleOwner) { data ->
                    data?.let {
                        viewBinding.apply {
                            // The title comes from the notification argument; every other field
                            // comes from the loaded alert detail.
                            titleText.setText(notificationData.title)

                            // createdTime is a string, so a missing or non-numeric value gives a
                            // null timestamp, which is passed to TimeUtils.toDate unchanged.
                            val timeStamp = data.createdTime?.toLongOrNull()
                            timeText.setText(CAppUnitConverter.formatDateTime(TimeUtils.toDate(timeStamp)))

                            causeText.setText(data.shortMsg)

                            contentText.setText(data.longMsg)

                            ImageUtils.loadImageUrl(iconImage, data.icon)

                            // The button is enabled only when an alert id was found in the
                            // metadata. Otherwise it is disabled and gets no click listener.
                            alertId?.let {
                                goToVehicleAlertsButton.isEnabled = true
                                goToVehicleAlertsButton.setOnClickListener {
                                    // The click reads the alertId field at click time and passes
                                    // it to the navigator's telltales route.
                                    iNavigator.navigateToTelltales(this@NotificationTelltalesFragment.requireContext(), alertId)
                                }
                            } ?: run {
                                goToVehicleAlertsButton.isEnabled = false
                            }
                        }
                    }
                }
            }
        }
    }
}
