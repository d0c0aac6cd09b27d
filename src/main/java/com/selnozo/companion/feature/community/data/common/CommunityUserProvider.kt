/*
 * Exposes the current community user and access token, both replaced by updateAuthor from an
 * author entity.
 */
package com.selnozo.companion.feature.community.data.common

import com.selnozo.companion.feature.community.data.model.AuthorEntity
import com.selnozo.companion.feature.community.domain.model.User

/**
 * Provides the currently logged-in community user and its token.
 */
interface CommunityUserProvider {
    val user: User
    val token: String?
    fun updateAuthor(authEntity: AuthorEntity)
}
