/*
 * Shows a completed software-install notification taken from the "notificationData" argument,
 * marks it read through the view model, and fills the title, date and body views from its
 * metadata. It also shows a "learn what's new" link. A click on the link asks the view model for
 * the release notes of the notification's campaign. The answer comes back through the learnMore
 * LiveData, and a successful answer opens a dialog with the version and the notes. The click
 * handler reads campaignId, which is set from the metadata during binding.
 */
package com.selnozo.companion.notification.ui.fota

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentFotaInstallCompletedNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFotaInstallCompletedFragment : Hilt_NotificationFotaInstallCompletedFragment<FragmentFotaInstallCompletedNotificationBinding>(FragmentFotaInstallCompletedNotificationBinding::inflate) {

    private val viewModel: NotificationFotaInstallCompletedViewModel by viewModels()
    private var executeTime: Long? = null
    private var campaignVersion: String? = null
    private var campaignId: String? = null
    /**
     * Holds the last result handed to the dialog. Because the observer compares by identity (===),
     * a new result object posted by a later request is still shown, even when its contents match
     * the previous one.
     */
    private var shownLearnMore: LearnMoreResult? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        var configuration = ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
        return configuration.build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        bindNotification()
        observeLearnMoreResult()
    }

    private fun observeLearnMoreResult() {
        // LiveData redelivers its last value to a new observer, so a recreated view skips the
        // result it has already shown.
        viewModel.learnMore.observe(viewLifecycleOwner) {
            // A null value is not skipped here: it clears shownLearnMore, and showLearnMoreDialog
            // then ignores it.
            if (it != null && it === shownLearnMore) return@observe
            shownLearnMore = it
            showLearnMoreDialog(it)
        }
    }

    private fun showLearnMoreDialog(result: LearnMoreResult?) {
        if (result == null) return
        // A failed request (success false) opens no dialog, so the click shows nothing.
        if (result.success) {
            OptionsDialogFragment.show(
                childFragmentManager,
                true,
                message = getString(
                    R.string.CA20401_software_version,
                    result.learnMoreDto?.campaignVersion
                ),
                contentMessage = result.learnMoreDto?.whatsnews,
                positiveString = R.string.common_btn_close
            )
        }
    }

    private fun bindNotification() {
        arguments?.let { bundle ->
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "notificationData",
                    Notification::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("notificationData") as? Notification
            }

            // If the argument is missing or has the wrong type, nothing is bound and the
            // notification is not marked read.
            if (notification != null) {
                val metadata = notification.metadata
                viewModel.markNotificationAsRead(listOf(notification))

                binding.actionView.text = notification.title

                // Without metadata, the date, the learn-more link and the body keep their layout
                // defaults, because all of them are set only inside this block.
                metadata?.let {
                    // A non-numeric value gives null, for example "abc" becomes null, while
                    // "1700000000000" becomes that Long.
                    executeTime = it["executeTime"]?.toLongOrNull()
                    campaignVersion = it["campaignVersion"]
                    campaignId = it["campaignId"]
                    binding.dateView.text =
                        CAppUnitConverter.formatDateTime(TimeUtils.toDate(executeTime))
                    binding.tvLearnWhatNew.show()
                    binding.tvLearnWhatNew.setDebouncedClickListener {
                        // campaignId is read when the click happens. A missing or empty id makes
                        // the click do nothing.
                        if (campaignId.isNullOrEmpty()) return@setDebouncedClickListener
                        viewModel.requestLearnMore(campaignId!!)
                    }

                    // A null body is shown as "---".
                    binding.titleView.text = notification.body ?: "---"
                }
            }
        }
    }
}
