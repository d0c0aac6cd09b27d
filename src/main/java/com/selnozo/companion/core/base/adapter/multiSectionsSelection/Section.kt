package com.selnozo.companion.core.base.adapter.multiSectionsSelection

data class Section<T> private constructor(
    val header: SectionHeader,
    val items: List<SectionItem<T>>,
    private val footer: SectionFooter? = null,
) {
    /**
     * Each item gets the header id as its section id and a position from its index. For example,
     * three items become Start, Middle and End.
     */
    constructor(header: Int, items: List<T>) :
        this(
            SectionHeader(header),
            items.map {
                SectionItem<T>(header, it).apply {
                    updatePosition(items.size, items.indexOf(it))
                }
            }
        )

    constructor(header: Int, headerInfo: Triple<Int, Int, Int>, items: List<T>) :
        this(
            SectionHeader(header, headerInfo),
            items.map {
                SectionItem<T>(header, it).apply {
                    updatePosition(items.size, items.indexOf(it))
                }
            }
        )
}
