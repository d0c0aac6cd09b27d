/*
 * Displays one received Notification and lets the user open a hotline dialog. onContentViewCreated
 * first reads the Notification from the fragment arguments, marks it read through the shared
 * detail view model and fills the title, date and body views. It then wires the button, whose
 * click builds a Hotlines set for the current market from remote config values and opens it.
 */
package com.selnozo.companion.notification.ui.odo

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.CompanionBaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentOdoOutOfDateNotificationBinding
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationOdoOutOfDateFragment :
    Hilt_NotificationOdoOutOfDateFragment<FragmentOdoOutOfDateNotificationBinding>(
        FragmentOdoOutOfDateNotificationBinding::inflate
    ) {
    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    /**
     * Scoped to this fragment and also returned by getViewModel, so the base fragment and the
     * read-marking call use the same instance.
     */
    private val detailViewModel by viewModels<NotificationDetailViewModel>()

    private fun setUpGotoButton() {
        val button = viewBinding.btnGoto
        button.setDebouncedClickListener {
            showHotlines(it)
        }
    }

    private fun showHotlines(view: View) {
        val configManager = remoteConfigManager
        // The when covers exactly five market values: three use one hotline and two use a regional
        // list.
        val hotlines = when (val marketEnum = CAppShared.buildConfig.market) {
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS,
            -> {
                // The number comes from the vietnamHotline config field for all three markets,
                // tagged with the market's default country tag; a missing value becomes an empty
                // string rather than skipping the hotline.
                val hotline = Hotline(
                    countryCode = marketEnum.defaultCountryTag,
                    phoneNumber = configManager.generalConfig.vietnamHotline.orEmpty(),
                )
                Hotlines(marketEnum, listOf(hotline))
            }

            MarketEnum.selnoZoAS,
            MarketEnum.selnoZoEU,
            -> {
                // Entries with a null value are dropped and a missing map gives an empty list, so
                // a map like {A: "1", B: null} yields only the hotline for A.
                val regionHotlines = configManager.generalConfig.regionalHotlines?.mapNotNull { entry ->
                    entry.value?.let {
                        Hotline(
                            countryCode = entry.key, phoneNumber = it
                        )
                    }
                }.orEmpty()
                Hotlines(marketEnum, regionHotlines)
            }
        }
        // childFragmentManager ties the dialog's lifetime to this fragment.
        hotlines.openHotlines(childFragmentManager, requireContext())
    }

    private fun bindNotificationData() {
        // API 33 and up use the typed getParcelable; older versions read it untyped and safe-cast,
        // so a missing or wrong-typed value gives null.
        val data = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("notificationData", Notification::class.java)
            } else {
                bundle.getParcelable<Parcelable>("notificationData") as? Notification
            }
        }
        // With no notification, nothing is marked read and the views keep their layout defaults.
        data?.let { notification ->
            detailViewModel.markNotificationAsRead(listOf(notification))
            viewBinding.apply {
                // Null title or body falls back to the same placeholder string.
                title.text = notification.title ?: getString(R.string.common_dot_default)
                date.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(notification.timestamp))
                content.text = notification.body ?: getString(R.string.common_dot_default)
            }
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setHasBackButton(true).setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message).build()
    }

    override fun getViewModel(): BaseViewModel = detailViewModel

    /**
     * Data is bound before the button is wired, though neither step depends on the other.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindNotificationData()
        setUpGotoButton()
    }
}
