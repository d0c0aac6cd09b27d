/*
 * Immutable value holding one contact's edit outcome and validity flags.
 */
package com.selnozo.companion.settings.ui.accountsetting.additionalcontact.model

data class AdditionalContactResult(val tag:String,val name:String?,val phone:String?,val isDataChanged:Boolean,val isValid:Boolean)
