/*
 * Sealed prototype names: seven objects under Ev, and NoCar directly under PrototypeName.
 */
package com.selnozo.companion.core.uiPrototype.base

sealed class PrototypeName {
    open class Ev : PrototypeName()

    object Vf5 : Ev()
    object Vf6 : Ev()
    object Vf7 : Ev()
    object Vf8 : Ev()
    object Vf9 : Ev()
    object Vf3 : Ev()
    object Vfe34 : Ev()
    object NoCar : PrototypeName()
}
