/*
 * Holds FAQ entries for a list screen and builds them from two kinds of response objects. Both
 * builders turn the title and body into plain text for display and keep the body as received in
 * rawContent. filterFaqs searches the plain title and content, and isExpanded is a mutable view
 * flag that filtering may reset.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.VFTextUtils
import com.selnozo.companion.serviceskit.domain.response.FaqDto
import com.selnozo.companion.serviceskit.domain.response.faq.GlFaqDto

class Faq {
    var title: String? = null
    var content: String? = null
    var tag: String? = null
    var rawContent: String? = null
    var imageUrl: String? = null
    var videoUrl: String? = null
    var isExpanded: Boolean = false
    var sourceUrl: String? = null

    companion object {
        /**
         * areItemsTheSame always answers false, so DiffUtil treats each new list as all new items;
         * areContentsTheSame uses ==, which compares references for this plain class.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Faq> = object : DiffUtil.ItemCallback<Faq>() {
            override fun areItemsTheSame(oldItem: Faq, newItem: Faq): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: Faq, newItem: Faq): Boolean {
                return oldItem == newItem
            }
        }

        val diffCallback: DiffUtil.ItemCallback<Faq>
            get() = DIFF_CALLBACK

        /**
         * Copies fields one by one; the three link fields take vehicleType, languageCode and
         * nodeId as they stand.
         */
        fun fromFaqDto(faqDto: FaqDto): Faq {
            return Faq().apply {
                this.title = TextUtils.toPlainText(faqDto.title)
                this.content = TextUtils.toPlainText(faqDto.body)
                this.rawContent = faqDto.body
                this.tag = faqDto.questionType
                this.sourceUrl = faqDto.vehicleType
                this.imageUrl = faqDto.languageCode
                this.videoUrl = faqDto.nodeId
            }
        }

        /**
         * Sets sourceUrl, imageUrl and videoUrl to null, so these entries carry no links.
         */
        fun fromGlFaqDto(dto: GlFaqDto): Faq {
            return Faq().apply {
                this.title = TextUtils.toPlainText(dto.title)
                this.content = TextUtils.toPlainText(dto.body)
                this.rawContent = dto.body
                this.tag = dto.questionType
                this.sourceUrl = null
                this.imageUrl = null
                this.videoUrl = null
            }
        }

        fun filter(list: List<Faq>, filterBy: String) = list.filterFaqs(filterBy)

        fun List<Faq>.filterFaqs(queryOrigin: String): List<Faq> {
            // An empty query keeps every item in a new list; any other query builds the result
            // from empty in two passes.
            val filteredFaqs = if (queryOrigin.isEmpty()) ArrayList(this) else ArrayList()
            val query = VFTextUtils.vinvn(queryOrigin)
            if (queryOrigin.isNotEmpty()) {

                // First take the items whose title and content contain the query as typed
                forEach { faq ->
                    val title = faq.title ?: ""
                    val content = faq.content ?: ""
                    if ((title + "\n" + content).contains(queryOrigin, ignoreCase = true)) {
                        filteredFaqs.add(faq)
                    }
                }

                // Then add the items that match after normalizing both sides
                forEach { faq ->
                    val title = faq.title ?: ""
                    val content = faq.content ?: ""
                    // contains compares references, so an item already taken in the first pass is
                    // not added twice. Literal matches come first: if C matches as typed and A
                    // matches only after vinvn, then [A, B, C] yields [C, A].
                    if (VFTextUtils.vinvn(title + "\n" + content).contains(query, ignoreCase = true) &&
                        !filteredFaqs.contains(faq)
                    ) {
                        filteredFaqs.add(faq)
                    }
                }
            }
            // Only the first item is checked; if it is expanded but filtered out, it is collapsed
            // so it comes back closed.
            if (this.isNotEmpty()) {
                val firstFaq = this.first()
                if (firstFaq.isExpanded) {
                    if (!filteredFaqs.contains(firstFaq)) {
                        firstFaq.isExpanded = false
                    }
                }
            }
            return filteredFaqs
        }
    }
}
