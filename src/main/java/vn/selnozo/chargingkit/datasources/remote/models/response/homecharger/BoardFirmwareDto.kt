/*
 * Holds a board firmware record that Gson reads from the JSON keys in the SerializedName
 * annotations, and converts it to the API-side BoardFirmware model. Every property is nullable
 * with a null default, so a missing key leaves its property null and does not make the parse fail.
 */
package vn.selnozo.chargingkit.datasources.remote.models.response.homecharger

import com.google.gson.annotations.SerializedName

import vn.selnozo.chargingkitapi.models.homecharger.BoardFirmware

data class BoardFirmwareDto(

    @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("available_version")
    val availableVersion: String? = null,
    @SerializedName("last_update")
    val lastUpdate: Long? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("vendor")
    val vendor: String? = null,
    @SerializedName("version_current")
    val versionCurrent: String? = null,
    @SerializedName("released_on")
    val releasedOn: Long? = null
) {
    companion object {
        /**
         * A null DTO gives null; otherwise each field is copied by name, except released_on, which
         * lands in timeReleaseOn.
         */
        fun toBoardFirmware(dto: BoardFirmwareDto?): BoardFirmware? {
            return dto?.let {
                BoardFirmware(
                    identifier = it.identifier,
                    availableVersion = it.availableVersion,
                    lastUpdate = it.lastUpdate,
                    model = it.model,
                    name = it.name,
                    vendor = it.vendor,
                    versionCurrent = it.versionCurrent,
                    timeReleaseOn = it.releasedOn
                )
            }
        }
    }
}
