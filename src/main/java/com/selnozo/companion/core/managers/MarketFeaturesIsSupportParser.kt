/*
 * Converts a loosely typed value into a Boolean, or null when it cannot.
 */
package com.selnozo.companion.core.managers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MarketFeaturesIsSupportParser : ((Any?) -> Any?) {

    override fun invoke(p1: Any?): Any? {
        // The subject is always Boolean::class, so the first branch decides: a Boolean passes
        // through and any other value, including a String, gives null.
        return when (Boolean::class) {
            Boolean::class,
            Long::class,
            Double::class -> p1 as? Boolean

            String::class -> {
                try {
                    Gson().fromJson(p1 as? String, object : TypeToken<Boolean>() {}.type)
                } catch (e: Exception) {
                    p1 as? Boolean
                }
            }

            else -> null
        }
    }

}
