/*
 * BR declares no members of its own.
 */
package com.selnozo.companion.vehiclekit;

public class BR {
}
