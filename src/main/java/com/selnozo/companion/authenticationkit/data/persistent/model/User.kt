/*
 * Room entity and parcelable for the signed-in user, keyed by userId. fromDto fills it from a
 * profile DTO, putting the e-mail in displayName, which UserDao.findUserByEmail queries;
 * formatName picks a contact-based name or the nickname.
 */
package com.selnozo.companion.authenticationkit.data.persistent.model

import android.content.Context
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selnozo.companion.authenticationkit.domain.response.UserProfileDTO
import com.selnozo.companion.core.base.ui.model.Gender
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.getContactDisplayName
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity
class User : Parcelable {
    @PrimaryKey
    var userId: String? = null
    var username: String? = null
    var lastName: String? = null
    var firstName: String? = null
    var fullName: String? = null
    var address: String? = null
    var accessToken: String? = null
    var isVerified: Boolean = false
    var gender: String? = null
    var description: String? = null
    var displayName: String? = null
    var avatarUrl: String? = null
    var phoneNumber: String? = null
    var additionalContacts: List<Contact>? = null
    var updatedAt: Long? = null
    var points: String = "0"
    var nickname: String? = null
    var genderFlag: Int? = null
    var countryCode: String? = null
    var city: String? = null
    var language: String? = null
    var isActive: Boolean? = null
    var linkAccount: Int? = null

    /**
     * Builds the contact used for display names from firstName, fullName and the gender string
     * parsed by Gender.parseValue.
     */
    fun toContact() = Contact(
        firstName,
        fullName,
        Gender.parseValue(gender)
    )

    companion object {
        // A null DTO gives an empty User with every field at its default.
        fun fromDto(dto: UserProfileDTO?, usingGenderData: Boolean) =
            if (dto != null) {
                User().apply {
                    userId = dto.id
                    username = dto.id
                    accessToken = dto.address
                    // Only an explicit true verifies the user; false or null leave it false.
                    isVerified = dto.emailVerified == true
                    // When usingGenderData is false, gender stays null, so toContact parses a null
                    // gender.
                    if (usingGenderData) {
                        gender = dto.gender
                    }
                    firstName = dto.firstName
                    fullName = dto.lastName
                    nickname = dto.name
                    isActive = dto.phoneNumberVerified
                    description = dto.phoneNumber
                    displayName = dto.email
                    lastName = dto.username
                    avatarUrl = dto.picture
                    additionalContacts = dto.authorities
                    phoneNumber = dto.lang
                    // hasReferral true gives 1; false or null give 0, so the flag is never null
                    // after mapping.
                    genderFlag = if (dto.hasReferral == true) 1 else 0
                    countryCode = dto.gsmId
                    language = dto.transferRole
                    address = dto.countryCode
                }
            } else User()
    }

    /**
     * With isDefineFirstLastName true, the name comes from the context extension given
     * isShowSalutation and toContact(); otherwise it is nickname, or an empty string when nickname
     * is null.
     */
    fun formatName(
        context: Context? = null,
        isShowSalutation: Boolean = false,
        isDefineFirstLastName: Boolean
    ): String? = if (isDefineFirstLastName) {
        context.getContactDisplayName(
            isShowSalutation,
            toContact()
        )

    } else nickname ?: ""
}
