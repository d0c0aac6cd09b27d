/*
 * Shows one survey notification on screen. It reads a Notification parcel from the fragment
 * arguments, marks it read, and picks a title, a body text and a survey source string from the
 * notification category and the region flags on buildConfigManager. Metadata on the notification
 * becomes a SurveyData: a Qualtrics one built from surveyId and surveyUrl, or a DMS one built from
 * key and code, in which case the view model is asked for that survey. The button's visibility
 * follows the view model's availability LiveData, which is observed from onCreate.
 * bindNotificationData runs each time the content view is created and fills customerId,
 * notificationCategory and surveyData, which the button's click listener reads later.
 */
package com.selnozo.companion.notification.ui.surveyservice

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.applyStyle
import com.selnozo.companion.core.extensions.dialPhone
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.makeClickable
import com.selnozo.companion.core.extensions.openLink
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentSurveyServiceNotificationBinding
import com.selnozo.companion.serviceskit.domain.model.SurveyData
import com.selnozo.companion.serviceskit.domain.model.SurveyFromType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hands its layout inflater, FragmentSurveyServiceNotificationBinding::inflate, to the base class
 * and gets its managers and view model through Hilt injection.
 */
@AndroidEntryPoint
class NotificationSurveyServiceFragment :
    Hilt_NotificationSurveyServiceFragment<FragmentSurveyServiceNotificationBinding>(
        FragmentSurveyServiceNotificationBinding::inflate
    ) {

    /**
     * Shows a back button, turns pull-to-refresh off and uses the same message title whatever the
     * notification category.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }

    /**
     * viewModels() scopes it to this fragment, so the availability observer and the bind calls
     * talk to the same instance across configuration changes.
     */
    private val surveyViewModel: NotificationSurveyServiceViewModel by viewModels()

    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * Set on every bind from the notification and read again when choosing the button label; it
     * stays null until a bind gets past the argument checks.
     */
    private var notificationCategory: NotificationCategory? = null

    /**
     * Holds the survey to open on a button tap. It stays null, or keeps an earlier value, when the
     * metadata has neither a Qualtrics category nor both a DMS key and code.
     */
    private var surveyData: SurveyData? = null
    /**
     * Used as a format argument in the body strings and passed to applyStyle; it keeps its
     * previous value when metadata is null.
     */
    private var customerId = ""
    /**
     * Gives the base fragment the survey view model.
     */
    override fun getViewModel(): BaseViewModel? {
        return surveyViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so there is one observer
        // per fragment instance rather than one per created view.
        observeButtonVisibility()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every content view creation, so when the view is recreated the notification is
        // marked read again and all texts are rebuilt.
        bindNotificationData()
    }

    private fun observeButtonVisibility() {
        surveyViewModel.getSurveyAvailability.observe(this) { available ->
            updateGoToSurveyButton(available)
        }
    }

    private fun updateGoToSurveyButton(available: Boolean?) {
        available?.let {
            // A true value hides the button and a false value shows it; a null value leaves the
            // current visibility unchanged.
            binding.btnGoToSurvey.visibility = if (available) View.GONE else View.VISIBLE
        }
    }

    private fun bindNotificationData() {
        // With no arguments, or no Notification under notificationData, nothing is bound and the
        // layout keeps its default texts.
        val bundle = arguments ?: return
        // Android 13 and later use the typed getParcelable. Older versions use the deprecated form
        // with a safe cast, so a parcel of another type becomes null and ends the bind.
        val data = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("notificationData", Notification::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("notificationData") as? Notification
        }) ?: return
        val metadata = data.metadata
        val timestamp = data.timestamp
        // The notification is marked read before any text is chosen, on every bind that finds a
        // notification.
        surveyViewModel.markNotificationAsRead(listOf((data)))
        notificationCategory = data.category
        // This local copy of the field is used for all category comparisons below.
        val category = notificationCategory
        // Declared without a value. Every branch of the region chain below assigns it once, which
        // Kotlin requires before it is read at setText.
        val title: Int
        var areaName: String? = null
        var purchaseLink: String? = null
        // Stays the unknown-value string unless a Qualtrics notification carries vehicleModel.
        var vehicleName = getString(R.string.common_value_unknown)
        var contactUs: String? = null

        // Regions are checked in the order US, Canada, Vietnam, so the first flag that is set
        // wins. Any other region gets the generic feedback title.
        if (buildConfigManager.isUs) {
            // Both Qualtrics and older categories map to titles here. For example,
            // SurveyBookingService in the US gives the aftersales title, while the same category
            // in Vietnam matches no branch and falls through to the feedback title.
            title = if (category == NotificationCategory.SurveyQualtricsRSA || category == NotificationCategory.SurveyQualtricsRSARemind1 || category == NotificationCategory.SurveyQualtricsRSARemind2 || category == NotificationCategory.SurveyRSA) {
                R.string.CA10602_survey_roadside_title_us
            } else if (category == NotificationCategory.SurveyQualtricsServiceBooking || category == NotificationCategory.SurveyBookingService) {
                R.string.CA10602_survey_aftersales_title_us
            } else if (category == NotificationCategory.SurveyQualtricsTestDrive || category == NotificationCategory.SurveyTestDrive) {
                R.string.CA10602_survey_test_drive1_title_us
            } else if (category == NotificationCategory.SurveyQualtricsTestDriveAttempt2) {
                R.string.CA10602_survey_test_drive2_title_us
            } else if (category == NotificationCategory.SurveyQualtricsTestDriveAttempt3) {
                R.string.CA10602_survey_test_drive3_title_us
            } else if (category == NotificationCategory.SurveyQualtricsComplaint || category == NotificationCategory.SurveyComplaint) {
                R.string.CA10602_survey_support_request_title_us
            } else if (category == NotificationCategory.SurveyQualtricsCharging
                || category == NotificationCategory.SurveyQualtricsChargingRemind1
                ||category == NotificationCategory.SurveyQualtricsChargingRemind2
                || category == NotificationCategory.SurveyChargingService) {
                R.string.CA70402_charging_service_survey
            } else if (category == NotificationCategory.SurveyQualtricsVehicleDelivery) {
                R.string.CA10602_survey_delivery_title_us
            } else if (category == NotificationCategory.SurveyQualtricsMobileService
                || category == NotificationCategory.SurveyQualtricsMobileServiceRemind1
                || category == NotificationCategory.SurveyQualtricsMobileServiceRemind2) {
                R.string.CA10602_survey_mobile_service_title_us
            }else {
                R.string.CA10602_service_survey
            }
        } else if (buildConfigManager.isCanada) {
            // Canada uses one title for every category.
            title = R.string.CA10602_survey_title_ca
        } else if (buildConfigManager.isVietnam) {
            title = if (category == NotificationCategory.SurveyQualtricsRSA || category == NotificationCategory.SurveyQualtricsRSARemind1 || category == NotificationCategory.SurveyQualtricsRSARemind2) {
                R.string.CA10602_survey_roadside_vn_title
            } else  if (category == NotificationCategory.SurveyQualtricsCharging || category == NotificationCategory.SurveyQualtricsChargingRemind1 || category == NotificationCategory.SurveyQualtricsChargingRemind2) {
                R.string.CA10602_survey_charging_service_vn_title
            } else  if (category == NotificationCategory.SurveyQualtricsVehicleDelivery) {
                R.string.CA10602_survey_ev_car_sale_vn_title
            } else if (category == NotificationCategory.SurveyQualtricsMobileService || category == NotificationCategory.SurveyQualtricsMobileServiceRemind1 || category == NotificationCategory.SurveyQualtricsMobileServiceRemind2) {
                R.string.CA10602_survey_mobile_service_vn_title
            }  else if (category == NotificationCategory.SurveyQualtricsServiceBooking || category == NotificationCategory.SurveyQualtricsServiceBookingRemind1 || category == NotificationCategory.SurveyQualtricsServiceBookingRemind2) {
                R.string.CA10602_survey_service_center_vn_title
            }else {
                R.string.CA10602_give_us_your_feedback
            }
        } else {
            title = R.string.CA10602_give_us_your_feedback
        }

        // The negated chain works as a lookup from category group to source string. Every RSA
        // category gives rsa_survey, booking ones give service_center_survey, test drive ones give
        // test_drive_survey and complaint ones give support_request_survey. Charging gives
        // charging_service_survey, vehicle delivery gives vehicle_delivery_survey, and every other
        // category, null included, gives mobile_service_survey. Unlike the title, this value does
        // not depend on region.
        val source = if (
            category != NotificationCategory.SurveyQualtricsRSA && category != NotificationCategory.SurveyQualtricsRSARemind1 && category != NotificationCategory.SurveyQualtricsRSARemind2 && category != NotificationCategory.SurveyRSA) {
            if (category != NotificationCategory.SurveyQualtricsServiceBooking && category != NotificationCategory.SurveyQualtricsServiceBookingRemind1 && category != NotificationCategory.SurveyQualtricsServiceBookingRemind2 && category != NotificationCategory.SurveyBookingService) {
                if (category != NotificationCategory.SurveyQualtricsTestDrive && category != NotificationCategory.SurveyQualtricsTestDriveAttempt2 && category != NotificationCategory.SurveyQualtricsTestDriveAttempt3 && category != NotificationCategory.SurveyTestDrive) {
                    if (category != NotificationCategory.SurveyQualtricsComplaint && category != NotificationCategory.SurveyComplaint) {
                        if (category == NotificationCategory.SurveyQualtricsCharging
                            || category == NotificationCategory.SurveyQualtricsChargingRemind1
                            || category == NotificationCategory.SurveyQualtricsChargingRemind2
                            || category == NotificationCategory.SurveyChargingService) {
                            R.string.CA70402_charging_service_survey
                        }
                        else
                        if (category == NotificationCategory.SurveyQualtricsVehicleDelivery) {
                            R.string.CA70402_vehicle_delivery_survey
                        } else if (category == NotificationCategory.SurveyQualtricsMobileService ||
                            category == NotificationCategory.SurveyQualtricsMobileServiceRemind1 ||
                            category == NotificationCategory.SurveyQualtricsMobileServiceRemind2) {
                            R.string.CA70402_mobile_service_survey
                        } else {
                            R.string.CA70402_mobile_service_survey
                        }
                    } else {
                        R.string.CA70402_support_request_survey
                    }
                } else {
                    R.string.CA70402_test_drive_survey
                }
            } else {
                R.string.CA70402_service_center_survey
            }
        } else {
            R.string.CA70402_rsa_survey
        }

        // Extract metadata map
        if (metadata != null) {
            // customerId falls back to "" only for this lookup; when metadata itself is null the
            // field keeps whatever value it had from an earlier bind.
            customerId = metadata["customerId"] ?: ""

            // Qualtrics categories read their display fields and survey link straight from
            // metadata; every other category is handled as a DMS survey.
            if (NotificationCategory.isQualtrics(category)) {
                 // Keeps the unknown-value default when vehicleModel is absent.
                 vehicleName = metadata["vehicleModel"] ?: vehicleName
                purchaseLink = metadata["purchaseLink"]
                contactUs = metadata["contactUs"]
                 areaName = metadata["areaName"]
                val surveyId = metadata["surveyId"]
                val surveyUrl = metadata["surveyUrl"]
                // source is the string resource id chosen above. surveyId goes in as the code and
                // surveyUrl as the link; either may be null.
                surveyData = SurveyData(
                    SurveyFromType.Qualtrics,
                    source,
                    code = surveyId,
                    surveyUrl = surveyUrl
                )
                // The button is shown at once for Qualtrics surveys, but a later availability
                // value from the view model can still hide it.
                binding.btnGoToSurvey.visibility = View.VISIBLE
            } else {
                val surveyCode = metadata["code"]
                val surveyKey = metadata["key"]
                val surveyInviteId = metadata["inviteId"]

                // A DMS survey needs both key and code. If either is missing, no SurveyData is
                // built, no request is made, and on a first bind a button tap does nothing.
                surveyKey?.let { key ->
                    surveyCode?.let { code ->
                        val survey = SurveyData(
                            SurveyFromType.DMS,
                            source,
                            key,
                            code,
                            customerId,
                            surveyInviteId
                        )
                        surveyData = survey
                        // Asks the view model for this survey by its code and invite id; the
                        // invite id may be null.
                        survey.code?.let { surveyViewModel.requestSurvey(it, survey.inviteId) }
                    }
                }
            }
        }

        // The timestamp is set for every category, including when metadata is null.
        binding.timeText.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(timestamp))
        // Determine content based on notification type
        var content: String? = ""
        // The body is chosen by category first and region second. Some branches switch the text
        // view to LinkMovementMethod, which lets clickable spans in it receive taps, and the view
        // keeps that setting once it is made.
        content = if (category == NotificationCategory.SurveyTestDrive || category == NotificationCategory.SurveyQualtricsTestDrive) {
            binding.contentText.movementMethod = LinkMovementMethod.getInstance()
            if (buildConfigManager.isUs) {
                // The US test drive text takes the customer id and the vehicle name, which is
                // either vehicleModel from metadata or the unknown-value string.
                getString(R.string.CA10602_survey_test_drive1_des_us, customerId, vehicleName)
            } else if (buildConfigManager.isCanada) {
                getString(
                    R.string.CA10602_survey_test_drive_des_ca
                )
            } else {
                // Any region other than the US and Canada, Vietnam included, gets the generic test
                // drive thanks text with the customer id.
                getString(R.string.CA10602_thanks_using_test_drive, customerId)
            }
        } else if (category == NotificationCategory.SurveyQualtricsTestDriveAttempt2) {
            if (buildConfigManager.isUs) {
                binding.contentText.movementMethod = LinkMovementMethod.getInstance()
                getString(R.string.CA10602_survey_test_drive2_des_us)
            } else {
                // Every non-US region, Canada and Vietnam included, uses the Canadian test drive
                // text for attempt 2, and attempt 3 below does the same.
                getString(R.string.CA10602_survey_test_drive_des_ca)
            }
        } else if (category == NotificationCategory.SurveyQualtricsTestDriveAttempt3) {
            if (buildConfigManager.isUs) {
                binding.contentText.movementMethod = LinkMovementMethod.getInstance()
                getString(R.string.CA10602_survey_test_drive3_des_us, customerId)
            } else {
                getString(R.string.CA10602_survey_test_drive_des_ca)
            }
        } else if (category == NotificationCategory.SurveyComplaint || category == NotificationCategory.SurveyQualtricsComplaint) {
            if (buildConfigManager.isUs) {
                getString(R.string.CA10602_survey_support_request_des_us)
            } else if (buildConfigManager.isCanada) {
                getString(
                    R.string.CA10602_survey_support_request_mail_des_ca
                )
            } else {
                binding.contentText.movementMethod = LinkMovementMethod.getInstance()
                // Outside the US and Canada, the notification's own body is shown as it arrived.
                data.body
            }
        } else if (category == NotificationCategory.SurveyQualtricsVehicleDelivery) {
            if (buildConfigManager.isUs) {
                getString(R.string.CA10602_survey_delivery_des_us, customerId)
            } else if (buildConfigManager.isCanada) {
                getString(R.string.CA10602_survey_delivery_des_ca)
            } else if (buildConfigManager.isVietnam) {
                getString(R.string.CA10602_survey_ev_car_sale_vn_desc_1_time, customerId)
            } else {
                getString(R.string.CA10602_thanks_using_service, customerId)
            }
        } else if (category == NotificationCategory.SurveyQualtricsRSA) {
            if (buildConfigManager.isUs) {
                getString(R.string.CA10602_survey_roadside_des_us)
            } else if (buildConfigManager.isCanada) {
                getString(
                    R.string.CA10602_survey_roadside_des_ca
                )
            } else  if (buildConfigManager.isVietnam) {
                getString(R.string.CA10602_survey_roadside_vn_desc_1_time, customerId)
            }
            else {
                getString(R.string.CA10602_thanks_using_service, customerId)
            }
        } else if (category == NotificationCategory.SurveyQualtricsRSARemind1) {
            // These reminder categories, like the later reminders and charging ones, use the
            // Vietnam strings in every region because no region check is made.
            getString(R.string.CA10602_survey_roadside_vn_desc_2_time, customerId)
        } else if (category == NotificationCategory.SurveyQualtricsRSARemind2) {
            getString(R.string.CA10602_survey_roadside_vn_desc_3_time, customerId)
        } else if (category == NotificationCategory.SurveyQualtricsServiceBooking) {
            if (buildConfigManager.isUs) {
                // The US aftersales text takes the area name read from Qualtrics metadata.
                getString(R.string.CA10602_survey_aftersales_des_us, areaName)
            } else if (buildConfigManager.isCanada) {
                getString(R.string.CA10602_survey_aftersales_des_ca)
            } else if (buildConfigManager.isVietnam) {
                getString(R.string.CA10602_survey_service_center_vn_desc_1, customerId)
            }
            else {
                getString(R.string.CA10602_thanks_using_service, customerId)
            }
        } else if (category == NotificationCategory.SurveyQualtricsServiceBookingRemind1) {
            getString(R.string.CA10602_survey_service_center_vn_desc_2, customerId)
        } else if (category == NotificationCategory.SurveyQualtricsServiceBookingRemind2) {
            getString(R.string.CA10602_survey_service_center_vn_desc_3, customerId)
        } else if (category == NotificationCategory.SurveyQualtricsMobileService) {
            if (buildConfigManager.isUs) {
                getString(R.string.CA10602_survey_mobile_service_des_us)
            } else if (buildConfigManager.isCanada) {
                getString(
                    R.string.CA10602_survey_mobile_service_des_ca
                )
            } else  if (buildConfigManager.isVietnam) {
                getString(R.string.CA10602_survey_mobile_service_vn_desc_1_time, customerId)
            }
            else {
                getString(R.string.CA10602_thanks_using_service, customerId)
            }
        } else if (category == NotificationCategory.SurveyQualtricsMobileServiceRemind1) {
            getString(R.string.CA10602_survey_mobile_service_vn_desc_2_time, customerId)
        } else if (category == NotificationCategory.SurveyQualtricsMobileServiceRemind2) {
            getString(R.string.CA10602_survey_mobile_service_vn_desc_3_time, customerId)
        }else  if (category == NotificationCategory.SurveyQualtricsCharging) {
            getString(R.string.CA10602_survey_charging_service_vn_desc_1_time, customerId)
        }else if (category == NotificationCategory.SurveyQualtricsChargingRemind1) {
            getString(R.string.CA10602_survey_charging_service_vn_desc_2_time, customerId)
        } else if (category == NotificationCategory.SurveyQualtricsChargingRemind2) {
            getString(R.string.CA10602_survey_charging_service_vn_desc_3_time, customerId)
        }else {
            // Every category not matched above lands here, including the older RSA, booking and
            // charging categories and a null category.
            getString(R.string.CA10602_thanks_using_service, customerId)
        }

        // Build SpannableString with clickable parts
        val message = SpannableString(content)
        // Called with the customer id for every category, before any link spans are added.
        message.applyStyle(customerId)

        // Attempt 3 shares these links with the first test drive categories, while attempt 2 below
        // gets only the purchase link.
        if (category == NotificationCategory.SurveyTestDrive || category == NotificationCategory.SurveyQualtricsTestDrive || category == NotificationCategory.SurveyQualtricsTestDriveAttempt3) {
            // Purchase and contact links in the US, the website link elsewhere
            if (buildConfigManager.isUs) {
                // The US links open the purchaseLink and contactUs values that were read from
                // metadata during this bind.
                val link = getString(R.string.CA10602_purchase_link)
                val contactUsLabel = getString(R.string.CA10602_contact_us)
                message.makeClickable(
                    text = link,
                    onClick = { openLink(purchaseLink) }
                )
                message.makeClickable(
                    text = contactUsLabel,
                    onClick = { openLink(contactUs) }
                )
            } else {
                // The website address is read from remote config when the link is tapped; a null
                // value becomes an empty string.
                val link = getString(R.string.CA10602_selnozo_website)
                message.makeClickable(
                    text = link,
                    onClick = { openLink(remoteConfigManager.getRemoteConfig().selnozoWebsiteUrl ?: "") }
                )
                // Only this website label gets applyStyle; the US purchase and contact labels
                // above do not.
                message.applyStyle(link)
            }
        }else if (category == NotificationCategory.SurveyQualtricsTestDriveAttempt2) {
            val link = getString(R.string.CA10602_purchase_link)
            message.makeClickable(
                text = link,
                onClick = { openLink(purchaseLink) }
            )
        } else if (category == NotificationCategory.SurveyComplaint || category == NotificationCategory.SurveyQualtricsComplaint) {
            // The hotline link needs three things: the hotline not hidden for this build, a
            // hotline entry in metadata, and a non-null result from formatPhoneNumber using the
            // build's country code and national format.
            if (!buildConfigManager.isHotlineHidden) {
                metadata?.get("hotline")?.let { hotline ->
                    val formattedHotline =
                        (hotline as String).formatPhoneNumber(
                            buildConfigManager.getCountryCode(),
                            PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                        )
                    // When formatting returns null, the message gets no dial link.
                    if (formattedHotline != null) {
                        // The dialer receives the formatted national number, the same text that is
                        // passed as the span label.
                        message.makeClickable(
                            text = formattedHotline,
                            onClick = { requireContext().dialPhone(formattedHotline) }
                        )
                        message.applyStyle(formattedHotline)
                    }
                }
            }
        }

        // Clickable spans react to taps only where the branches above set LinkMovementMethod on
        // this view.
        binding.contentText.text = message
        // Takes the title resource id assigned by the region chain above.
        binding.titleText.setText(title)

        // Only Qualtrics categories relabel the button; other categories keep the label from the
        // layout.
        if (NotificationCategory.isQualtrics(notificationCategory)) {
            if (buildConfigManager.isUs) {
                binding.btnGoToSurvey.setText(R.string.CA10602_survey_btn_us)
            } else if (buildConfigManager.isCanada) {
                binding.btnGoToSurvey.setText(R.string.CA10602_survey_btn_ca)
            } else {
                binding.btnGoToSurvey.setText(R.string.CA10602_fill_out_survey)
            }
        }

        // The listener reads surveyData when the button is tapped, not when the listener is set,
        // so it opens whatever the latest bind stored, and a tap does nothing while surveyData is
        // null.
        binding.btnGoToSurvey.setDebouncedClickListener {
            surveyData?.let { survey ->
                surveyViewModel.openSurvey(requireContext(), survey)
            }
        }
    }
}
