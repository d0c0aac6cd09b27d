/*
 * Wraps a RatingRequestDataDto under the JSON key "data" for Gson.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

class RatingRequestDto {
    @SerializedName("data")
    private lateinit var data: RatingRequestDataDto
}
