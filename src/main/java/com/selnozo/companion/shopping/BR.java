/*
 * Declares no members, so it supplies no binding-variable id constants.
 */
package com.selnozo.companion.shopping;

public class BR {
}
