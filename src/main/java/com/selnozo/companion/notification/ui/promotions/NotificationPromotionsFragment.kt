/*
 * Displays one promotional notification taken from the fragment arguments under
 * "notificationData". It marks that notification as read through the view model, then fills in the
 * title, body and formatted time, and sets up an optional banner image and a "see more" button
 * from the notification's metadata map. The link read from the metadata is kept in a field, and
 * both click handlers open it when tapped.
 */
package com.selnozo.companion.notification.ui.promotions

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentNotificationPromotionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationPromotionsFragment :
    Hilt_NotificationPromotionsFragment<FragmentNotificationPromotionsBinding>(FragmentNotificationPromotionsBinding::inflate) {
    private val notificationViewModel by viewModels<NotificationPromotionsViewModel>()

    /**
     * Set only from the metadata in onContentViewCreated; both click handlers read it when tapped,
     * so it stays null if the notification has no metadata.
     */
    private var promotionsLink: String? = null
    private var bannerImage: String? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setHasBackButton(true).setHasRefreshLayout(false)
            .setTitleRes(
                R.string.feature_name_message
            ).build()
    }

    override fun getViewModel(): BaseViewModel {
        return notificationViewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the arguments are missing or hold no Notification, nothing is filled in and nothing
        // is marked as read.
        arguments?.let { bundle ->
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("notificationData", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("notificationData") as? Notification
            }
            notification?.let {
                // Marked as read as soon as it is shown, wrapped in a one-element list, before any
                // metadata is checked.
                notificationViewModel.markNotificationAsRead(listOf(it))
                viewBinding.apply {
                    titleMessage.text = it.title
                    contentMessage.text = it.body
                    // The timestamp is first turned into a Date by TimeUtils, then formatted for
                    // display.
                    timeCreate.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(it.timestamp))
                    // Without a metadata map, the image and button keep their layout visibility
                    // and get no click listeners.
                    it.metadata?.let { metadataMap ->
                        promotionsLink = metadataMap["promotionsLink"]
                        bannerImage = metadataMap["bannerImg"]
                        // Both a null and an empty "bannerImg" value hide the image.
                        if (!bannerImage.isNullOrEmpty()) {
                            ivPromotion.show()
                            ImageUtils.loadImageRounded(
                                ivPromotion, bannerImage,
                                radius = DimensionUtils.dpToPx(10f).toInt()
                            )
                        } else {
                            ivPromotion.gone()
                        }
                        // The button shows only when the link passes URLUtil.isValidUrl, so a null
                        // link or a bare word such as "promo" hides it.
                        btnSeeMore.isVisible = URLUtil.isValidUrl(promotionsLink)
                        btnSeeMore.setDebouncedClickListener(this@NotificationPromotionsFragment::onSeeMoreClicked)
                        // The banner opens the same link as the button.
                        ivPromotion.setDebouncedClickListener(this@NotificationPromotionsFragment::onPromotionImageClicked)
                    }
                }
            }
        }
    }

    private fun onSeeMoreClicked(view: View) {
        openUrl(promotionsLink)
    }

    private fun onPromotionImageClicked(view: View) {
        openUrl(promotionsLink)
    }
}
