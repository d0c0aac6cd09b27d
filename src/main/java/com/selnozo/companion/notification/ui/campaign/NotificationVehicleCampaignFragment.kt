/*
 * Shows one vehicle campaign notification taken from the fragment arguments. It fills the title,
 * time and content views, then looks up the linked recall campaign so the details link can open
 * its detail screen. When the notification carries a recallCampaignId, a lifecycle-bound coroutine
 * fetches the campaign into recallCampaign as soon as the fragment is created. The details click
 * reuses that value if it is already loaded; if it is still null, the click fetches again behind a
 * progress dialog and then navigates. Navigation always passes recallCampaign under the key data,
 * which is null when there was no id or both fetches failed.
 */
package com.selnozo.companion.notification.ui.campaign

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setOnSingleClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentVehicleCampaignNotificationBinding
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository
import com.selnozo.companion.serviceskit.domain.model.RecallCampaign
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import timber.log.Timber

@AndroidEntryPoint
class NotificationVehicleCampaignFragment
    : Hilt_NotificationVehicleCampaignFragment<FragmentVehicleCampaignNotificationBinding>(
    FragmentVehicleCampaignNotificationBinding::inflate
) {

    @Inject
    lateinit var gson: Gson
    
    @Inject
    lateinit var bookingServiceRepository: BookingServiceRepository
    
    // Shared by the early fetch and the click handler. It stays null until a fetch succeeds, and
    // it is the only payload navigateToCampaignDetail sends.
    private var recallCampaign: RecallCampaign? = null

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    // Hands the base class a plain BaseViewModel with no campaign logic of its own.
    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            val notificationData = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    "notificationData",
                    com.selnozo.companion.core.utils.notification.Notification::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("notificationData") as? Notification
            }
            notificationData?.let { notification ->
                with(binding) {
                    titleText.text = notification.title ?: ""
                    timeText.text =  CAppUnitConverter.formatDateTime(TimeUtils.toDate(notification.timestamp))
                    contentText.text = notification.body ?: ""

                    // Extract recall campaign ID from notification data
                    val recallCampaignId = notification.metadata?.get("recallCampaignId")
                    
                    // Fetch recall campaign detail if ID is available
                    if (!recallCampaignId.isNullOrEmpty()) {
                        // This prefetch runs once at creation and is cancelled with the fragment
                        // lifecycle. A failure is only logged, which leaves recallCampaign null so
                        // the click path fetches again.
                        lifecycleScope.launch {
                            try {
                                // first() takes only the first value the repository flow emits and
                                // then stops collecting.
                                recallCampaign = bookingServiceRepository.getRecallCampaign(recallCampaignId).first()
                            } catch (e: Exception) {
                                Timber.e(e, "Failed to fetch recall campaign detail")
                            }
                        }
                    }

                    tvViewDetails.setOnSingleClickListener {
                        // If detail not loaded yet and we have an ID, fetch it before navigating
                        if (recallCampaign == null && !recallCampaignId.isNullOrEmpty()) {
                            lifecycleScope.launch {
                                try {
                                    showProgress(ProgressType.ProgressDialog)
                                    recallCampaign = bookingServiceRepository.getRecallCampaign(recallCampaignId).first()
                                    // Puts the state back to Idle after the fetch, on success and
                                    // on failure alike, before navigating.
                                    applyViewModelState(ViewModelState.Idle)
                                    navigateToCampaignDetail()
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    Timber.e(e, "Failed to fetch recall campaign detail on click")
                                    applyViewModelState(ViewModelState.Idle)
                                    // Navigate anyway
                                    navigateToCampaignDetail()
                                }
                            }
                        } else {
                            navigateToCampaignDetail()
                        }
                    }
                }
            }
        }

    }

    // Opens the recall campaign detail through the base navigator. It bundles whatever
    // recallCampaign holds when it is called, including null.
    private fun navigateToCampaignDetail() {
        Timber.d("Navigating to campaign detail with data: $recallCampaign")
        iNavigator.openRecallCampaignDetail(
            requireContext(),
            bundleOf("data" to recallCampaign)
        )
    }
}
