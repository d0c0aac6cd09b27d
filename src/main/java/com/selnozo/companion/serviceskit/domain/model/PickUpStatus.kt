/*
 * Lists the states of a pick-up, each read and written by Gson as its own constant name.
 */
package com.selnozo.companion.serviceskit.domain.model

import com.google.gson.annotations.SerializedName

enum class PickUpStatus {
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,

    @SerializedName("REJECTED")
    REJECTED,

    @SerializedName("CONFIRMED")
    CONFIRMED,

    @SerializedName("NEW_UPDATE")
    NEW_UPDATE,

    @SerializedName("COMPLETED")
    COMPLETED,
}
