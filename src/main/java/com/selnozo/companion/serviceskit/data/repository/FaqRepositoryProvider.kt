/*
 * Implements FaqRepository over FaqApi and maps the response DTOs to domain models inside each
 * Single. The non-global methods read body() and give an empty list when it is null. Both global
 * methods call getFaqsGlobal and read its data field, so types and FAQs come from the same
 * payload.
 */
package com.selnozo.companion.serviceskit.data.repository

import javax.inject.Inject

import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.serviceskit.data.api.FaqApi
import com.selnozo.companion.serviceskit.data.persistent.model.Faq
import com.selnozo.companion.serviceskit.data.persistent.model.TypeFaq
import io.reactivex.rxjava3.core.Single

class FaqRepositoryProvider @Inject constructor(private val faqApi: FaqApi) : FaqRepository {
    override fun getListType(lang: String?, apiKey: String?): Single<List<TypeFaq>> {
        return faqApi.getFaqTypes(lang, apiKey)
            .map { it.body()?.map { typeDto -> TypeFaq.fromTypeFaqDto(typeDto) } ?: listOf() }
    }

    override fun getListCategory(
        lang: String?,
        apiKey: String?,
        typeId: String?
    ): Single<List<TypeFaq>> {
        return faqApi.getFaqCategories(lang, apiKey, typeId)
            .map {
                // Categories are built with fromCategoryFaqDto, so callers handle them with the
                // same TypeFaq model as types.
                it.body()?.map { categoryDto ->
                    TypeFaq.fromCategoryFaqDto(categoryDto)
                } ?: listOf()
            }
    }

    override fun getFaqs(
        lang: String,
        typeId: String?,
        categoryId: String?,
        apiKey: String?
    ): Single<List<Faq>> {
        return faqApi.getFaqs(
            lang,
            typeId,
            categoryId,
            apiKey
        ).map { it.body()?.map { faq -> Faq.fromFaqDto(faq) } ?: listOf() }
    }

    override fun getListTypeGlobal(lang: String): Single<List<TypeFaq>> {
        // Types are derived from the FAQ entries themselves. distinctBy keeps the first entry for
        // each type value, so entries typed A, B, A give two TypeFaq, built from the first A and
        // from B.
        return faqApi.getFaqsGlobal(lang)
            .map {
                // One entry per distinct type
                val result = it.data?.distinctBy { type -> type.type } ?: listOf()
                result.map { type -> TypeFaq.fromGlFaqDto(type) }.toArrayList()
            }
    }

    override fun getFaqsGlobal(lang: String, idType: String?): Single<List<Faq>> {
        return faqApi.getFaqsGlobal(lang)
            .map {
                val result = it.data?.map { faq -> Faq.fromGlFaqDto(faq) } ?: listOf()
                // A null or empty idType returns every entry. Otherwise the tag must match
                // exactly, so an unknown id gives an empty list.
                if (idType.isNullOrEmpty()) {
                    result
                } else {
                    result.filter { item -> item.tag == idType }
                }
            }
    }
}
