/*
 * Contract for loading FAQ types, categories and entries, each as an RxJava Single of a list. The
 * Global variants take only a language, while the others also take an apiKey and optional filters.
 * Categories are also returned as TypeFaq.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.data.persistent.model.Faq
import com.selnozo.companion.serviceskit.data.persistent.model.TypeFaq
import io.reactivex.rxjava3.core.Single

interface FaqRepository {
    fun getListTypeGlobal(lang: String): Single<List<TypeFaq>>
    fun getFaqs(
        lang: String,
        typeId: String?,
        categoryId: String?,
        apiKey: String?
    ): Single<List<Faq>>

    fun getFaqsGlobal(lang: String, idType: String?): Single<List<Faq>>
    fun getListType(lang: String?, apiKey: String?): Single<List<TypeFaq>>
    fun getListCategory(
        lang: String?,
        apiKey: String?,
        typeId: String?
    ): Single<List<TypeFaq>>
}
