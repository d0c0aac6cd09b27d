/*
 * A closed set of two stateless singletons, visible only inside this module.
 */
package com.selnozo.companion.main.uiPrototype.service

internal sealed class ServiceDescriptionType {
    object AutomaticDiagnosis : ServiceDescriptionType()
    object GrantAccess : ServiceDescriptionType()
}
