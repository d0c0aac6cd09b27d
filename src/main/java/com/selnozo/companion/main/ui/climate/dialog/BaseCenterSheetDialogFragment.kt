package com.selnozo.companion.main.ui.climate.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog in the middle of the screen that holds one view binding; subclasses set up their views
 * in initView and their observers in observeData.
 */
abstract class BaseCenterSheetDialogFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB,
) : DialogFragment() {

    private var _binding: VB? = null

    @StringRes
    private var titleResId: Int? = null

    fun getBinding(): VB = _binding!!

    fun setTitleResId(@StringRes resId: Int?) {
        titleResId = resId
    }

    abstract fun observeData()

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleResId?.let { dialog?.setTitle(it) }
        initView()
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
