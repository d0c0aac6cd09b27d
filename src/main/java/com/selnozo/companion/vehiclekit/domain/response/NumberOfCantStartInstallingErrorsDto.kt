/*
 * Wraps a single nullable integer count read from the numberOfCantStartInstallingErrors JSON key.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class NumberOfCantStartInstallingErrorsDto(
    @SerializedName("numberOfCantStartInstallingErrors")
    val numberOfCantStartInstallingErrors: Int? = null
)
