/*
 * Empty class with no members, so it declares no binding variable ids.
 */
package com.selnozo.remotecontrols;

public class BR {
}
