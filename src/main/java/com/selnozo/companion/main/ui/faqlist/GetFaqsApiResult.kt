/*
 * Holds a FAQ load outcome: a success flag and the FAQs found.
 */
package com.selnozo.companion.main.ui.faqlist

import com.selnozo.companion.serviceskit.data.persistent.model.Faq

data class GetFaqsApiResult(
    val result: Boolean,
    val listFaq: List<Faq>,
)
