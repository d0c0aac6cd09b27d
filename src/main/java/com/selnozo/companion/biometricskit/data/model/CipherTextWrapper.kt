/*
 * Pairs ciphertext bytes with their initialization vector, both nullable and mutable. Equality and
 * hashing go by array content, so two separately built wrappers holding equal bytes match.
 */
package com.selnozo.companion.biometricskit.data.model

data class CipherTextWrapper(
    var cipherText: ByteArray? = null,
    var initializationVector: ByteArray? = null
) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CipherTextWrapper

        if (!cipherText.contentEquals(other.cipherText)) return false
        if (!initializationVector.contentEquals(other.initializationVector)) return false

        return true
    }

    override fun hashCode(): Int {
        // Null arrays hash to 0, so two empty wrappers hash alike.
        return cipherText.contentHashCode() * 31 + initializationVector.contentHashCode()
    }
}
