/*
 * Links a customer to a survey template and a completed flag, which stays false when the JSON
 * omits it.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

class RatingSurveyDto {

    @SerializedName("customer")
    private lateinit var customer: String

    @SerializedName("completed")
    private var completed: Boolean = false

    @SerializedName("template")
    private lateinit var template: RatingSurveyTemplateDto

}
