/*
 * One selectable choice in a notification setting: an integer value and whether it is selected,
 * both nullable.
 */
package vn.selnozo.chargingkit.repositories.request

import com.google.gson.annotations.SerializedName

data class SettingItemRequest(
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean? = null
)
