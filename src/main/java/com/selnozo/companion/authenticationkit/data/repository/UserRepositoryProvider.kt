/*
 * Implements UserRepository on top of LoginApi, turning server DTOs into local models and local
 * models back into request bodies. Contact lists are filtered and numbered on the way in. Images
 * are sent as multipart "file" parts with a ".jpg" suffix. Only the suspend picture upload also
 * updates IUserManager.
 */
package com.selnozo.companion.authenticationkit.data.repository

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao
import com.selnozo.companion.authenticationkit.data.persistent.model.AdditionalContact
import com.selnozo.companion.authenticationkit.domain.api.LoginApi
import com.selnozo.companion.authenticationkit.domain.request.UploadGlUserNameRequest
import com.selnozo.companion.authenticationkit.domain.request.UploadUserNameRequest
import com.selnozo.companion.authenticationkit.domain.response.AdditionalContactDto
import com.selnozo.companion.core.base.ui.model.Gender
import com.selnozo.companion.core.extensions.toMultipartBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class UserRepositoryProvider @Inject constructor(
    private val userDao: UserDao,
    private val loginApi: LoginApi,
    private val userManager: IUserManager,
) : UserRepository {

    override fun getAdditionalContacts(): Single<List<AdditionalContact>> =
        loginApi.getAdditionalContacts()
            .map {
                (it.data ?: listOf())
                    .filter { dto -> !dto.name.isNullOrEmpty() && !dto.phone.isNullOrEmpty() }
                    .mapIndexed { i, dto ->
                        AdditionalContact(
                            (i + 1).toString(),
                            null,
                            dto.name,
                            dto.phone
                        )
                    }
            }

    /**
     * Only the name and phone of each contact are sent.
     */
    override fun uploadAdditionalContacts(data: List<AdditionalContact>): Completable =
        loginApi.addPhoneContacts(data.map { AdditionalContactDto(it.name, it.phone) })

    override suspend fun updateProfilePicture(path: String): String {
        val userImagePart = listOf(File(path)).toMultipartBody(
            "file",
            ".jpg"
        )
        // A response without a picture URL throws, so the avatar is updated and the URL returned
        // only when the upload names the new image.
        val urlImage = loginApi.uploadProfilePictureSuspend(userImagePart).data?.picture
            ?: throw NullPointerException("[HERE-61] ===> `urlImage` MUST NOT BE NULL")

        userManager.updateAvatar(urlImage)
        return urlImage
    }

    /**
     * Builds the same multipart body as updateProfilePicture, but returns the raw response and
     * leaves the stored avatar unchanged.
     */
    override fun uploadProfileImage(imageFile: File) =
        loginApi.uploadProfilePicture(
            listOf(imageFile).toMultipartBody(
                "file",
                ".jpg"
            )
        )

    override fun updateUserName(newName: String): Completable =
        loginApi.updateProfileName(UploadUserNameRequest(name = newName))

    /**
     * The request body is a one-key map under "address".
     */
    override fun updateAddress(address: String): Completable =
        loginApi.updateProfileAddress(mapOf("address" to address))

    override fun updateGlUserProfileName(
        firstName: String,
        lastName: String,
        gender: Gender?,
    ): Flow<Unit> = flow {
        loginApi.updateGlUserName(
            UploadGlUserNameRequest(
                firstName = firstName,
                lastName = lastName,
                gender = gender?.genderValue?.toIntOrNull()
            )
        )

        emit(Unit)
    }
}
