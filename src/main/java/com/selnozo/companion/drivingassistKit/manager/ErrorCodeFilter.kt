/*
 * Drops zero error codes so only nonzero codes reach the mapping step.
 */
package com.selnozo.companion.drivingassistKit.manager

import io.reactivex.rxjava3.functions.Predicate

internal class ErrorCodeFilter : Predicate<Int> {
    override fun test(it: Int): Boolean {
        return it != 0
    }
}
