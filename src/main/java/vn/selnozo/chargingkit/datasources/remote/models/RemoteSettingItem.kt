/*
 * Gson model of one setting choice: an optional integer value and whether it is selected.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteSettingItem (
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean? = null
)
