package com.selnozo.companion.core.base

/**
 * Names under which screens extend the base classes of the sub-packages.
 */
typealias BaseActivity<VB> = com.selnozo.companion.core.base.activity.BaseActivity<VB>

typealias BaseDialogFragment<VB> = com.selnozo.companion.core.base.fragment.BaseDialogFragment<VB>

typealias BaseBottomSheetDialogFragment<VB> =
    com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment<VB>

typealias BaseBottomSheetFragment<VB> =
    com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment<VB>
