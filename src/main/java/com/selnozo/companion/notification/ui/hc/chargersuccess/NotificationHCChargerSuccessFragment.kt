/*
 * Shows a home-charger "charging finished" notification in two stages: first its title, body and
 * time from the arguments bundle, then the related charging transaction. Observers are registered
 * in onCreate, and onContentViewCreated later asks the view model to parse the arguments. When the
 * notification arrives, its metadata transactionId drives fetchTransactionDetail. The resulting
 * transaction is then bound as end date, plugged-in time range, current and energy, and any
 * missing field is shown with a placeholder string.
 */
package com.selnozo.companion.notification.ui.hc.chargersuccess

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentHcChargerSuccessNotificationBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.homecharger.HCTransaction

@AndroidEntryPoint
class NotificationHCChargerSuccessFragment :
    Hilt_NotificationHCChargerSuccessFragment<FragmentHcChargerSuccessNotificationBinding>(
        FragmentHcChargerSuccessNotificationBinding::inflate,
    ) {
    private val viewModel: NotificationHCChargerSuccessViewModel by viewModels()

    /**
     * Hands the base fragment this screen's view model.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached to the fragment lifecycle here, before onContentViewCreated
        // triggers loading.
        observeViewModel()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        loadArguments(arguments)
    }

    /**
     * Toolbar with a back button, the message title and pull-to-refresh turned off.
     */
    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setHasBackButton(true)
        .setHasRefreshLayout(false)
        .setTitleRes(R.string.feature_name_message)
        .build()

    private fun loadArguments(arguments: Bundle?) {
        viewModel.loadNotificationFromBundle(arguments)
    }

    private fun observeViewModel() {
        // Binding the notification also starts the transaction fetch, which feeds the second
        // observer below.
        viewModel.notificationLiveData.observeNonNullOnce(this) { notification ->
            bindNotification(notification)
        }
        // The transaction is logged as JSON at debug level before binding.
        viewModel.transactionLiveData.observeNonNullOnce(this) { transactionDetail ->
            Timber.d("HCTransaction Detail: ${transactionDetail.toJson2()}")
            bindTransaction(transactionDetail)
        }
    }

    private fun bindTitleAndTransaction(detailData: Notification) {
        // A missing or non-String transactionId becomes null and is then passed on as an empty
        // string.
        val transactionId = detailData.metadata?.get("transactionId") as? String
        viewModel.fetchTransactionDetail(transactionId.orEmpty())
        viewBinding.content.text = detailData.body
    }

    /**
     * Binds title, then timestamp, then body, and starts the transaction request last.
     */
    private fun bindNotification(detailData: Notification) = detailData.run {
        bindMessage(detailData)
        bindTimestamp(detailData)
        bindTitleAndTransaction(detailData)
    }

    private fun bindTransaction(transaction: HCTransaction) {
        // The end date uses the device's current locale; a null endTime shows the common
        // placeholder.
        viewBinding.date.text = transaction.endTime?.let {
            CAppUnitConverter.instance.formatLongDate(
                dateInput = TimeUtils.instance.toDate(it),
                locale = requireContext().getCurrentLocale(),
            )
        } ?: getString(R.string.common_dot_default)

        // A range needs both start and end times; if either is null the converter's emptyRange is
        // shown.
        viewBinding.pluggedInFrom.text = if (transaction.endTime != null && transaction.startTime != null) {
            CAppUnitConverter.instance.formatTimeRange(
                TimeUtils.instance.toDate(transaction.startTime!!),
                TimeUtils.instance.toDate(transaction.endTime!!),
            )
        } else {
            CAppUnitConverter.instance.emptyRange
        }

        bindCurrent(transaction.ampere)
        bindEnergy(transaction.energy)
    }

    private fun bindTimestamp(detailData: Notification) {
        // The notification's timestamp is converted to a Date before formatting.
        viewBinding.time.text =
            CAppUnitConverter.instance.formatDateTime(date = TimeUtils.instance.toDate(detailData.timestamp))
    }

    /**
     * Energy is formatted with formatDoubleFraction(3) into the common_kmh_value template, and
     * null energy puts the placeholder inside that template instead.
     */
    private fun bindEnergy(energy: Double?) {
        viewBinding.energy.text = getString(R.string.common_kmh_value).format(
            energy?.formatDoubleFraction(3)
                ?: getString(R.string.common_dot_default),
        )
    }

    private fun bindMessage(detailData: Notification) {
        viewBinding.title.text = detailData.title
    }

    /**
     * Current uses one fraction digit in the common_ampere_value template, with the same
     * placeholder fallback for null.
     */
    private fun bindCurrent(ampere: Double?) {
        viewBinding.ampere.text = getString(R.string.common_ampere_value).format(
            ampere?.formatDoubleFraction(1)
                ?: getString(R.string.common_dot_default),
        )
    }
}
