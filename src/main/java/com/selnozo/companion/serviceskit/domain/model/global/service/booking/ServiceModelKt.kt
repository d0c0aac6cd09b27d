/*
 * Adds list-level helpers over ServiceModel that read or change the isSelected flag of
 * sub-services, matching them by id.
 */
@file:JvmName("ServiceModelKt")

package com.selnozo.companion.serviceskit.domain.model.global.service.booking

/**
 * True when every selected sub-service across all services has isMobileService set. An empty list,
 * or a list with nothing selected, also returns true.
 */
fun List<ServiceModel>.areAllSelected(): Boolean = this.all { it.getSelectedSubServices().all { sub -> sub.isMobileService } }

fun List<ServiceModel>.filterWithSelection() = this.filter {  it.getSelectedSubServices().isNotEmpty() }

/**
 * Marks sub-services whose id is in the list as selected, in place, and returns the same list. A
 * null code list leaves everything unchanged, and sub-services whose ids are not listed keep their
 * current state.
 */
fun List<ServiceModel>.selectSubServices(selectedSubServices: List<String>?) : List<ServiceModel> {
    val serviceList = this
    selectedSubServices?.let { codes ->
        serviceList.forEach { serviceModel ->
            serviceModel.subServices.forEach { subServiceModel ->
                if (subServiceModel.id in codes) {
                    subServiceModel.isSelected = true
                }
            }
        }
    }
    return serviceList
}

/**
 * Works like selectSubServices but clears the flag instead of setting it.
 */
fun List<ServiceModel>.deselectSubServices(selectedSubServices: List<String>?) : List<ServiceModel> {
    val serviceList = this
    selectedSubServices?.let { codes ->
        serviceList.forEach { serviceModel ->
            serviceModel.subServices.forEach { subServiceModel ->
                if (subServiceModel.id in codes) {
                    subServiceModel.isSelected = false
                }
            }
        }
    }
    return serviceList
}
