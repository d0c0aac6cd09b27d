/*
 * Declares an empty internal object in the unit converter package.
 */
package com.selnozo.companion.unitconverter

internal object UnitConverterConstant {
}
