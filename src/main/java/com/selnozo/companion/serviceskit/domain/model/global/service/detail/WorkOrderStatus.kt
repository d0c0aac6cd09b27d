/*
 * Lists the three states a work order's approval can take.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.detail

enum class WorkOrderStatus {
    New,
    Authorized,
    Rejected
}
