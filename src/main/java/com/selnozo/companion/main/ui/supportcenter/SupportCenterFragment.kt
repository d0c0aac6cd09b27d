/*
 * Shows a support screen with three rows, a hotline, a service email and a feedback email, built
 * from view model values and handed to SupportCenterAdapter. Tapping a row opens the hotline UI or
 * an email composer addressed to the row's descLink. onViewCreated must set up the list before
 * loading items, because loadSupportItems reaches the adapter through getAdapter's cast.
 */
package com.selnozo.companion.main.ui.supportcenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentSupportCenterBinding
import com.selnozo.companion.serviceskit.data.persistent.model.SupportCenterModel
import com.selnozo.companion.serviceskit.data.persistent.model.SupportCenterType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportCenterFragment : Hilt_SupportCenterFragment<FragmentSupportCenterBinding>(
    FragmentSupportCenterBinding::inflate
) {

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setShowMenu(false)
            .setTitleRes(R.string.CA20000_support_center)
            .build()
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    private val viewModel: SupportCenterViewModel by viewModels()

    /**
     * The add order below is the display order; submitList hands the list to ListAdapter, which
     * diffs it against the rows already shown.
     */
    private fun loadSupportItems(){
        val finalList = arrayListOf<SupportCenterModel>()

        // The hotline row's link text is the hotlines formatted with the context, while a tap on
        // the row calls the same hotlines object's show method instead.
        val hotline = SupportCenterModel(
            type = SupportCenterType.Hotline,
            iconResId = R.drawable.ic_phone_white,
            titleResId = R.string.CA20001_customer_service_hotline,
            descLink = viewModel.hotlines.getHotlineNumber(requireContext())
        )

        finalList.add(hotline)


        val serviceEmail = SupportCenterModel(
            type = SupportCenterType.ServiceEmail,
            iconResId = R.drawable.ic_email_white,
            titleResId = R.string.CA20001_customer_service_email,
            descLink = viewModel.supportEmail
        )

        finalList.add(serviceEmail)


        val feedbackEmail = SupportCenterModel(
            type = SupportCenterType.FeedBackEmail,
            iconResId = R.drawable.ic_email_white,
            titleResId = R.string.CA20001_customer_feedback_email,
            descLink = viewModel.supportUrl
        )

        finalList.add(feedbackEmail)


        getAdapter().submitList(finalList)
    }

    private fun setupRecyclerView(){
        binding.list.apply {
            // Only a top spacing dimension is set, so the decoration spaces rows from above and
            // adds nothing at the bottom or end.
            addItemDecoration(
                RecyclerViewVerticalSpacing(
                    context = requireContext(),
                    topPadding = R.dimen.dimen16dp,
                    botPadding = R.dimen.dimen0dp,
                    endPadding = R.dimen.dimen0dp
                )
            )


            // Inside apply, context resolves to the RecyclerView's own context, which is why
            // startActivity below needs no null check.
            adapter = SupportCenterAdapter { supportCenterModel ->
                val currentUser = viewModel.currentUser
                // With no current user the name becomes an empty string, so the subject still
                // formats, with nothing in place of the name.
                val currentUserName = currentUser?.formatName(
                    context = requireContext(),
                    isShowSalutation = viewModel.isSalutationEnabled(),
                    isDefineFirstLastName = viewModel.isFirstLastNameEnabled()
                ).orEmpty()

                val currentUserEmail = viewModel.currentUser?.displayName

                when (supportCenterModel.type) {
                    SupportCenterType.Hotline -> {
                        // Passing childFragmentManager ties whatever the hotlines show through it
                        // to this fragment's lifecycle.
                        viewModel.hotlines.openHotlines(
                            fm = childFragmentManager,
                            context = requireContext()
                        )
                    }
                    SupportCenterType.ServiceEmail -> {
                        val emailSubject = getString(
                            R.string.CA20002_support_request_customer,
                            currentUserName
                        )

                        // Subject followed by the user's email in parentheses
                        val description = "$emailSubject ($currentUserEmail)"
                        // EXTRA_EMAIL takes a String array of recipients, so the row's address is
                        // wrapped in a one-element array.
                        val extras = arrayOf(supportCenterModel.descLink)
                        val i = Intent(Intent.ACTION_SEND, Uri.parse("mailto:"))
                        i.type = "plain/text"
                        i.putExtra(Intent.EXTRA_EMAIL, extras)
                        i.putExtra(Intent.EXTRA_SUBJECT, description)
                        context.startActivity(i)
                    }
                    // Same composer as the service email, but no subject is set, so the user
                    // writes one.
                    SupportCenterType.FeedBackEmail -> {
                        val extras = arrayOf(supportCenterModel.descLink)
                        val i = Intent(Intent.ACTION_SEND, Uri.parse("mailto:"))
                        i.type = "plain/text"
                        i.putExtra(Intent.EXTRA_EMAIL, extras)
                        context.startActivity(i)
                    }
                    else -> {}
                }

            }
        }

    }

    /**
     * The cast holds only after setupRecyclerView has set the adapter; if called earlier it throws
     * instead of returning null.
     */
    fun getAdapter() = binding.list.adapter as SupportCenterAdapter

    private fun setupPlaceholder(){

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupPlaceholder()
        loadSupportItems()
    }

}
