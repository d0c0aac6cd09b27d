/*
 * Defines a function-style use-case contract; None marks input-free use cases.
 */
package vn.selnozo.paymentkitapi.usecases.base

interface UseCase<Input, Output> {

    operator fun invoke(params: Input): Output

    class None
}
