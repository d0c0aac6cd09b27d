/*
 * Wraps the platform's crypto APIs and BouncyCastle's ASN.1 classes behind string and byte-array
 * helpers. Keys and signatures cross the boundary as base64 text. A private key is stored as
 * PKCS#8 and can be turned back into a full key pair. Outgoing CSRs are built by signing the
 * request info with the same SHA256withRSA used by signData. AES calls share one private helper,
 * so encrypt and decryptAes only match when given the same key and seed.
 */
package com.selnozo.companion.core.utils

import android.util.Base64
import java.io.ByteArrayInputStream
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.pkcs.CertificationRequest
import org.bouncycastle.asn1.pkcs.CertificationRequestInfo
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo

/**
 * Base64, hashing, RSA keys and signatures (SHA256withRSA), PKCS#10 requests and AES-CBC
 * (PKCS5 padding, the seed's first 16 bytes as IV) used by vehicle pairing and remote commands.
 */
object SecurityUtils {
    /**
     * Because of the padding, ciphertext length is always a multiple of 16 bytes. For example, 20
     * bytes of input encrypt to 32.
     */
    private const val AES = "AES/CBC/PKCS5Padding"
    private const val SIGNATURE = "SHA256withRSA"

    /**
     * DEFAULT breaks the output into lines and ends it with a newline, while NO_WRAP gives one
     * unbroken line. Stored keys and signatures use NO_WRAP.
     */
    fun encodeBase64(data: ByteArray): String = Base64.encodeToString(data, Base64.DEFAULT)
    fun encodeBase64NoWrap(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)
    fun decodeBase64(data: String): ByteArray = Base64.decode(data, Base64.DEFAULT)
    fun decodeBase64NoWrap(data: String): ByteArray = Base64.decode(data, Base64.NO_WRAP)

    /**
     * Returns the 32-byte digest.
     */
    fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

    /** A random alphanumeric string of [length] characters. */
    fun generateSeed(length: Int): String {
        // The pool holds 62 characters, and each position is drawn independently with
        // SecureRandom.
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val random = SecureRandom()
        return String(CharArray(length) { chars[random.nextInt(chars.size)] })
    }

    /**
     * keySize is in bits and sets the modulus length. RSA signatures are that many bits long.
     */
    fun generateKeyPair(keySize: Int): KeyPair =
        KeyPairGenerator.getInstance("RSA").apply { initialize(keySize) }.generateKeyPair()

    /** The PKCS#8 private key, base64 without line breaks. */
    fun encodePrivateKey(key: PrivateKey) = encodeBase64NoWrap(key.encoded)
    /**
     * The public key is encoded in X.509 SubjectPublicKeyInfo form, the same structure createCsr
     * reads back from keyPair.public.encoded.
     */
    fun encodePublicKey(key: PublicKey) = encodeBase64NoWrap(key.encoded)

    /**
     * Decoding with DEFAULT also reads NO_WRAP text, so keys from encodePrivateKey load here.
     */
    fun loadPrivateKey(privateKey: String): PrivateKey =
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(decodeBase64(privateKey)))

    /** The key pair of an encoded RSA private key, its public half derived from it. */
    fun parseKeyPair(privateKey: String): KeyPair {
        // The cast throws ClassCastException for an RSA private key that lacks the CRT fields.
        val key = loadPrivateKey(privateKey) as RSAPrivateCrtKey
        // The modulus and public exponent are all that an RSA public key holds, so no separate
        // public key needs storing.
        val public = KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(key.modulus, key.publicExponent))
        return KeyPair(public, key)
    }

    /** The base64 signature of the parts, in order. */
    fun signData(key: PrivateKey, vararg parts: ByteArray): String =
        encodeBase64NoWrap(Signature.getInstance(SIGNATURE).run { initSign(key); parts.forEach { update(it) }; sign() })

    /**
     * The parts must be given in the same order, and with the same bytes, as in signData, because
     * each update feeds the one running hash. A changed order makes verify return false.
     */
    fun verifySignature(key: PublicKey, signature: String, vararg parts: ByteArray): Boolean =
        Signature.getInstance(SIGNATURE).run { initVerify(key); parts.forEach { update(it) }; verify(decodeBase64(signature)) }

    /** A PEM certificate signing request for the subject, signed with the pair's private key. */
    fun createCsr(keyPair: KeyPair, subject: X500Principal): String {
        // The attribute set is empty, and the subject is converted through its RFC 2253 name
        // string.
        val info = CertificationRequestInfo(X500Name(subject.name), SubjectPublicKeyInfo.getInstance(keyPair.public.encoded), DERSet())
        // The signature covers the DER encoding of the request info, as PKCS#10 requires.
        val signature = Signature.getInstance(SIGNATURE).run { initSign(keyPair.private); update(info.encoded); sign() }
        val request = CertificationRequest(info, AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE), DERBitString(signature))
        // DEFAULT base64 ends with a newline, which puts the END marker on its own line.
        return "-----BEGIN CERTIFICATE REQUEST-----\n" + encodeBase64(request.encoded) + "-----END CERTIFICATE REQUEST-----\n"
    }

    /**
     * The PEM text is turned into bytes with the platform default charset. The cast holds because
     * an X.509 factory returns X509Certificate.
     */
    fun parseCertificate(pem: String): X509Certificate =
        CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(pem.toByteArray())) as X509Certificate

    /**
     * copyOf(16) truncates a longer seed and zero-pads a shorter one, so the IV is always 16
     * bytes. The key must be 16, 24 or 32 bytes for AES.
     */
    private fun aes(mode: Int, key: ByteArray, data: ByteArray, seed: ByteArray): ByteArray =
        Cipher.getInstance(AES).run { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(seed.copyOf(16))); doFinal(data) }

    fun encrypt(key: ByteArray, data: ByteArray, seed: ByteArray) = aes(Cipher.ENCRYPT_MODE, key, data, seed)

    fun encryptBase64(key: ByteArray, data: ByteArray, seed: ByteArray) = encodeBase64NoWrap(encrypt(key, data, seed))

    /**
     * Reverses encryptBase64 when given the same key and seed.
     */
    fun decryptAes(key: ByteArray, base64Data: String, seed: ByteArray) = aes(Cipher.DECRYPT_MODE, key, decodeBase64(base64Data), seed)
}
