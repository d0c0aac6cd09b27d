/*
 * Defines no navigation actions; its companion object is empty.
 */
package com.selnozo.companion.main.ui.faqtype

class FaqTypeFragmentDirections private constructor() {
    companion object
}
