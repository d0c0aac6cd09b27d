/*
 * Declares the user-profile operations that UserRepositoryProvider implements. Contacts, name,
 * address and raw image upload use RxJava types, while the profile-picture update is a suspend
 * function and the name-and-gender update returns a Flow.
 */
package com.selnozo.companion.authenticationkit.data.repository

import com.selnozo.companion.authenticationkit.data.persistent.model.AdditionalContact
import com.selnozo.companion.authenticationkit.domain.response.UploadUserImageDTO
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.core.base.ui.model.Gender
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    fun getAdditionalContacts(): Single<List<AdditionalContact>>

    fun uploadAdditionalContacts(data: List<AdditionalContact>): Completable

    suspend fun updateProfilePicture(path: String): String

    fun updateUserName(newName: String): Completable

    fun updateAddress(address: String): Completable

    fun uploadProfileImage(imageFile: File): Single<BaseResponse<UploadUserImageDTO>>

    fun updateGlUserProfileName(firstName: String, lastName: String, gender: Gender?): Flow<Unit>
}
