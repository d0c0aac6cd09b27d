package vn.selnozo.chargingkitapi.usecase.base

interface UseCase<Input, Output> {
    /**
     * Input marker for use cases that take no parameters.
     */
    class None

    /**
     * params is always nullable even when Input is not, so implementations must handle null.
     */
    operator fun invoke(params: Input?): Output
}
