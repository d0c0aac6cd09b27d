/*
 * Registers a JCA provider named "AndroidKeyStore" that offers a KeyStore and an AES KeyGenerator.
 * Both of these share one in-memory map of aliases to keys. A key that AesGenerator makes for a
 * key-generation spec is therefore found under the same alias through Store. Because the map
 * belongs to a singleton object, keys outlive a single test within the same class loader.
 */
package com.selnozo.companion.testing

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test stand-in for the device's "AndroidKeyStore" (absent on the JVM), so that the app's
 * encrypted preferences open under Robolectric: keys are plain in-memory AES keys.
 */
object FakeAndroidKeyStore {

    /**
     * Shared by every Store and AesGenerator instance. Entries are removed only through
     * engineDeleteEntry.
     */
    private val keys = Collections.synchronizedMap(mutableMapOf<String, Key>())

    fun install() {
        // Repeated calls, such as one per AppNetwork or per test class, register at most one
        // provider of this name.
        if (Security.getProvider("AndroidKeyStore") != null) return
        // addProvider appends at the end of the provider list. An unqualified lookup such as
        // KeyGenerator.getInstance("AES") therefore still reaches the JVM's own providers first.
        Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "test stand-in") {
            init {
                // The JCA maps each service to a class name and creates it by reflection, so both
                // classes need public no-argument constructors.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; any stored Key is returned as it is.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        /**
         * Each call returns the current time, whatever the alias.
         */
        override fun engineGetCreationDate(alias: String?): Date = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Entries given as raw bytes are dropped and not stored.
         */
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = Unit
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * toList copies the aliases, so the enumeration reflects the map at the time of the call.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * Loading does nothing and keeps the map, so load(null) before use works and leaves
         * existing keys in place.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) = Unit
    }

    /**
     * Reads the KeyGenParameterSpec by reflection: a later Robolectric sandbox hands in its own copy
     * of that class, which a cast to this sandbox's class would reject.
     */
    class AesGenerator : KeyGeneratorSpi() {
        /**
         * Holds the parameters from the last engineInit that took a spec; the other init forms
         * leave it as it was.
         */
        private var spec: AlgorithmParameterSpec? = null

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey {
            // Without a prior init that took a spec, requireNotNull throws
            // IllegalArgumentException.
            val spec = requireNotNull(spec)
            val alias = spec.javaClass.getMethod("getKeystoreAlias").invoke(spec) as String
            // Any spec class with getKeystoreAlias and getKeySize methods works; any other spec
            // class fails with NoSuchMethodException.
            val size = spec.javaClass.getMethod("getKeySize").invoke(spec) as Int
            // The JVM's own AES generator makes the key; for example, a spec with key size 256
            // yields a 256-bit key.
            val key = KeyGenerator.getInstance("AES").apply { init(size) }.generateKey()
            // Generating again for the same alias replaces the earlier key in the map.
            keys[alias] = key
            return key
        }
    }
}
