/*
 * Defines the failure kinds: network, server, or the subclassable FeatureFailure for
 * feature-specific cases.
 */
package com.selnozo.companion.global.exception

sealed class Failure {
    object NetworkConnection : Failure()
    object ServerError : Failure()

    abstract class FeatureFailure : Failure()
}
