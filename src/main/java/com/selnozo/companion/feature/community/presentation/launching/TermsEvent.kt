/*
 * User actions on the terms screen: toggling acceptance and continuing.
 */
package com.selnozo.companion.feature.community.presentation.launching

sealed interface TermsEvent {

    object CheckBoxClicked: TermsEvent

    object ContinueClicked: TermsEvent
}
