/*
 * Declares no binding variable id constants; the class body is empty.
 */
package com.selnozo.vehicle;

public class BR {
}
