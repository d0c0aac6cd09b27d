/*
 * Empty holder of binding ids for this package; it declares none.
 */
package com.selnozo.companion.map;

public class BR {
}
