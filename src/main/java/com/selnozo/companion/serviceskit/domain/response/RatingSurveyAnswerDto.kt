/*
 * One selectable answer with content, key and score; score stays 0 when its key is absent.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

class RatingSurveyAnswerDto {

    @SerializedName("content")
    private lateinit var content: String

    @SerializedName("key")
    private lateinit var key: String

    @SerializedName("score")
    private var score: Int = 0

}
