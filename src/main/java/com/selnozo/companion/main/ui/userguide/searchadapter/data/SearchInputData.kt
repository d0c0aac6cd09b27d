/*
 * Holds one guide page's HTML, parsed once by Jsoup at construction, and searches it for a query.
 * The query and each element's own text are compared without accents and without case. The first
 * element that contains the query becomes a single SearchOutputData that points back to it by CSS
 * selector.
 */
package com.selnozo.companion.main.ui.userguide.searchadapter.data

import com.selnozo.companion.core.utils.VFTextUtils
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

internal data class SearchInputData(
    val id: Int,
    val lv1Id: String?,
    val lv2Id: String?,
    private val title: String?,
    private val html: String?
) {
    private var document: Document? = null

    /**
     * A null html throws on !!, and any exception is swallowed, which leaves document null so that
     * every search returns an empty list.
     */
    init {
        try {
            document = Jsoup.parse(html!!)
        } catch (e: Exception) {
        }
    }

    fun searchElements(searchStr: String?): List<SearchOutputData> {
        val outputDataList = mutableListOf<SearchOutputData>()
        searchStr ?: return outputDataList
        val doc = document ?: return outputDataList
        val searchText = VFTextUtils.removeAccent(searchStr)
        // allElements is in document order, so when the query appears in several places only the
        // first hit is kept; ownText leaves out child text, so a phrase split across tags won't
        // match.
        val matchedElement = doc.allElements.find {
            val ownTextNoneAccent = VFTextUtils.removeAccent(it.ownText())
            ownTextNoneAccent.contains(searchText, ignoreCase = true)
        }
        matchedElement?.let {
            outputDataList.add(
                SearchOutputData(
                    inputDataRefId = this.id,
                    title = this.title,
                    cssSelector = it.cssSelector(),
                    searchStr = searchStr,
                    matchedText = it.ownText()
                )
            )
        }

        return outputDataList
    }
}
