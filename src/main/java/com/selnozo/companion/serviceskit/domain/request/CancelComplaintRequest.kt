/*
 * Gson request body with a single status field, left out of the JSON by default Gson settings when
 * null.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

class CancelComplaintRequest(
    @SerializedName("status")
    private var status: String? = null
)
