/*
 * Defines a use case that is called like a function and suspends until its Output is ready.
 */
package vn.selnozo.chargingkitapi.usecase.base

interface SuspendUseCase<Input, Output> {
    suspend operator fun invoke(params: Input): Output
}
