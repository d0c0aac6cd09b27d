/*
 * Defines a closed set of logging event keys, each a singleton object that carries one fixed
 * string in `event`. Because the class is sealed, all its direct subtypes must sit in the same
 * module and package, so a `when` over FLogKey can be exhaustive. Callers pick an object and read
 * its `event` string. The objects hold no other state, so they need no setup and no call order.
 * Most strings are the object name in lower snake case, with a few exceptions noted below.
 */
package com.selnozo.companion.core.logger.firebase

/**
 * `event` is a public read-only string fixed per object at construction and is the only value a
 * key carries. Each string listed here is distinct, so an event name maps back to exactly one key
 * in this list.
 */
sealed class FLogKey(val event: String) {

    /**
     * Each key is an `object`, so there is a single shared instance per key, and `is` checks or
     * `===` identify a key as reliably as comparing `event`.
     */
    object SelnozoId : FLogKey("selnozo_id")

    object CopyVin : FLogKey("copy_vin")

    object LanguageSetting : FLogKey("language_setting")

    object UnitConfigSetting : FLogKey("unit_config_setting")

    object TcSetting : FLogKey("tc_setting")

    object AutoDownloadWifi : FLogKey("auto_download_wifi")

    object AutoDownloadCellular : FLogKey("auto_download_cellular")

    object AddNewPayment : FLogKey("add_new_payment")
    object PaymentMethod : FLogKey("payment_method")
    object SwitchVehicle : FLogKey("switch_vehicle")
    object AddDriver : FLogKey("add_driver")
    object CancelAddDriver : FLogKey("cancel_add_driver")
    object PrimaryCard : FLogKey("primary_card")
    object RemoveDriver : FLogKey("remove_driver")
    object RemoveCard : FLogKey("remove_card")
    /**
     * Sota and Fota carry just the bare word, while FotaInfo and the Sota keys at the end reuse it
     * with a suffix, so a match on the string prefix alone would catch all of them.
     */
    object Sota : FLogKey("sota")
    object Fota : FLogKey("fota")
    object Summon : FLogKey("summon")
    /**
     * Om and Va map to their names in lower case, and the strings are used exactly as written.
     */
    object Om : FLogKey("om")
    object Va : FLogKey("va")

    object TransferOwnership : FLogKey("transfer_ownership")

    object CancelTransfer : FLogKey("cancel_transfer")

    object SignUp : FLogKey("sign_up")

    object ResetPassword : FLogKey("reset_password")

    object VehicleStatus : FLogKey("vehicle_status")

    object TirePressure : FLogKey("tire_pressure")

    object RemoteControl : FLogKey("remote_control")
    /**
     * Both command and active keys extend "remote_control" with one more segment, keeping the
     * three related strings grouped under one prefix.
     */
    object RemoteControlCommand : FLogKey("remote_control_command")
    object RemoteControlActive : FLogKey("remote_control_active")

    /**
     * Every Navigation key prefixes its string with "navigation_", so NavigationServiceCenter
     * ("navigation_service_center") differs from ServiceCenter ("service_center") only by that
     * prefix.
     */
    object Navigation : FLogKey("navigation")
    object NavigationShareVehicle : FLogKey("navigation_share_vehicle")
    object NavigationShareGoogleMaps : FLogKey("navigation_share_google_maps")
    object NavigationTripHistory : FLogKey("navigation_trip_history")
    object NavigationAddStop : FLogKey("navigation_add_stop")
    object NavigationUserLocation : FLogKey("navigation_user_location")
    object NavigationCharging : FLogKey("navigation_charging")
    object NavigationUseEVRouting : FLogKey("navigation_use_ev_routing")
    object NavigationGetDirection : FLogKey("navigation_get_direction")
    object NavigationFindMyCar : FLogKey("navigation_find_my_car")
    /**
     * The geo-fencing toggle is split into two keys, Off and On, rather than one key with a state
     * value, so each direction is its own event name.
     */
    object NavigationGeoFencingOff : FLogKey("navigation_geo_fencing_off")
    object NavigationGeoFencingOn : FLogKey("navigation_geo_fencing_on")
    object NavigationServiceCenter : FLogKey("navigation_service_center")
    object NavigationGrocery : FLogKey("navigation_grocery")
    object NavigationRestaurant : FLogKey("navigation_restaurant")
    object NavigationHotel : FLogKey("navigation_hotel")

    object MobileService : FLogKey("mobile_service")
    object Shopping : FLogKey("shopping")
    object AccessoriesOrder : FLogKey("accessories_order")
    object AccessoriesMyOrder : FLogKey("accessories_my_order")
    object BuyEsim : FLogKey("buy_esim")
    /**
     * GeoFencingSet and its success and delete-success keys follow the same pattern as the
     * TimeFencing trio that follows; the bare GeoFencing and TimeFencing keys are declared further
     * down.
     */
    object GeoFencingSet : FLogKey("geo_fencing_set")
    object GeoFencingSetSuccess : FLogKey("geo_fencing_set_success")
    object GeoFencingDeleteSuccess : FLogKey("geo_fencing_delete_success")
    object TimeFencingSet : FLogKey("time_fencing_set")
    object TimeFencingSetSuccess : FLogKey("time_fencing_set_success")
    object TimeFencingDeleteSuccess : FLogKey("time_fencing_delete_success")
    object SmartTimerSet : FLogKey("smart_timer_set")
    object RsaDetail : FLogKey("rsa_detail")
    object RsaServiceHistory : FLogKey("rsa_service_history")
    object OrderNow : FLogKey("order_now")
    object OrderDetails : FLogKey("order_details")
    object VehicleDelivered : FLogKey("vehicle_delivered")

