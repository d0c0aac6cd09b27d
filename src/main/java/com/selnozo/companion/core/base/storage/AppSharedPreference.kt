/*
 * Wraps an encrypted preferences file, named after the app package, in typed reads and writes. The
 * plain getX methods only delegate to the *Safely readers. Writes go through put, which picks a
 * typed method by runtime type, or through the typed put methods directly. Listeners can be
 * attached to the same underlying file.
 */
package com.selnozo.companion.core.base.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import kotlin.Lazy

class AppSharedPreference private constructor(context: Context) {
    private val preferencesLazy: Lazy<SharedPreferences> = lazy {
        createEncryptedPreferences(context)
    }

    /**
     * Built during construction, which resolves the lazy preferences at once; every put and remove
     * call shares this one editor.
     */
    private val editor = getPreferences().edit()

    private fun createEncryptedPreferences(context: Context): SharedPreferences {
        // Keys use deterministic AES256-SIV, so a given name always maps to the same stored key
        // and lookups work. Values use AES256-GCM, and the master key is kept in the Android
        // Keystore.
        return EncryptedSharedPreferences.create(
            context.packageName,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun remove(key: String) {
        // apply persists asynchronously and reports nothing, whereas the put methods commit
        // synchronously and return whether the write succeeded.
        editor.remove(key).apply()
    }

    /**
     * SharedPreferences keeps listeners weakly, so the caller must hold its own reference for
     * callbacks to keep arriving.
     */
    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        getPreferences().registerOnSharedPreferenceChangeListener(listener)
    }

    // Reads fall back to the default value if the stored entry cannot be read.
    fun getBooleanSafely(key: String, default: Boolean = false): Boolean {
        return runCatching {
            getPreferences().getBoolean(key, default)
        }.getOrDefault(default)
    }

    fun getFloatSafely(key: String, default: Float): Float {
        return runCatching {
            getPreferences().getFloat(key, default)
        }.getOrDefault(default)
    }

    fun getIntSafely(key: String, default: Int = 0): Int {
        return runCatching {
            // For example, if the key holds a Long, getInt throws ClassCastException and
            // runCatching returns default instead.
            getPreferences().getInt(key, default)
        }.getOrDefault(default)
    }

    fun getLongSafely(key: String, default: Long): Long {
        return runCatching {
            getPreferences().getLong(key, default)
        }.getOrDefault(default)
    }

    fun getStringSafely(key: String, default: String? = null): String? {
        return runCatching {
            getPreferences().getString(key, default)
        }.getOrDefault(default)
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean = getBooleanSafely(key, default)

    fun getInt(key: String, default: Int = 0): Int = getIntSafely(key, default)

    fun getLong(key: String, default: Long): Long = getLongSafely(key, default)

    fun getString(key: String, default: String? = null): String? = getStringSafely(key, default)

    fun getOptString(key: String): String? = getStringSafely(key)

    fun putBoolean(key: String, value: Boolean): Boolean {
        return editor.putBoolean(key, value).commit()
    }

    fun putFloat(key: String, value: Float): Boolean {
        return editor.putFloat(key, value).commit()
    }

    fun putInt(key: String, value: Int): Boolean {
        return editor.putInt(key, value).commit()
    }

    fun putLong(key: String, value: Long): Boolean {
        return editor.putLong(key, value).commit()
    }

    fun putString(key: String, value: String): Boolean {
        return editor.putString(key, value).commit()
    }

    fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        getPreferences().unregisterOnSharedPreferenceChangeListener(listener)
    }

    private fun getPreferences(): SharedPreferences = preferencesLazy.value

    /**
     * The types are disjoint, so branch order does not matter. Example: put(k, 3.0) reaches else
     * and throws because Double has no branch, while put(k, null) deletes the key.
     */
    fun put(key: String, value: Any?) {
        when (value) {
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Float -> putFloat(key, value)
            is Long -> putLong(key, value)
            null -> remove(key)
            else -> throw IllegalArgumentException("the type $value is not support")
        }
    }

    companion object {
        fun create(context: Context): AppSharedPreference =
            AppSharedPreference(context)

        /**
         * Like create, builds a new instance, with its own editor, on every call.
         */
        fun getInstance(context: Context): AppSharedPreference = create(context)
    }
}
