/*
 * Contract for one synchronous check whose result is reported as a Boolean.
 */
package com.selnozo.companion.core.usecase

interface CheckGSMUseCase {
    fun execute(): Boolean
}