    object RsaCreateSuccess : FLogKey("rsa_create_success")

    object Voucher : FLogKey("voucher")
    object VoucherFilterStatus : FLogKey("voucher_filter_status")
    object VoucherFilterVehicle : FLogKey("voucher_filter_vehicle")
    object VoucherDetails : FLogKey("voucher_details")

    object Promotion : FLogKey("promotion")
    object PromotionFilterVehicle : FLogKey("promotion_filter_vehicle")
    object PromotionFilterBill : FLogKey("promotion_filter_bill")
    object PromotionDetails : FLogKey("promotion_details")

    object RemoteParking : FLogKey("remote_parking")
    object SmartTimer : FLogKey("smart_timer")
    object GeoFencing : FLogKey("geo_fencing")
    object TimeFencing : FLogKey("time_fencing")
    object CheckNow : FLogKey("check_now")
    object NoCarAbout : FLogKey("no_car_about")
    object SeeAll : FLogKey("see_all")
    /**
     * DiscoverModel breaks the name-to-string pattern: its event is "discover" with no model
     * segment, so searching for the snake-cased object name will not find the emitted string.
     */
    object DiscoverModel : FLogKey("discover")
    object ServiceHistory : FLogKey("service_history")
    object AcceptDriverRequest : FLogKey("accept_driver_request")

    object UserName : FLogKey("user_name")
    object NotificationSetting : FLogKey("notification_setting")
    object LicensePlateAdd : FLogKey("license_plate_add")
    object EmailSetting : FLogKey("email_setting")
    /**
     * LogIn and LogOut map to "login" and "logout" with no underscore between the words, unlike
     * SignUp's "sign_up". Their success and failure keys extend those same forms.
     */
    object LogIn : FLogKey("login")
    object LogInSuccessful : FLogKey("login_successful")
    object LogInFailGoodConnect : FLogKey("login_fail_good_connect")
    /**
     * This key's string is "reason", which has no login prefix and shares no word with its object
     * name. It is the only entry here whose string cannot be read off its name.
     */
    object LogInFailGoodConnectErrorCode : FLogKey("reason")
    object LogOutSuccessful : FLogKey("logout_successful")
    object ResetPasswordSuccessful : FLogKey("reset_password_successful")

    object VehicleDetail : FLogKey("vehicle_detail")

    object SupportRequest : FLogKey("support_request")
    object LogOut : FLogKey("logout")
    object Bill : FLogKey("bill")
    object SupportRequestCreate : FLogKey("support_request_create")
    object SupportRequestEdit : FLogKey("support_request_edit")
    object SupportRequestCancel : FLogKey("support_request_cancel")
    object Faq : FLogKey("faq")
    object PayMultiBill : FLogKey("pay_multi_bill")
    object BillDetailsPaid : FLogKey("bill_details_paid")
    object BillDetailsUnpaid : FLogKey("bill_details_unpaid")
    object CreateServiceBooking : FLogKey("create_service_booking")
    object CreateTestDrive : FLogKey("create_test_drive")
    object ServiceCenter : FLogKey("service_center")
    object ServiceAddDetails : FLogKey("service_add_details")
    object ServiceBookingAddDetails : FLogKey("service_booking_add_details")
    object DrivingTrend : FLogKey("driving_trend")
    object BatteryAndChargingStations : FLogKey("battery_and_charging_stations")
    object CancelTestDrive : FLogKey("cancel_test_drive")
    object CancelServiceBooking : FLogKey("cancel_service_booking")
    object RescheduleTestDrive : FLogKey("reschedule_test_drive")
    object RescheduleServiceBooking : FLogKey("reschedule_service_booking")
    object BatteryAndChargingHistory : FLogKey("battery_and_charging_history")
    object BatteryAndChargingSoc : FLogKey("battery_and_charging_soc")
    object CancelAddCard : FLogKey("cancel_add_card")
    object StatisticDistance : FLogKey("statistic_distance")
    object StatisticEnergy : FLogKey("statistic_energy")
    object StatisticConsumption : FLogKey("statistic_consumption")
    /**
     * The digits get their own snake-case segment, giving "chart_7_days" and "chart_30_days"
     * rather than "chart7_days".
     */
    object Chart7Days : FLogKey("chart_7_days")
    object Chart30Days : FLogKey("chart_30_days")
    object BatteryAndCharging : FLogKey("battery_and_charging")
    object BatteryLeasing : FLogKey("battery_leasing")
    object PaymentCancel : FLogKey("payment_cancel")
    object PayNow : FLogKey("pay_now")
    object PaySuccess : FLogKey("pay_success")
    object PayFailed : FLogKey("pay_failed")

    object ForgotPassword : FLogKey("forgot_password")
    object RoleDetails : FLogKey("role_details")
    object RoleManagement : FLogKey("role_management")

    object FotaInfo : FLogKey("fota_info")

    object ClimateControl : FLogKey("climate_control")
    object ClimateTimer : FLogKey("climate_timer")

    object MessageChatBot : FLogKey("message_chat_bot")

    /**
     * These closing Sota keys all extend the "sota" string declared earlier with one further
     * segment, for the list, detail, subscribe and payment-request events.
     */
    object SotaListPackage : FLogKey("sota_list_package")
    object SotaDetailPackage : FLogKey("sota_detail_package")
    object SotaSubscribe : FLogKey("sota_subscribe")
    object SotaRequestPayment : FLogKey("sota_request_payment")
}
