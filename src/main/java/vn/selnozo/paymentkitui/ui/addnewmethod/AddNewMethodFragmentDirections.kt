/*
 * Holds no navigation actions; the private constructor prevents instances.
 */
package vn.selnozo.paymentkitui.ui.addnewmethod

class AddNewMethodFragmentDirections private constructor() {
    companion object
}
