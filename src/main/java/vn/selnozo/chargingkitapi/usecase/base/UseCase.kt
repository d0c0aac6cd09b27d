/*
 * Base contract for use cases that are invoked directly as functions, mapping Input to Output.
 */
package vn.selnozo.chargingkitapi.usecase.base

interface UseCase<Input, Output> {
    /**
     * Empty marker type, passed as params by use cases that take no input.
     */
    class None

    operator fun invoke(params: Input): Output
}
