/*
 * Declares a singleton object whose body is empty.
 */
package com.selnozo.companion.core.utils

object InstallmentPlan {
}
