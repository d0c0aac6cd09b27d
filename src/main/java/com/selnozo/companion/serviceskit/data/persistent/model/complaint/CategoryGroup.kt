/*
 * Models a group of complaint categories and builds it from a CategoryGroupDto. Each child
 * category DTO is converted with this group's key and value and the sub-sector name, so that every
 * Category holds its parents' identifiers.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import com.selnozo.companion.serviceskit.domain.response.supportrequest.CategoryGroupDto

class CategoryGroup(
    var id: String? = null,
    var key: String? = null,
    var value: String? = null,
    var categories: MutableList<Category> = arrayListOf(),
    var isSelect: Boolean = false,
    var categorySubSectorParent: String? = null
) {
    companion object {
        /**
         * categorySubSector is passed through to every child and also stored on the group itself.
         */
        fun fromCategoryGroupDto(dto: CategoryGroupDto, categorySubSector: String?): CategoryGroup {
            return CategoryGroup().apply {
                id = dto.id
                key = dto.key
                value = dto.value
                // When the DTO's list is null or empty, categories keeps its default empty list,
                // so the result never holds a null list.
                if (!dto.categories.isNullOrEmpty()) {
                    val categoriesList = mutableListOf<Category>()
                    // The check above ensures the list is non-null here.
                    dto.categories!!.forEach {
                        categoriesList.add(
                            Category.fromCategoryDto(
                                it,
                                categorySubSector,
                                dto.key,
                                dto.value
                            )
                        )
                    }
                    categories = categoriesList
                }
                this.categorySubSectorParent = categorySubSector
            }
        }
    }
}
