/*
 * Builds one section for BaseSelectionListAdapter: the header resource id serves as the header
 * title and also as the sectionId of every item, and each item gets its ItemPosition from its
 * index.
 */
package com.selnozo.companion.core.base.adapter.multiSectionsSelection

data class Section<T> private constructor(
    val header: SectionHeader,
    val items: List<SectionItem<T>>,
    private val footer: SectionFooter? = null,
) {
    constructor(header: Int, items: List<T>) :
        this(
            SectionHeader(header),
            items.mapIndexed { index, item ->
                SectionItem<T>(header, item).apply {
                    // For example, three items become Start, Middle and End.
                    updatePosition(items.size, index)
                }
            }
        )

    constructor(header: Int, headerInfo: Triple<Int, Int, Int>, items: List<T>) :
        this(
            SectionHeader(header, headerInfo),
            items.mapIndexed { index, item ->
                SectionItem<T>(header, item).apply {
                    updatePosition(items.size, index)
                }
            }
        )
}
