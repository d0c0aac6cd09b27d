/*
 * Mutable key-value holder for a complaint subcategory, filled from its DTO through the setters.
 * Only the value can be read back, since key has no getter.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import com.selnozo.companion.serviceskit.domain.response.supportrequest.SubCategoryDto

class SubCategory(private var key: String? = null, private var value: String? = null) {
    companion object {
        fun fromDto(dto: SubCategoryDto?): SubCategory? {
            // A null DTO gives null rather than an empty SubCategory.
            return dto?.let { subCategoryDto ->
                SubCategory().also {
                    it.setKey(subCategoryDto.key)
                    it.setValue(subCategoryDto.value)
                }
            }
        }
    }

    fun setKey(key: String?) {
        this.key = key
    }

    fun setValue(value: String?) {
        this.value = value
    }

    fun currentValue(): String? {
        return this.value
    }
}
