/*
 * Shows one geofencing notification in full. It reads the Notification from the "notificationData"
 * argument, marks it read through the view model, and fills in the title, date and body. A go-to
 * button appears only when the view model reports navigation enabled and the notification's
 * marketingName is one of five listed vehicles. Tapping the button opens the main screen at a
 * fixed page position.
 */
package com.selnozo.companion.notification.ui.geofencing

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentGeoFencingNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationGeoFencingFragment :
  Hilt_NotificationGeoFencingFragment<FragmentGeoFencingNotificationBinding>(
    FragmentGeoFencingNotificationBinding::inflate
  ) {

  private val geoFencingViewModel: NotificationGeoFencingViewModel by viewModels()

  override fun getViewModel(): BaseViewModel = geoFencingViewModel

  override fun createDefaultToolbarConfiguration(): ToolbarConfiguration? {
    return ToolbarConfiguration.Builder().setHasBackButton(true).setHasRefreshLayout(false)
      .setTitleRes(R.string.feature_name_message).build()
  }

  override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
    // This runs on each view creation, so returning to the fragment binds the views again and
    // marks the notification read again.
    bindNotification()
  }

  private fun bindNotification() {
    // With no arguments nothing is bound, and the views keep their layout values.
    arguments?.let {
      // On API 33 and above the typed getParcelable is used; older versions use the untyped call,
      // and the safe cast turns a value of another type into null instead of throwing.
      val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable("notificationData", Notification::class.java)
      } else {
        it.getParcelable("notificationData") as? Notification
      }

      notification?.let {
        // The notification is marked read before any view is filled, as soon as a Notification is
        // found.
        geoFencingViewModel.markNotificationAsRead(listOf(it))
        // A null title, and likewise a null body, falls back to the common default string.
        viewBinding.tvTitle.text = it.title ?: getString(R.string.common_dot_default)
        val noti_stamp = it.timestamp
        // The timestamp is turned into a Date by TimeUtils, then formatted by the shared unit
        // converter.
        viewBinding.tvDate.text = CAppUnitConverter.instance.formatDateTime(TimeUtils.toDate(noti_stamp))
        viewBinding.tvContent.text = it.body ?: getString(R.string.common_dot_default)
        val metadata = it.metadata

        if (geoFencingViewModel.isNavigationEnabled()) {
          // Missing metadata, or a marketingName that is not a String, gives null, which falls to
          // the else branch.
          val marketingName = metadata?.get("marketingName") as? String

          // VF9, VF8, VF7, VF6 and VFe34 show the button; VF3, VF5 and any other name hide it.
          when (marketingName) {
            VehicleType.MarketingName.VF9.value,
            VehicleType.MarketingName.VF8.value,
            VehicleType.MarketingName.VF7.value,
            VehicleType.MarketingName.VF6.value,
            VehicleType.MarketingName.VFe34.value
            -> {
              viewBinding.btnGoto.show()
              // The listener is debounced, which limits rapid repeated taps on the button.
              viewBinding.btnGoto.setDebouncedClickListener(this::onGotoClicked)
            }

            VehicleType.MarketingName.VF3.value,
            VehicleType.MarketingName.VF5.value
            -> {
              viewBinding.btnGoto.gone()
            }

            else -> {
              viewBinding.btnGoto.gone()
            }
          }
        } else {
          viewBinding.btnGoto.gone()
        }
      }
    }
  }

  private fun onGotoClicked(view: View) {
    iNavigator.navigateToMainInPagePosition(
      this@NotificationGeoFencingFragment.requireContext(),
      pagePosition = 21
    )
  }
}
