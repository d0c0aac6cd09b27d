/*
 * Gson request body with one integer sent under the JSON key "Download Mode", which contains a
 * space.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class ModelAutoDownloadRequest constructor(
    @SerializedName("Download Mode")
    private var downloadMode: Int
)
