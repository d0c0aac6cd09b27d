/*
 * Driver-link change kinds reported through success and error events.
 */
package com.selnozo.vehicle.caraccess.global.roleinfo

enum class TypeChangeData {
    OwnerRemoveSecondDriver,
    OwnerCancelRequest,
    SecondDriverRemoveYourSelf,
    SecondDriverRejectRequest,
    SecondDriverAcceptRequest
}
