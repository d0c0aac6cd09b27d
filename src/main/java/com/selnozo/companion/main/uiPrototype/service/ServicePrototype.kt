/*
 * Base for service prototypes; each subclass builds its own ordered ServiceType list.
 */
package com.selnozo.companion.main.uiPrototype.service

import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype

abstract class ServicePrototype : FeaturePrototype() {

    abstract fun getServices(): ArrayList<ServiceType>

}
