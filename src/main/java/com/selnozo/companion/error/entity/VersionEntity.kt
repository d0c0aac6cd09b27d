/*
 * Room row storing one integer version per service name, keyed by service.
 */
package com.selnozo.companion.error.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class VersionEntity(
    @PrimaryKey
    val service: String,
    val version: Int,
)
