/*
 * Declares no navigation actions, so nothing here is callable.
 */
package com.selnozo.companion.main.ui.complaint.detail

public class ComplaintDetailFragmentDirections private constructor() {
    public companion object
}
