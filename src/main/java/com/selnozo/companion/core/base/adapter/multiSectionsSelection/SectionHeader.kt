/*
 * Header row data: a title resource and an optional info triple for HeaderViewHolder.
 */
package com.selnozo.companion.core.base.adapter.multiSectionsSelection

data class SectionHeader(
    val titleResId: Int,
    val info: Triple<Int, Int, Int>? = null,
)
