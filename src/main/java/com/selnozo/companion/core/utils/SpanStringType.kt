/*
 * A closed set of three stateless span kinds, so a when over them can be exhaustive.
 */
package com.selnozo.companion.core.utils

sealed class SpanStringType{
    object Url : SpanStringType()

    object PhoneNumber : SpanStringType()

    object Email : SpanStringType()
}
