/*
 * Forms the top of the complaint tree, turning a CategorySubSectorDto into a sub-sector with a
 * parsed model and its groups. Each group, and through it each category, receives this DTO's
 * categorySubSector string as its parent name.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import com.selnozo.companion.serviceskit.domain.response.supportrequest.CategorySubSectorDto

class CategorySubSector(
    var categorySubSector: String? = null,
    var model: ModelVehicleComplaint? = null,
    var categoryGroups: MutableList<CategoryGroup> = arrayListOf()
) {
    companion object {
        /**
         * Returns null for a null or empty string without calling ModelVehicleComplaint.fromValue;
         * any other string goes to fromValue.
         */
        private fun parseModel(model: String?): ModelVehicleComplaint? {
            return if (model.isNullOrEmpty()) null
            else ModelVehicleComplaint.fromValue(model)
        }

        fun fromCategorySubSectorDto(dto: CategorySubSectorDto): CategorySubSector {
            return CategorySubSector().apply {
                categorySubSector = dto.categorySubSector
                model = parseModel(dto.model)
                // A null or empty list leaves categoryGroups as its default empty list.
                if (!dto.categoryGroups.isNullOrEmpty()) {
                    val categoryGroupsList = mutableListOf<CategoryGroup>()
                    dto.categoryGroups!!.forEach {
                        categoryGroupsList.add(
                            CategoryGroup.fromCategoryGroupDto(
                                it,
                                dto.categorySubSector
                            )
                        )
                    }
                    categoryGroups = categoryGroupsList
                }
            }
        }
    }
}
