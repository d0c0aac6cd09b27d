/*
 * Mutable pairing data. Every field defaults to the empty string, so no field is ever null.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model

data class PairData(
    var ssid: String = "",
    var base64EncryptedKey: String = "",
    var userid: String = "",
    var vinCode: String = "",
    var privateKey: String = "",
    var base64Seed1: String = "",
    var csrPrincipal: String = "",
    var base64EncryptedCSR: String = "",
    var base64Seed2: String = ""
) {

    /**
     * Resets every field in place to its empty default, so the same instance can be filled again.
     */
    fun clear() {
        ssid = ""
        base64EncryptedKey = ""
        userid = ""
        vinCode = ""
        privateKey = ""
        base64Seed1 = ""
        csrPrincipal = ""
        base64EncryptedCSR = ""
        base64Seed2 = ""
    }
}
