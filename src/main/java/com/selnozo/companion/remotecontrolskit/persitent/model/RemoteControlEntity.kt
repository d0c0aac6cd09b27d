/*
 * Room row keyed by userid plus vinCode. Its three other columns are nullable, which lets the
 * DAO's upsert merge partial updates.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model

import androidx.room.Entity

@Entity(primaryKeys = ["userid", "vinCode"])
data class RemoteControlEntity(
    var userid: String = "",
    var vinCode: String = "",
    var privateKey: String? = null,
    var certificate: String? = null,
    var homeFeatures: String? = null
) {
    companion object
}
