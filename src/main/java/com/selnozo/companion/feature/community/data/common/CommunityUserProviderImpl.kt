/*
 * Holds the user and token in state flows that start as null. updateAuthor maps the author through
 * CommunityMapper and stores its access token. Reading user before the first update throws
 * NullPointerException, while token then returns null.
 */
package com.selnozo.companion.feature.community.data.common

import com.selnozo.companion.feature.community.data.model.AuthorEntity
import com.selnozo.companion.feature.community.domain.model.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class CommunityUserProviderImpl @Inject constructor() : CommunityUserProvider {

    private val userState = MutableStateFlow(null as User?)

    private val tokenState = MutableStateFlow(null as String?)

    override val user: User
        get() = userState.value ?: throw NullPointerException("User is null")

    override val token: String?
        get() = tokenState.value


    override fun updateAuthor(authEntity: AuthorEntity) {
        userState.update { CommunityMapper.toUser(authEntity) }
        tokenState.update { authEntity.accessToken }
    }


}
