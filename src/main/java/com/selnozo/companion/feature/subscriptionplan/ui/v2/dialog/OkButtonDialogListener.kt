/*
 * Callback through which the dialogs report an OK press to their host.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog

interface OkButtonDialogListener {

    /**
     * The tag identifies the dialog; any defaults to null.
     */
    fun onOkClicked(tag: String, any: Any? = null)
}
