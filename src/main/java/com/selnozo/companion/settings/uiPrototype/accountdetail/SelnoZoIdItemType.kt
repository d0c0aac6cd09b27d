/*
 * Defines every account menu row type, each giving a title string resource and a tag that
 * identifies the row.
 */
package com.selnozo.companion.settings.uiPrototype.accountdetail

import com.selnozo.settings.R

sealed class SelnoZoIdItemType(val titleRes: Int, val tag: String) {
    /**
     * Every Header carries the tag "HEADER"; tagOfHeader, empty by default, is what tells headers
     * apart.
     */
    data class Header(val strRes: Int, val tagOfHeader: String = "") : SelnoZoIdItemType(strRes, "HEADER")
    /**
     * PointClub and VFPoint also carry a display value, which the prototypes set to "---".
     */
    data class PointClub(val strRes: Int, val pointClub: String) : SelnoZoIdItemType(strRes, "tag_point_club")
    data class VFPoint(val strRes: Int, val point: String) : SelnoZoIdItemType(strRes, "tag_vf_point")
    object MyPromotion : SelnoZoIdItemType(R.string.feature_name_promotions, "tag_my_promotions")
    /**
     * Its tag matches the tagOfHeader of the charging credits header that the prototypes add
     * before it.
     */
    object ChargingCredits : SelnoZoIdItemType(R.string.feature_name_charging_credits, "tag_charging_credits")
    object MyProfile : SelnoZoIdItemType(R.string.feature_name_general_info, "tag_my_profile")
    object RoleManagement : SelnoZoIdItemType(R.string.feature_name_role_management, "tag_role_manager")
    object PasswordSecurity : SelnoZoIdItemType(R.string.CA20101_password_security, "tag_password_security")
    object PaymentMethod : SelnoZoIdItemType(R.string.feature_name_payment_method, "tag_payment_method")
    object BillList : SelnoZoIdItemType(R.string.feature_name_bill_list, "tag_bill_list")
    object RFIDCard : SelnoZoIdItemType(R.string.feature_name_rfid_card, "tag_rfid_card")

    companion object
}
