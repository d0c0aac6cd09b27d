package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses the constructor, so a missing url stays null despite its type.
 */
data class QuotationUrlDto (
 /**
  * A quotation link url
  */
 @SerializedName("url")
 val url: String,

 /**
  * Expired time of a quotation link
  */
 @SerializedName("expiredTime")
 val expiredTime: Long
)
