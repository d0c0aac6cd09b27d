/*
 * Defines the settings rows shown by the setting prototypes. Each row has a mutable tag, optional
 * icon, title and info-icon resources, a quick-action switch, and a list of user roles passed to
 * BaseItemType. Fixed rows are singleton objects whose tag defaults to a companion value, while
 * headers are data instances built for each use. Because tag and the companion tags are vars, a
 * row's tag holds the companion value read when the object was first initialized, until a caller
 * assigns it again as the prototypes do.
 */
package com.selnozo.companion.main.uiPrototype.setting

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selnozo.companion.core.uiPrototype.base.BaseItemType
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.main.R

@Suppress(
    "unused",
    "KDU_BlankLineBetween_NewClassOrObject",
    "KDU_NoBlankLineBeforeRbrace",
    "KDU_MemberDeclarationsOrderWrongRule",
    "KDU_GodClass",
)
/**
 * exclude is only spread into BaseItemType's vararg constructor, and every subtype here leaves it
 * empty.
 */
sealed class SettingItemType(
    var tag: String,
    @DrawableRes val icon: Int? = null,
    @StringRes var title: Int? = null,
    @DrawableRes val moreInfoIcon: Int? = null,
    val quickActionEnabled: Boolean = false,
    private val exclude: Array<UserRole> = arrayOf()
) : BaseItemType(*exclude) {

    /**
     * A header keeps its text in strRes, leaves title and icon null, and always has tag
     * TAG_HEADER. Data equality compares only strRes, so two headers with the same text are equal.
     */
    data class Header(
        @StringRes var strRes: Int? = null
    ) : SettingItemType(
        tag = TAG_HEADER,
    )

    /**
     * Objects are singletons, so every list that adds GeneralSetting holds the same instance and
     * sees any change to its tag or title.
     */
    object GeneralSetting : SettingItemType(
        tag = generalSettingTag,
        icon = R.drawable.ic_settings_general,
        title = R.string.feature_name_general_setting,
    )

    object History : SettingItemType(
        tag = historyTag,
        icon = R.drawable.ic_settings_history,
        title = R.string.CA20301_history,
    )

    object SoftwareUpdate : SettingItemType(
        tag = softwareUpdateTag,
        icon = R.drawable.ic_settings_fota,
        title = R.string.feature_name_vehicle_software_update,
    )

    object CarFencing : SettingItemType(
        tag = carFencingTag,
        icon = R.drawable.ic_notify_type_time_fencing,
        title = R.string.feature_name_vehicle_operation_alerts,
    )

    object VirtualAssistant : SettingItemType(
        tag = virtualAssistantTag,
        icon = R.drawable.ic_virtual_assistant,
        title = R.string.CA20001_voice_assistant,
    )

    object CarProfile : SettingItemType(
        tag = carProfileTag,
        icon = R.drawable.ic_car_white,
        title = R.string.common_profile_in_vehicle,
    )

    /**
     * This is the only row here with a more-info icon and with quickActionEnabled set to true.
     */
    object CalendarSync : SettingItemType(
        tag = calendarSyncTag,
        icon = R.drawable.ic_calendar,
        title = R.string.feature_name_calendar_sync,
        moreInfoIcon = R.drawable.ic_more_info,
        quickActionEnabled = true
    )

    object VehicleInfo : SettingItemType(
        tag = vehicleInfoTag,
        icon = R.drawable.ic_settings_vehicle_info,
        title = R.string.feature_name_vehicle_info,
    )

    object OwnerManual : SettingItemType(
        tag = userGuideTag,
        icon = R.drawable.ic_settings_user_manual,
        title = R.string.feature_name_owner_manual,
    )

    object RemoteControlsActivation : SettingItemType(
        tag = remoteControlsActivationTag,
        icon = R.drawable.ic_remote_control_activation,
        title = R.string.feature_name_remote_control_activation,
    )

    object DeveloperOptions : SettingItemType(
        tag = developerOptionsTag,
        icon = R.drawable.ic_warning_yellow,
        title = R.string.developer_options,
    )

    object FAQs : SettingItemType(
        tag = faqTag,
        icon = R.drawable.ic_settings_faqs,
        title = R.string.feature_name_faqs,
    )

    object SupportRequest : SettingItemType(
        tag = supportRequestTag,
        icon = R.drawable.ic_settings_support_request,
        title = R.string.feature_name_support_request,
    )

    object AboutApp : SettingItemType(
        tag = aboutAppTag,
        icon = R.drawable.ic_settings_about_app,
        title = R.string.feature_name_about_app,
    )

    object TermAndCondition : SettingItemType(
        tag = termAndConditionTag,
        icon = R.drawable.ic_term_and_condition,
        title = R.string.feature_name_terms_and_conditions,
    )

    /**
     * TAG_HEADER is a compile-time constant. The other tags are vars, and reassigning one changes
     * only the rows whose tag is later set from it.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val TAG_HEADER = "HEADER"

        var generalSettingTag = "tag_general_setting"

        var historyTag = "tag_history"

        var carProfileTag = "tag_profile_in_car"

        var softwareUpdateTag = "tag_software_upgrade"

        var carFencingTag = "tag_car_fencing"

        var calendarSyncTag = "tag_calendar_sync"

        var vehicleInfoTag = "tag_vehicle_info"

        var userGuideTag = "tag_user_guide"

        var remoteControlsActivationTag = "tag_remote_controls_activation"

        var developerOptionsTag = "tag_developer_options"

        var faqTag = "tag_faq"

        var supportRequestTag = "tag_support_request"

        var aboutAppTag = "tag_about_app"

        var termAndConditionTag = "tag_term_condition"

        var transferPendingTag = "tag_transfer_pending"

        var virtualAssistantTag = "tag_virtual_assistant"
    }

}
