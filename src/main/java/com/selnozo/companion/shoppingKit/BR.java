/*
 * Empty class with no binding variable id constants.
 */
package com.selnozo.companion.shoppingKit;

public class BR {
}
