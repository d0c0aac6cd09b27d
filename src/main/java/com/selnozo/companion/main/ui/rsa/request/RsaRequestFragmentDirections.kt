/*
 * Builds the navigation action from the request screen to the request detail dialog. It puts the
 * optional sub id into the arguments Bundle under "rsa_sub_id". Both the outer constructor and the
 * action class are private, so the companion factory is the only way to create one. Equality and
 * hashing use rsaSubId alone, so two actions with the same id compare equal.
 */
package com.selnozo.companion.main.ui.rsa.request

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class RsaRequestFragmentDirections private constructor() {
    private class ActionRsaRequestFragmentToRsaRequestDetailDialogFragment(
        public val rsaSubId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_rsaRequestFragment_to_rsaRequestDetailDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null id is stored as a null String under the same key, rather than the key
                // being left out.
                result.putString("rsa_sub_id", this.rsaSubId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionRsaRequestFragmentToRsaRequestDetailDialogFragment) return false
            if (rsaSubId != other.rsaSubId) return false

            return true
        }

        override fun hashCode(): Int {
            // A null id hashes to 0, which matches equals treating two null ids as equal.
            var result = rsaSubId?.hashCode() ?: 0
            return result
        }

        override fun toString(): String =
            "ActionRsaRequestFragmentToRsaRequestDetailDialogFragment(rsaSubId=${rsaSubId})"
    }

    companion object {
        public fun actionRsaRequestFragmentToRsaRequestDetailDialogFragment(rsaSubId: String?): NavDirections =
            ActionRsaRequestFragmentToRsaRequestDetailDialogFragment(rsaSubId)
    }
}
