/*
 * Pairs a payload of any type with a total count.
 */
package com.selnozo.companion.feature.community.domain.model

data class Counter<T>(
    val total: Int,
    val data: T
)
