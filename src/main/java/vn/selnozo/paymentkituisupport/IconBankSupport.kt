/*
 * Looks up the app's drawable named ic_ plus the lowercased type, so "ABC" maps to ic_abc.
 */
package vn.selnozo.paymentkituisupport

import android.content.Context
import java.util.Locale

object IconBankSupport {
    fun getBankIconId(type: String, context: Context): Int? {
        var id: Int? = null
        try {
            // Yields 0, not null, when no drawable matches; null is returned only if the lookup
            // throws.
            id =
                context.resources.getIdentifier(
                    "ic_" + type.lowercase(Locale.ROOT),
                    "drawable",
                    context.packageName
                )
        } catch (ignored: Exception) {
        }
        return id
    }
}
