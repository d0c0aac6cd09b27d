package vn.selnozo.paymentkitui.exception

/**
 * Sealed, so a `when` over Failure must cover FeatureFailure explicitly.
 */
sealed class Failure {
    object NetworkConnection : Failure()
    object ServerError : Failure()

    /** * Extend this class for feature specific failures. */
    abstract class FeatureFailure: Failure()
}
