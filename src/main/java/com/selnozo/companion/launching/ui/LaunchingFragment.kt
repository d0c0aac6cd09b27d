/*
 * Runs the three-page first-launch walkthrough by binding a LaunchingAdapter to the ViewPager. On
 * each page selection it moves the blue dot among three indicator images and swaps the host
 * window's background drawable, so the window styling, not the page fragments, supplies the
 * backdrop. Tapping done clears the first-open flag in shared preferences and opens the account
 * flow with a welcome flag. It then finishes the host activity, so back navigation cannot return
 * to the walkthrough.
 */
package com.selnozo.companion.launching.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.launching.R
import com.selnozo.companion.launching.databinding.FragmentLaunchingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LaunchingFragment :
    Hilt_LaunchingFragment<FragmentLaunchingBinding>(FragmentLaunchingBinding::inflate) {
    /**
     * Handed to the base fragment through getViewModel, and LaunchingViewModel adds no state of
     * its own.
     */
    private val viewModel by viewModels<LaunchingViewModel>()
    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * Stores the first-open flag that onDoneClicked clears.
     */
    @Inject
    lateinit var prefs: AppSharedPreference

    @Inject
    lateinit var appNavigator: INavigator

    companion object {}

    /**
     * Control setup is the only work done once the base class has created the view.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {

        setUpControl()
    }

    private fun setUpControl() {
        val adapter = LaunchingAdapter(childFragmentManager)
        // Styles the window for page 0 up front, because selecting item 0 on a fresh pager does
        // not fire onPageSelected, and without this call the first page would keep whatever
        // background the window already had.
        applyFirstPageStyle()

        binding.apply {
            launchingPager.adapter = adapter
            launchingPager.currentItem = 0
            launchingPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the dots and window background in step with the selected page; a position
                // outside 0..2 changes nothing.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            ivEllipse01.setImageResource(R.drawable.ic_ellipse_blue)
                            ivEllipse02.setImageResource(R.drawable.ic_ellipse_gray)
                            ivEllipse03.setImageResource(R.drawable.ic_ellipse_gray)
                            applyFirstPageStyle()
                        }
                        1 -> {
                            ivEllipse01.setImageResource(R.drawable.ic_ellipse_gray)
                            ivEllipse02.setImageResource(R.drawable.ic_ellipse_blue)
                            ivEllipse03.setImageResource(R.drawable.ic_ellipse_gray)
                            applySecondPageStyle()
                        }
                        2 -> {
                            ivEllipse01.setImageResource(R.drawable.ic_ellipse_gray)
                            ivEllipse02.setImageResource(R.drawable.ic_ellipse_gray)
                            ivEllipse03.setImageResource(R.drawable.ic_ellipse_blue)
                            applyThirdPageStyle()
                        }

                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })


            tvDone.setDebouncedClickListener { onDoneClicked(it) }
        }
    }

    private fun onDoneClicked(view: View) {
        // The flag is written before navigating and finishing, so it is stored even though the
        // activity ends right after.
        prefs.put("first_time_open_app", false)

        // Navigation runs only while the fragment is attached, since requireActivity throws when
        // detached; the finish below is likewise skipped when there is no activity.
        context?.let {
            appNavigator.navigateToAccount(requireActivity(), bundleOf(Pair("show_welcome", true)))
        }
        activity?.finish()
    }

    /**
     * Each page style makes the status bar transparent so the full-window background drawable
     * shows behind it. Only the drawable differs between the three styles, and nothing happens
     * when the fragment is detached.
     */
    private fun applyFirstPageStyle() {
        this@LaunchingFragment.apply {
            this.activity?.apply {
                window?.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
                window?.setBackgroundDrawableResource(R.drawable.bg_launching_01)
            }
        }
    }

    fun applySecondPageStyle() {
        this@LaunchingFragment.apply {
            this.activity?.apply {
                window?.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
                window?.setBackgroundDrawableResource(R.drawable.bg_launching_02)
            }
        }
    }

    fun applyThirdPageStyle() {
        this@LaunchingFragment.apply {
            this.activity?.apply {
                window?.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
                window?.setBackgroundDrawableResource(R.drawable.bg_launching_03)
            }
        }
    }

    /**
     * Disables the base toolbar for this full-screen walkthrough and turns off the refresh layout.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration? {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .build()
    }
}
