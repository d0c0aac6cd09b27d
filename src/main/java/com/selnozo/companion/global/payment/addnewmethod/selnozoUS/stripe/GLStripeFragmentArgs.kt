/*
 * Holds the redirect URL, a finishResult flag and a transaction id passed to the Stripe screen.
 * fromBundle reads each key and falls back to "" for missing strings and false for a missing flag.
 * equals and hashCode both use all three fields.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS.stripe

import android.os.Bundle
import androidx.navigation.NavArgs

data class GLStripeFragmentArgs(
        val redirect: String?,
        private val finishResult: Boolean,
        val transactionId: String?
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GLStripeFragmentArgs) return false

        if (redirect != other.redirect) return false
        if (finishResult != other.finishResult) return false
        return transactionId == other.transactionId
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null String? returns 0, which matches the explicit null handling
        // for transactionId.
        var result = redirect.hashCode()
        result = 31 * result + finishResult.hashCode()
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLStripeFragmentArgs {
            bundle.setClassLoader(GLStripeFragmentArgs::class.java.classLoader)
            // A key that is present but holds null stays null; only an absent key becomes "".
            val redirect: String? = if (bundle.containsKey("redirect")) bundle.getString("redirect") else ""
            val finishResult: Boolean = if (bundle.containsKey("finishResult")) bundle.getBoolean("finishResult") else false
            val transactionId: String? = if (bundle.containsKey("transactionId")) bundle.getString("transactionId") else ""
            return GLStripeFragmentArgs(redirect, finishResult, transactionId)
        }
    }
}
