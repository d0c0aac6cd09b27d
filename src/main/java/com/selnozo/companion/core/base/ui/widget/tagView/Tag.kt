package com.selnozo.companion.core.base.ui.widget.tagView

/** One choice of a [TagView]: its text and its place in the list. */
data class Tag(
    val value: String,
    val index: Int,
)
