/*
 * Models one complaint category, built from a CategoryDto plus context from the enclosing levels
 * of the tree. CategoryGroup.fromCategoryGroupDto calls the factory and passes in the sub-sector
 * and the group key and value. As a result, each Category records which group and sub-sector it
 * belongs to without holding a reference to them.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import com.selnozo.companion.serviceskit.domain.response.supportrequest.CategoryDto

class Category(
    var id: String? = null,
    var key: String? = null,
    var customerComplaintSubject: String? = null,
    var value: String? = null,
    var displayShowroom: Boolean = false,
    var subCategories: SubCategory? = null,
    var isSelect: Boolean = false,
    var categorySubSectorParent: String? = null,
    var categoryGroupKey: String? = null,
    var categoryGroupValue: String? = null,
    var displayChargingStation: Boolean = false
) {
    companion object {
        /**
         * The three extra parameters come from the caller and are copied unchanged, so they are
         * only as accurate as the values the caller passes.
         */
        fun fromCategoryDto(
            dto: CategoryDto,
            categorySubSectorParent: String?,
            categoryGroupKey: String?,
            categoryGroupValue: String?
        ): Category {
            // isSelect is not set here, so it keeps its default of false.
            return Category().also {
                it.id = dto.id
                it.key = dto.key
                it.customerComplaintSubject = dto.customerComplaintSubject
                it.value = dto.value
                // A missing flag in the DTO becomes false, never null.
                it.displayShowroom = dto.displayShowroom ?: false
                // The DTO's sub-categories are converted by SubCategory.fromDto.
                it.subCategories = SubCategory.fromDto(dto.subCategories)
                it.categorySubSectorParent = categorySubSectorParent
                it.categoryGroupKey = categoryGroupKey
                it.categoryGroupValue = categoryGroupValue
                it.displayChargingStation = dto.displayChargingStation ?: false
            }
        }
    }
}
