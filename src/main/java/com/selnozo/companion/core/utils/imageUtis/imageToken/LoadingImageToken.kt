/*
 * Glide model that pairs an image URL with its access token.
 */
package com.selnozo.companion.core.utils.imageUtis.imageToken

data class LoadingImageToken(val url: String?, val accessToken: String?)
