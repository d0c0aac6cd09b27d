package com.selnozo.companion.core.base.ui

/** The theft-alert dialogs' name for [com.selnozo.companion.core.base.fragment.BaseDialogFragment]. */
typealias BaseDialogFragment<VB> = com.selnozo.companion.core.base.fragment.BaseDialogFragment<VB>
