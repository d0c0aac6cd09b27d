/*
 * List row types: either a header holding an Int, or one recent search.
 */
package com.selnozo.companion.map.model

open class RecentSearchItem {
    class Header(val text: Int) : RecentSearchItem()
    class Item(val value: RecentSearch) : RecentSearchItem()
}
