/*
 * Page payload with a nullable position string and a total that defaults to 0.
 */
package com.selnozo.companion.feature.community.domain.model

data class Page<T>(
    val position: String?,
    val data: T,
    val total: Int = 0
)
