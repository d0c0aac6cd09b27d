/*
 * Request body holding a station's location id, serialized by Gson under the JSON key itemId.
 */
package vn.selnozo.chargingkit.repositories.request

import com.google.gson.annotations.SerializedName

data class StationFavoriteRequest(
    @SerializedName("itemId")
    var locationId: String
)
