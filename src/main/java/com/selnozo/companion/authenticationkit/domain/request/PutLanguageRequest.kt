/*
 * JSON body holding a single value under the key language.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

class PutLanguageRequest(
    @SerializedName("language") private var language: String
)
