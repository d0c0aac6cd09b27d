/*
 * Wraps one non-null name as a JSON body under the key name.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

class UploadUserNameRequest(
    @SerializedName("name") private var name: String
)
