/*
 * Declares a class that cannot be instantiated, with an empty companion object.
 */
package com.selnozo.vehicle.caraccess.vietnamese

class RoleManagementFragmentDirections private constructor() {
    companion object {}
}
