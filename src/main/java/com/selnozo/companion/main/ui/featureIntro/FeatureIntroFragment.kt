/*
 * Shows a banner's image, styled title and feature list. In onCreate it asks the view model to
 * read the banner from the host activity's Intent. Once a view exists, an observer on bannerInfo
 * hides the shimmer placeholder, loads the image, builds the adapter from the description, styles
 * the title and submits the features with the first and last items flagged. If the Intent carries
 * no banner, bannerInfo never gets a value and none of this runs.
 */
package com.selnozo.companion.main.ui.featureIntro

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.applyBoldSpans
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.FragmentFeatureIntroBinding
import com.selnozo.companion.main.ui.featureIntro.adapter.FeatureIntroAdapter

class FeatureIntroFragment :
    BaseFragment<FragmentFeatureIntroBinding>(
        bindingFactory = FragmentFeatureIntroBinding::inflate
    ) {

    /**
     * Turns off the base-class toolbar and refresh layout; the layout's own toolbar is wired up in
     * onContentViewCreated.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    private val viewModelLazy: FeatureIntroViewModel by viewModels()

    override fun getViewModel(): FeatureIntroViewModel = viewModelLazy

    private var adapter: FeatureIntroAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than per view; the view model keeps the value, so
        // a recreated view still receives it.
        viewModelLazy.loadBannerInfo(activity?.intent)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {

        getViewBinding().toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Tied to viewLifecycleOwner so the observer goes away with the view, and each new view
        // registers again.
        viewModelLazy.bannerInfo.observeNonNullOnce(viewLifecycleOwner) { bannerInfo ->
            getViewBinding().shimmerView.gone()
            ImageUtils.loadImageUrl(getViewBinding().ivBanner, bannerInfo.detailsImageUrl)
            val description = bannerInfo.description
            adapter = FeatureIntroAdapter(description)
            getViewBinding().rvFeatures.adapter = adapter
            getViewBinding().rvFeatures.addItemDecoration(
                RecyclerViewVerticalSpacing(
                    requireContext(),
                    R.dimen.dimen0dp,
                    R.dimen.dimen16dp
                )
            )

            val bannerTitle = bannerInfo.title.orEmpty()
            val font = ResourcesCompat.getFont(requireContext(), R.font.mulish_extra_bold)
            val boldFont = ResourcesCompat.getFont(requireContext(), R.font.mulish_semi_bold)

            // getFont may return null; the title then falls back to plain, unstyled text.
            if (font != null && boldFont != null) {
                val spannable = SpannableString(bannerTitle)
                spannable.applyBoldSpans(boldFont, font, bannerTitle, "SelnoZo")
                getViewBinding().tvTitle.text = spannable
            } else {
                getViewBinding().tvTitle.text = bannerInfo.title ?: ""
            }

            val features = bannerInfo.featureIntro
            // Marks the ends for the adapter: with three items, index 0 is first and index 2 is
            // last, and a single item gets both flags. An empty list is skipped so first() and
            // last() cannot throw.
            features.takeIf { it.isNotEmpty() }?.let {
                it.first().isFirstItem = true
                it.last().isLastItem = true
            }
            adapter?.submitList(features.toList())
        }
    }
}
