/*
 * Shows the detail screen for one roadside-assistance notification passed in the fragment
 * arguments. bindNotification reads the Notification parcel, marks it read, fills the title and
 * time, and copies the request identifiers and pickup values from its metadata. It then asks the
 * view model to load the request detail and, when the detail arrives, builds the body text for the
 * notification's category. The body comes from the loaded detail when present, otherwise from the
 * notification body used as a format string. The CTA's visibility follows the loaded data, and its
 * click opens the RSA screen in either create or see-detail mode.
 */
package com.selnozo.companion.notification.ui.rsa

import com.selnozo.companion.core.utils.TimeUtils
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.applyBoldSpan
import com.selnozo.companion.core.extensions.applyTextSizeSpan
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.TimeUtils.toDate
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentRsaRequestNotificationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Binding inflation and the view-model hook are handled by the generated Hilt base class; this
 * class only supplies the toolbar, the view model and the content binding.
 */
@AndroidEntryPoint
class NotificationRsaRequestFragment :
    Hilt_NotificationRsaRequestFragment<FragmentRsaRequestNotificationBinding>(FragmentRsaRequestNotificationBinding::inflate) {

    /**
     * Scoped to this fragment through viewModels(), so it is shared by the detail load, the read
     * marking and the CTA navigation.
     */
    private val viewModel: NotificationRsaViewModel by viewModels()

    /**
     * Filled from notification metadata before loadRsaDetail is called; stays null when the
     * notification has no metadata or no such key.
     */
    private var vinCode: String? = null
    private var subId: String? = null

    /**
     * Supplies the market and license-plate flags that decide which lines appear in the body text
     * and which address field is read.
     */
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * Back button only, with pull-to-refresh turned off, because the content is loaded once per
     * view.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    /**
     * Hands the fragment-scoped view model to the base class.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Exposes the fragment to the layout binding before any data is bound.
        viewBinding.fragment = this
        bindNotification()
    }

    private fun bindNotification() {
        // Resolved once and reused as the fallback for every missing value below.
        val unknown = requireContext().getString(R.string.common_value_unknown)
        // With no arguments nothing is bound: the title, body and CTA listener all stay unset.
        arguments?.let { args ->
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(
                    "notificationData",
                    Notification::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("notificationData") as? Notification
            }
            // A missing parcel also skips the read marking, the detail load and the click
            // listener.
            notification?.let {
                val metadata = it.metadata
                val title = it.title ?: getString(R.string.feature_name_roadside_assistance)
                val subtitle = it.body ?: ""
                // These locals are captured by the observer below and may be reassigned there, so
                // they hold metadata values until the detail arrives.
                var referenceCode: String? = null
                var rescueAddress: String? = null
                var rescueTime: String? = null

                viewBinding.timeText.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(it.timestamp))
                // Runs on every view creation, so recreating the view marks the same notification
                // again.
                viewModel.markNotificationAsRead(listOf(notification))
                viewBinding.titleText.text = title
                if (metadata != null) {
                    // pickupTime uses a safe cast, so a non-Long value just leaves rescueTime null.
                    vinCode = metadata["vinCode"]
                    subId = metadata["subId"]
                    referenceCode =
                        metadata["refCode"]
                    rescueAddress =
                        metadata["pickupLocation"]
                    rescueTime = TimeUtils.toDate(metadata["pickupTime"] as? Long)
                        ?.let { date ->
                            CAppUnitConverter.formatLongDateTime(
                                dateInput = date,
                                locale = requireContext().getCurrentLocale(),
                            )
                        }
                }
                // Called even when vinCode or subId is null; the result arrives through detail
                // rather than as a return value.
                viewModel.loadRsaDetail(vinCode, subId)
                // All body text is built inside this callback, so the content stays empty until
                // the view model posts a non-null detail.
                viewModel.detail.observeNonNullOnce(viewLifecycleOwner) { data ->
                    var referenceCodeText = referenceCode ?: getString(R.string.common_value_unknown)
                    // content is chosen by whether the loaded data has a detail: with a detail,
                    // fields from it replace the metadata values; without one, the run block below
                    // formats the notification body.
                    val content = data.detail?.let { info ->
                        referenceCodeText = info.requestCode ?: unknown
                        // The global market reads the structured pickup address, other markets the
                        // location note; either being null gives the unknown text.
                        rescueAddress =
                            (if (buildConfigManager.isGlobalMarket()) info.glPickupLocation?.address else info.locationNote)
                                ?: unknown
                        // The detail's pickup time replaces the metadata time, so a detail without
                        // a time shows unknown even if the metadata had one.
                        rescueTime =
                            TimeUtils.toDate(info.pickUpTime)?.let { date ->
                                CAppUnitConverter.formatLongDateTime(
                                    dateInput = date,
                                    locale = requireContext().getCurrentLocale()
                                )
                            } ?: unknown
                        val licensePlate = info.rescueVehicleLicensePlate ?: unknown

                        when (it.category) {
                            NotificationCategory.RsaRequest -> {
                                // Paragraphs are separated by a newline, a space and a newline,
                                // unlike the double newline used in the other categories.
                                SpannableString(
                                    "${getString(R.string.CA10602_we_received_roadside_request)}\n \n" +
                                            "${getString(R.string.common_reference_code, referenceCodeText)}\n \n" +
                                            getString(R.string.CA10602_if_this_is_mistake)
                                )
                            }
                            NotificationCategory.RsaCancelledByUser -> {
                                SpannableString(
                                    "${getString(R.string.CA10601_we_received_request_cancel)}\n \n" +
                                            "${getString(R.string.common_reference_code, referenceCodeText)}\n \n" +
                                            getString(R.string.CA10602_goto_rsa_make_new_request)
                                )
                            }
                            NotificationCategory.RsaCancelledBySelnoZo -> {
                                SpannableString(
                                    "${getString(R.string.CA10602_selnozo_cancelled_roadside_request)}\n \n" +
                                            "${getString(R.string.common_reference_code, referenceCodeText)}\n \n" +
                                            getString(R.string.CA10602_goto_rsa_make_new_request)
                                )
                            }
                            NotificationCategory.RsaCompleted -> {
                                // Example: address "Main St", time formatted, plate "AB123"
                                // outside the global market gives four value lines after the
                                // heading, each separated by a blank line, ending with the
                                // reference code.
                                var contentText =
                                    getString(R.string.CA10601_roadside_assistance_been_completed) +
                                            "\n\n" +
                                            getString(
                                                R.string.CA70404_rescue_location,
                                                rescueAddress
                                            ) +
                                            "\n\n" +
                                            getString(R.string.CA70404_rescue_time, rescueTime)
                                // The plate line and its bold span below are both gated by the
                                // same market check, so the span is only applied when the plate
                                // text is present.
                                if (!buildConfigManager.isGlobalMarket()) {
                                    contentText += "\n\n" +
                                            getString(
                                                R.string.CA10602_rescue_vehicles_license_plate_number,
                                                licensePlate
                                            )
                                }
                                contentText += "\n\n" +
                                        getString(R.string.common_reference_code, referenceCodeText)
                                // rescueAddress and rescueTime both received an unknown fallback
                                // above, so the non-null assertions here hold.
                                SpannableString(contentText).apply {
                                    applyBoldSpan(rescueAddress)
                                    applyTextSizeSpan(
                                        context = requireContext(),
                                        text = rescueAddress!!,
                                        dimensionResId = R.dimen.text_size_16
                                    )
                                    applyBoldSpan(rescueTime)
                                    applyTextSizeSpan(
                                        context = requireContext(),
                                        text = rescueTime!!,
                                        dimensionResId = R.dimen.text_size_16
                                    )
                                    if (!buildConfigManager.isGlobalMarket()) {
                                        applyBoldSpan(licensePlate)
                                        applyTextSizeSpan(
                                            context = requireContext(),
                                            text = licensePlate,
                                            dimensionResId = R.dimen.text_size_16
                                        )
                                    }
                                }
                            }
                            NotificationCategory.RsaConfirmed -> {
                                // Any license-plate line only appears when the build enables it;
                                // the same flag is checked again before bolding so text and span
                                // stay in step.
                                var contentText = getString(R.string.CA10601_rescue_vehicle_on_the_way)
                                if (buildConfigManager.isRescueLicensePlateEnabled()) {
                                    contentText += "\n\n${
                                        getString(
                                            R.string.CA10602_license_plate_number,
                                            licensePlate
                                        )
                                    }"
                                }
                                contentText += "\n\n" +
                                        getString(R.string.common_reference_code, referenceCodeText) +
                                        "\n\n" +
                                        getString(R.string.CA10602_goto_rsa_track_progress)

                                SpannableString(contentText).apply {
                                    if (buildConfigManager.isRescueLicensePlateEnabled()) {
                                        applyBoldSpan(licensePlate)
                                        applyTextSizeSpan(
                                            context = requireContext(),
                                            text = licensePlate,
                                            dimensionResId = R.dimen.text_size_16
                                        )
                                    }
                                }
                            }
                            NotificationCategory.RsaTowing -> {
                                // The towing body is only the towing sentence plus the reference
                                // code, with the code bolded here.
                                SpannableString(getString(R.string.CA70404_the_car_towed_nearest_service_center) + "\n\n" + getString(R.string.common_reference_code, referenceCodeText)).apply {
                                    applyBoldSpan(referenceCodeText)
                                    applyTextSizeSpan(context = requireContext(), text = referenceCodeText, dimensionResId = R.dimen.text_size_16)
                                }
                            }
                            else -> {
                                // Categories outside the six handled ones show only the unknown
                                // text.
                                SpannableString(unknown)
                            }
                        }
                    } ?: run {
                        // Without request details the notification body is filled with the metadata values
                        rescueAddress = rescueAddress ?: unknown
                        // Both values get non-null fallbacks here so the assertions in the
                        // completed branch below hold.
                        rescueTime = rescueTime ?: unknown
                        when (it.category) {
                            NotificationCategory.RsaCancelledByUser,
                            NotificationCategory.RsaCancelledBySelnoZo,
                            NotificationCategory.RsaRequest,
                            NotificationCategory.RsaConfirmed,
                            NotificationCategory.RsaTowing -> {
                                // The notification body is treated as a format string taking the
                                // reference code, which here is the metadata refCode or the
                                // unknown text; a malformed or mismatched pattern makes
                                // String.format throw, and the raw body is shown instead.
                                val contentStr = try {
                                    String.format(subtitle, referenceCodeText)
                                } catch (_: Exception) {
                                    subtitle
                                }
                                SpannableString(contentStr).apply {
                                    applyBoldSpan(referenceCodeText)
                                    applyTextSizeSpan(
                                        context = requireContext(),
                                        text = referenceCodeText,
                                        dimensionResId = R.dimen.text_size_16
                                    )
                                }
                            }
                            NotificationCategory.RsaCompleted -> {
                                val contentStr = try {
                                    // Arguments are supplied in the order address, time, reference
                                    // code; for example a body of "Done at %s on %s, ref %s"
                                    // yields those three values in turn, while a body expecting
                                    // more arguments throws and falls back to the raw body.
                                    String.format(subtitle, rescueAddress, rescueTime, referenceCodeText)
                                } catch (_: Exception) {
                                    subtitle
                                }
                                SpannableString(contentStr).apply {
                                    applyBoldSpan(rescueAddress)
                                    applyTextSizeSpan(
                                        context = requireContext(),
                                        text = rescueAddress!!,
                                        dimensionResId = R.dimen.text_size_16
                                    )
                                    applyBoldSpan(rescueTime)
                                    applyTextSizeSpan(
                                        context = requireContext(),
                                        text = rescueTime!!,
                                        dimensionResId = R.dimen.text_size_16
                                    )
                                    applyBoldSpan(referenceCodeText)
                                    applyTextSizeSpan(
                                        context = requireContext(),
                                        text = referenceCodeText,
                                        dimensionResId = R.dimen.text_size_16
                                    )
                                }
                            }
                            else -> {
                                SpannableString(unknown)
                            }
                        }
                    }
                    // CTA visibility comes from the loaded data, not from the category, and is set
                    // on every non-null detail delivery.
                    viewBinding.tvGoToRsa.visibility =
                        if (data.isEnableCTAButton) View.VISIBLE else View.GONE
                    // The reference-code styling is applied to whichever SpannableString the
                    // branches produced, including the unknown-only text.
                    viewBinding.contentText.text = content.apply {
                        applyBoldSpan(referenceCodeText)
                        applyTextSizeSpan(
                            context = requireContext(),
                            text = referenceCodeText,
                            dimensionResId = R.dimen.text_size_16
                        )
                    }
                }

                // Attached as soon as the notification is read, independent of whether the detail
                // load has finished or the CTA is visible.
                viewBinding.tvGoToRsa.setDebouncedClickListener {
                    // A null context, as after detaching, makes the click do nothing.
                    context?.let { cxt ->
                        when (notification.category) {
                            // Cancelled requests send the user to create a new request; every
                            // other category opens the existing request's detail.
                            NotificationCategory.RsaCancelledByUser,
                            NotificationCategory.RsaCancelledBySelnoZo -> {
                                viewModel.navigateToRsaScreen(cxt, seeDetail = false, createRequest = true)
                            }
                            else -> {
                                viewModel.navigateToRsaScreen(cxt, seeDetail = true, createRequest = false)
                            }
                        }
                    }
                }
            }
        }
    }
}
