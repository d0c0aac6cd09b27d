/*
 * Base for the home screen prototypes. Each list defaults to empty, and subclasses override only
 * the lists they fill.
 */
package com.selnozo.companion.main.uiPrototype.home

import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype

open class HomePrototype : FeaturePrototype() {
    open val remoteControls: List<Any>
        get() = listOf()

    open val functions: List<Any>
        get() = listOf()

    open val items: List<Any>
        get() = listOf()
}
