/*
 * Carries optional sign-up form values as a parcelable; e-mail opt-in defaults to true.
 */
package com.selnozo.companion.authenticationkit.data.persistent.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataUserSignUp(
    val email: String? = null,
    var password: String? = null,
    var userName: String? = null,
    val name: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val salutation: String? = null,
    var isReceiveEmail: Boolean = true,
    var lang: String? = null,
    val country: String? = null
) : Parcelable
