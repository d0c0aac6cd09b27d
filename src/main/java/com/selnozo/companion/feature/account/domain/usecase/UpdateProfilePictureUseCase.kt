/*
 * Uploads a local picture through the user repository, deletes the local file, then emits the URL
 * the repository returned, all on the io dispatcher.
 */
package com.selnozo.companion.feature.account.domain.usecase

import javax.inject.Inject
import android.content.Context
import com.selnozo.companion.authenticationkit.data.repository.UserRepository
import com.selnozo.companion.core.extensions.deleteFile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateProfilePictureUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val context: Context,
    private val userRepos: UserRepository,
) {
    fun updateProfilePicture(path: String): Flow<String> {
        return flow {
            // If the upload throws, the file is kept and the flow fails without emitting.
            val profilePictureUrl = userRepos.updateProfilePicture(path)
            // The local file is no longer needed once uploaded.
            deleteFile(path, context)
            // Emits once per collection, only after deleteFile has returned.
            emit(profilePictureUrl)
        }.flowOn(io)
    }
}
