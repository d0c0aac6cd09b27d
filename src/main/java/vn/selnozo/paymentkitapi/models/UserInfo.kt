/*
 * Plain holder for a user's name, phone and email; it is not Parcelable.
 */
package vn.selnozo.paymentkitapi.models

data class UserInfo(
    val name: String,
    val phoneNumber: String,
    val email: String
)
