/*
 * Parcelable contact record that the edit dialog stores in its arguments Bundle and returns to its
 * listener.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.editcontact

import android.os.Parcelable
import com.selnozo.companion.core.base.ui.model.Gender
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contact(
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: Gender? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
) : Parcelable {

    /**
     * Computed once at construction from firstName and lastName, skipping null and empty parts;
     * for example (null, "Doe") gives "Doe", and both null gives an empty string.
     */
    val fullName = listOfNotNull(
        firstName,
        lastName
    )
        .filter { it.isNotEmpty() }
        .joinToString(" ")
        .trim()

    /**
     * True when any one of name, phoneNumber or email is null or blank, not only when all three
     * are.
     */
    fun isBlank() = name.isNullOrBlank() ||
            phoneNumber.isNullOrBlank() ||
            email.isNullOrBlank()
}
