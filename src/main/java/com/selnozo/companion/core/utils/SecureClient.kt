/*
 * Manages one RSA key pair in the Android Keystore under a fixed alias. ensureKey creates the pair
 * once, getPublicKeyBase64 exports its public half, and signData produces SHA256withRSA signatures
 * with its private half; both outputs are Base64 without line breaks. ensureKey must run before
 * the other two, which otherwise find no key. sha256Hex is a separate hex digest helper.
 */
package com.selnozo.companion.core.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.Signature

object SecureClient {

    /** ✅ Tạo key trong Android Keystore nếu chưa có */
    fun ensureKey() {
        val keyStore = KeyStore.getInstance("AndroidKeyStore") .apply { load(null) }
        // Returns early when the alias exists, so repeated calls keep the same key pair.
        if (keyStore.containsAlias("secure_key_alias")) return
        KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore"
        ).also {
            val spec = KeyGenParameterSpec.Builder(
                "secure_key_alias",
                KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
            )
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                .build()

            it.initialize(spec)
            it.generateKeyPair()
        }
    }

    /** ✅ Lấy public key dưới dạng Base64 */
    fun getPublicKeyBase64(): String {
        val keyStore = KeyStore.getInstance("AndroidKeyStore") .apply { load(null) }
        // getCertificate returns null when the alias is absent, so this line throws if ensureKey
        // has not run.
        val publicKey = keyStore.getCertificate("secure_key_alias").publicKey
        return Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)
    }

    /** ✅ SHA-256 hash của chuỗi, dạng hex */
    fun sha256Hex(input: String): String {
        // The input string is encoded as UTF-8 before hashing.
        val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
        // Each byte becomes two lowercase hex digits, so the 32-byte digest always yields 64
        // characters.
        return bytes.joinToString(separator = "") { "%02x".format(it) }
    }

    /** ✅ Ký chuỗi bằng private key trong Keystore */
    @Throws(IOException::class)
    fun signData(data: String): String {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore") .apply { load(null) }
        // Keystore entries need no password here, hence null. as? yields null rather than throwing
        // when the entry is not a private key.
        val privateKey = keyStore.getKey("secure_key_alias", null) as? PrivateKey
        val signature = Signature.getInstance("SHA256withRSA").apply {
            initSign(privateKey)
            update(data.toByteArray())
        }
        val sig = signature.sign()
        return Base64.encodeToString(sig, Base64.NO_WRAP)
    }
}
