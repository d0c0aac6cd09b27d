package com.selnozo.companion.core.base.fragment

/**
 * Names under which screens extend BaseFragment. A second type argument names the screen's view
 * model, which the screen hands over through getViewModel().
 */
typealias BaseBindingFragment<VB, VM> = BaseFragment<VB>

typealias BaseContentFragment<VB> = BaseFragment<VB>

typealias BaseFragmentWithViewModel<VB> = BaseFragment<VB>

typealias BaseGLFragment<VB> = BaseFragment<VB>

typealias BaseMainFragment<VB> = BaseFragment<VB>

typealias BaseToolbarFragment<VB> = BaseFragment<VB>

typealias BaseVBContainFragment<VB> = BaseFragment<VB>

typealias BaseVBFragment<VB> = BaseFragment<VB>

typealias BaseVbFragment<VB> = BaseFragment<VB>

typealias BaseViewBindingFragment<VB> = BaseFragment<VB>

typealias BaseViewFragment<VB> = BaseFragment<VB>

typealias BaseViewModelFragment<VB> = BaseFragment<VB>

typealias BaseVMBindingFragment<VB> = BaseFragment<VB>

typealias BaseVMVBContentFragment<VM, VB> = BaseFragment<VB>

typealias CBaseToolbarFragment<VB, VM> = BaseFragment<VB>

typealias CFragment<VB> = BaseFragment<VB>

typealias CompanionBaseFragment<VB> = BaseFragment<VB>
