/*
 * Gives each use case one callable entry that maps an input to an output, plus an empty None type.
 */
package com.selnozo.companion.globalkit.usecases.base

interface UseCase<Input, Output> {
    operator fun invoke(params: Input): Output

    class None
}
