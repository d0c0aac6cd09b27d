/*
 * Describes each service row by a title string resource, an icon drawable resource and a tag
 * string. Fixed services are singleton objects, while headers are built for each use.
 */
package com.selnozo.companion.main.uiPrototype.service

import com.selnozo.companion.main.R

sealed class ServiceType(
    val title: Int,
    val icon: Int,
    val tag: String,
) {

    object GrantAccess : ServiceType(
        title = R.string.CA70000_service_grant_of_access,
        icon = R.drawable.ic_grant_of_access,
        tag = "tag_grant_access",
    )

    object AutomaticDiagnosis : ServiceType(
        title = R.string.feature_name_vehicle_alert,
        icon = R.drawable.ic_automatic_diagnosis,
        tag = "tag_auto_diagnostics",
    )

    object ServiceBooking : ServiceType(
        title = R.string.feature_name_service_booking,
        icon = R.drawable.ic_booking_service_feature,
        tag = "tag_custom_service"
    )

    object RoadsideAssistance : ServiceType(
        title = R.string.feature_name_roadside_assistance,
        icon = R.drawable.ic_notification_type_roadside_assistance_unread,
        tag = "tag_roadside_assist",
    )

    object TestDrive : ServiceType(
        title = R.string.feature_name_test_drive,
        icon = R.drawable.ic_test_drive,
        tag = "tag_test_drive",
    )

    /**
     * A header reuses strRes as its title and has icon 0, so it has no drawable. Because it is a
     * data class, two headers with equal strRes and tagHeader are equal.
     */
    data class Header(val strRes: Int, val tagHeader: String) : ServiceType(
        title = strRes,
        icon = 0,
        tag = tagHeader,
    )

    /**
     * These tags are passed to Header to tell the two section headers apart.
     */
    companion object {
        const val TAG_HEADER_SERVICE = "tag_header_service"
        const val TAG_HEADER_VEHICLE_ALERT = "tag_header_vehicle_alert"
    }
}
