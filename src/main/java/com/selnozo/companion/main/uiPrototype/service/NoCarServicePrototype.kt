/*
 * Supplies no services: each call returns a new, empty list.
 */
package com.selnozo.companion.main.uiPrototype.service

class NoCarServicePrototype : ServicePrototype() {
    override fun getServices(): ArrayList<ServiceType> {
        return arrayListOf()
    }
}
