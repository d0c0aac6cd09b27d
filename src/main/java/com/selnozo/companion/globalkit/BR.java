/*
 * Declares an empty class with no fields, methods or constants.
 */
package com.selnozo.companion.globalkit;

public class BR {
}
