/*
 * Empty class; it defines no binding-variable ids of its own.
 */
package com.selnozo.companion.promotion;

public class BR {
}
