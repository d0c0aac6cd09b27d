/*
 * Normalizes a config value: booleans, longs and doubles pass through, strings are parsed as JSON,
 * and any other type becomes null.
 */
package com.selnozo.companion.core.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ConfigTransformer : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        return when (value) {
            is Boolean, is Long, is Double -> value
            is String -> try {
                // Targeting Any makes Gson build generic maps, lists and doubles, e.g. {"a":1}
                // becomes a map of a to 1.0.
                Gson().fromJson<Any>(
                    value,
                    object : TypeToken<Any>() {}.type
                )
            } catch (e: Exception) {
                // Unparseable JSON falls back to the raw value
                value
            }
            else -> null
        }
    }
}
