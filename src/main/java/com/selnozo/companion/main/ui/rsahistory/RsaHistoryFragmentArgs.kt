/*
 * Rebuilds the three navigation arguments of the history screen from a Bundle, and rejects any
 * argument that is absent or, for the strings, null. fromBundle checks the keys in order
 * (category, created date, sub ID) and throws IllegalArgumentException at the first failure, so
 * the caller only ever sees the first problem. The Bundle keys contain underscores, while the
 * property names do not.
 */
package com.selnozo.companion.main.ui.rsahistory

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

data class RsaHistoryFragmentArgs(
    val ARGUMENTCATEGORY: String,
    val ARGUMENTCREATEDDATE: Long,
    val ARGUMENTSUBID: String
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        @SuppressLint("CheckResult")
        fun fromBundle(bundle: Bundle): RsaHistoryFragmentArgs {
            // Sets the loader before any value is read, so that anything unparcelled from the
            // Bundle resolves its classes through this class's loader.
            bundle.classLoader = RsaHistoryFragmentArgs::class.java.classLoader
            val __category : String?
            if (bundle.containsKey("ARGUMENT_CATEGORY")) {
                __category = bundle.getString("ARGUMENT_CATEGORY")
                if (__category == null) {
                    throw IllegalArgumentException(
                        "Argument \"ARGUMENT_CATEGORY\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"ARGUMENT_CATEGORY\" is missing and does not have an android:defaultValue"
                )
            }
            // A Long cannot be null, so the key-presence check is the only guard here. If the key
            // holds a value of another type, Bundle.getLong returns its default of 0 rather than
            // throwing.
            val __createdDate : Long
            if (bundle.containsKey("ARGUMENT_CREATED_DATE")) {
                __createdDate = bundle.getLong("ARGUMENT_CREATED_DATE")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"ARGUMENT_CREATED_DATE\" is missing and does not have an android:defaultValue"
                )
            }
            val __subId : String?
            if (bundle.containsKey("ARGUMENT_SUB_ID")) {
                __subId = bundle.getString("ARGUMENT_SUB_ID")
                if (__subId == null) {
                    throw IllegalArgumentException(
                        "Argument \"ARGUMENT_SUB_ID\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"ARGUMENT_SUB_ID\" is missing and does not have an android:defaultValue"
                )
            }
            // The values are passed by position, so their order must match the constructor.
            return RsaHistoryFragmentArgs(__category, __createdDate, __subId)
        }
    }
}
