package com.selnozo.companion.feature.community.presentation.utils.provider

import androidx.compose.runtime.staticCompositionLocalOf
import com.selnozo.companion.feature.community.domain.model.User

/** The signed-in community user, provided by CommunityActivity around its screens. */
val LocalUser = staticCompositionLocalOf<User> { error("LocalUser is provided by CommunityActivity") }
