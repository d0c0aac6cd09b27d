/*
 * Sends a rating and feedback text, with content serialized under the key feedback.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

class RSARequestFeedBack(
    @SerializedName("feedback")
    var content: String? = null,

    @SerializedName("rating")
    var rating: Int? = null
) {}
