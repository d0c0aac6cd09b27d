/*
 * Shows the details of one test-drive notification. When the content view is created, the fragment
 * arguments go to the view model, which publishes a Notification through LiveData. The observer
 * then binds the title, time, description and action button from that value. The description is
 * the notification body used as a format template and filled from metadata. The button opens the
 * test-drive appointment screen, but only for the two reminder categories.
 */
package com.selnozo.companion.notification.ui.testdrive

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentTestDriveNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationTestDriveFragment : Hilt_NotificationTestDriveFragment<FragmentTestDriveNotificationBinding>(
    FragmentTestDriveNotificationBinding::inflate,
) {
    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes and keeps
     * the posted notification.
     */
    private val testDriveViewModel: NotificationTestDriveViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = testDriveViewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    private fun loadArguments(arguments: Bundle?) {
        testDriveViewModel.postNotification(arguments)
    }

    /**
     * The arguments are posted before observing, but LiveData hands its latest value to a new
     * observer, so the first bind happens either way.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        loadArguments(arguments)
        observeData()
    }

    /**
     * The only caller passes true for isFromNotification; screen type 32 is a fixed value read by
     * the test-drive screen.
     */
    private fun navigateToAppointment(orderNumber: String?, isFromNotification: Boolean) {
        val bundle = bundleOf(
            "BUNDLE_SCREEN_TYPE" to 32,
            "BUNDLE_APPOINTMENT_ID" to orderNumber,
            "BUNDLE_FROM_NOTIFICATION" to isFromNotification,
        )
        iNavigator.navigateToTestDrive(requireContext(), bundle)
    }

    private fun observeData() {
        testDriveViewModel.notification.observe(viewLifecycleOwner) {
            updateContent(it)
        }
    }

    private fun updateContent(notification: Notification) {
        bindTitle(notification)
        bindTime(notification)
        bindDescription(notification)
        bindGotoButton(notification)
    }

    private fun bindTime(notification: Notification) {
        // The timestamp is first turned into a Date by TimeUtils and then formatted for display.
        viewBinding.dateText.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(notification.timestamp))
    }

    private fun bindTitle(notification: Notification) {
        viewBinding.titleText.text = notification.title
    }

    private fun bindDescription(notification: Notification) {
        // A null body skips this step and leaves contentText as it is; the trimmed body is the
        // format template.
        notification.body?.trim()?.let { notificationDesc ->
            val metadata = notification.metadata
            // If startTime is missing, 0L is formatted instead.
            val startTime = metadata?.get("startTime")?.toLong() ?: 0L
            val strDateTime = TimeUtils.formatDateFull(startTime)
            val currLang = VFLocale.getInstance().getFormattedLanguageTag()
            // Lookup order is the language-specific key, then the plain key, then "". For example,
            // with tag "en" it reads "showroomName_en" first.
            val showRoomName = (metadata?.get("showroomName_$currLang")
                ?: metadata?.get("showroomName")
                ?: "")

            val showRoomAddress = (metadata?.get("showroomAddress_$currLang")
                ?: metadata?.get("showroomAddress")
                ?: "")
            // Some descriptions also take the showroom address as a third argument
            val des = try {
                // String.format ignores extra arguments but throws when a specifier has no
                // argument. A template like "%s at %s, %s" therefore fails here and succeeds on
                // the retry with the address.
                java.lang.String.format(notificationDesc, strDateTime, showRoomName)
            } catch (e: Exception) {
                java.lang.String.format(notificationDesc, strDateTime, showRoomName, showRoomAddress)
            }
            viewBinding.contentText.text = des
        }
    }

    private fun bindGotoButton(notification: Notification) {
        // The listener captures this notification, so each rebind replaces it with one for the
        // latest value.
        viewBinding.btnGoto.setDebouncedClickListener {
            when (notification.category) {
                NotificationCategory.TestDriveReminder24Hour,
                NotificationCategory.TestDriveReminder1Hour,
                -> {
                    navigateToAppointment(notification.metadata?.get("appointmentId"), true)
                }
                else -> {
                    // Any other category throws this exception on click rather than navigating.
                    throw IllegalArgumentException("Invalid notification category")
                }
            }
        }
    }
}
