/*
 * Lets the user edit up to three additional contacts and saves them only after account
 * verification. Navigation args fill three fixed slots. Each adapter edit replaces that slot's
 * entry in selectingSet, which also enables or disables Confirm. Confirm starts authentication,
 * and only a success passes every slot's current value to the view model. When the view model's
 * completionSignal emits true, the screen returns a result and pops back to the profile screen.
 */
package com.selnozo.companion.settings.ui.accountsetting.additionalcontact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selnozo.companion.authenticationkit.data.persistent.model.AdditionalContact
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setNavigationResult
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.settings.ui.accountsetting.additionalcontact.adapter.AdditionalContactAdapter
import com.selnozo.companion.settings.ui.accountsetting.additionalcontact.model.AdditionalContactResult
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentAdditionalContactsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class AdditionalContactsFragment :
    Hilt_AdditionalContactsFragment<FragmentAdditionalContactsBinding>(FragmentAdditionalContactsBinding::inflate) {

    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    private val contactsViewModel: AdditionalContactsViewModel by viewModels()
    private val args by navArgs<AdditionalContactsFragmentArgs>()
    /**
     * This is keyed by slot tag, so each slot holds only its latest edited state. Every slot starts
     * with its saved contact, unchanged, so slots that were never shown are uploaded too.
     */
    private val selectingSet = mutableMapOf<String, AdditionalContactResult>()

    override fun getViewModel(): BaseViewModel = contactsViewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true).setHasRefreshLayout(false)
            .setTitleRes(R.string.CA20106_additional_contact)
            .build()
    }

    private fun requestAuthentication() {
            // Only AuthSuccess triggers the save. Any other result leaves the edits and the screen
            // unchanged, so the user can press Confirm again. The values are read from
            // selectingSet when the callback fires, not when Confirm was pressed.
            accountAuthenticator.authenticate(
                fragment = this,
                typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(authenticationMode = IAccountAuthenticator.AuthenticationMode.VerifyAccount),
                callback = { authenticationResult ->
                    if (authenticationResult is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess) {
                        contactsViewModel.saveContacts(selectingSet.values.toList())
                    }
                })

    }

    /**
     * The list is built and selectingSet is seeded before the save-result observer is attached.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboard(activity)
        initContactList()
        observeAuthResult()
    }

    private fun initContactList() {
        with(viewBinding) {
            root.setAnchor(btnConfirm)
            btnConfirm.setDebouncedClickListener {
                requestAuthentication()
            }
            with(rcvAdditionalContact) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = AdditionalContactAdapter(canBeEdited = true) { item ->
                    selectingSet[item.tag] = item
                    // Confirm needs every slot to be valid and at least one to have changed data.
                    // Slots not edited keep their saved contact, which is valid and unchanged.
                    btnConfirm.isEnabled = selectingSet.values.all { it.isValid }
                            && selectingSet.values.any { it.isDataChanged }
                }
                (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
                addItemDecoration(
                    InsetDividerDecoration(
                        context.getDimensionPixels(R.dimen.dimen8dp),
                        0
                    )
                )
            }
        }
        // Placeholder for empty slots. The one instance is shared across the array, but each slot
        // later gets its own copy with its own tag and title.
        val defaultData =
            AdditionalContact(tag = "TAG", title = null, name = null, phone = null)
        // There are always exactly three slots. For example, one contact from args fills slot 0,
        // slots 1 and 2 keep the placeholder, and any contacts after the third are dropped.
        val data = Array(3) { defaultData }
        args.additionalContacts.take(3).forEachIndexed { index, item ->
            data[index] = item
        }
        // The slot number 1 to 3 is formatted into the title string and uppercased with
        // Locale.ROOT, so the result does not depend on the device locale. The same text becomes
        // both tag and title, so item.tag from the adapter callback matches the selectingSet key.
        getContactAdapter().submitList(data.mapIndexed { index, additionalData ->
            val title = String.format(
                viewBinding.rcvAdditionalContact.context.getString(R.string.CA20106_title_contact),
                (index + 1).toString()
            ).uppercase(Locale.ROOT)
            additionalData.copy(
                tag = title,
                title = title
            ).also {
                // Null name or phone is stored as an empty string. The two flags mark the slot as
                // unchanged and valid, so Confirm needs a real edit before it can be enabled.
                selectingSet[title] = AdditionalContactResult(title, it.name.orEmpty(), it.phone.orEmpty(), false, true)
            }
        })
    }

    /**
     * This must run after initContactList sets the adapter; before that, the cast fails.
     */
    private fun getContactAdapter(): AdditionalContactAdapter {
        return viewBinding.rcvAdditionalContact.adapter as AdditionalContactAdapter
    }

    private fun observeAuthResult() {
        // A false or null signal is ignored, so the screen stays open with its edits.
        contactsViewModel.completionSignal.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                // Reports true under "key_action_result" for the screen being returned to.
                setNavigationResult(true, "key_action_result")
                // Pops every destination above myProfileFragment but keeps that fragment itself,
                // because inclusive is false.
                findNavController().popBackStack(R.id.myProfileFragment, false)
            }
        }
    }
}
