/*
 * Collects email, first name, last name, an optional salutation and a country for sign-up, then
 * passes a DataUserSignUp to the password step. onCreate loads the country list from assets into
 * the view model once per fragment instance. Each view creation wires input streams to
 * updateFormState, which pushes every field to validateInputs, and the view model's formValid then
 * enables or disables btnNext. The country picker's result comes back through the current back
 * stack entry's savedStateHandle and goes to onCountrySelected. isNavigating and isFirstLoad
 * outlive the view, so they decide keyboard hiding and one-time setup across view recreations.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.userinfo

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentGlRegisterUserInfoBinding
import com.selnozo.companion.authenticationkit.data.persistent.model.DataUserSignUp
import com.selnozo.companion.authenticationkit.data.persistent.model.ItemCountry
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setBackgroundWithActivity
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
internal class GLRegisterUserInfoFragment :
    Hilt_GLRegisterUserInfoFragment<FragmentGlRegisterUserInfoBinding>(
        FragmentGlRegisterUserInfoBinding::inflate
    ) {

    /**
     * Gates the salutation in two places: whether the radio group is shown in initView, and
     * whether submitForm sends a salutation at all.
     */
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val viewModel: GLRegisterUserInfoViewModel by viewModels()
    /**
     * Set to true just before navigating forward so that onDestroyView skips hiding the keyboard,
     * then reset there so a later back navigation hides it again.
     */
    private var isNavigating = false
    /**
     * The fragment instance outlives its view when it sits on the back stack, so this keeps
     * autofocus and initCountryItem to the first view creation only.
     */
    private var isFirstLoad: Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.common_register)
            .build()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than on view creation, so the asset is parsed once per fragment
        // instance, not every time the view returns from the back stack.
        loadCountryList()
    }

    /**
     * Sends all three trimmed texts and the checked radio id together, so a change in any single
     * field revalidates the whole form.
     */
    private fun updateFormState() {
        viewBinding.apply {
            // Sync data form view to viewModel
            viewModel.validateInputs(
                inputEmail.getTextInputTrim(),
                inputFirstName.getTextInputTrim(),
                inputLastName.getTextInputTrim(),
                selectSalutation.getCheckedRadioButtonId()
            )
        }
    }

    private fun loadCountryList() {
        val gson = Gson()

        val countryList = try {
            val jsonString = requireContext().assets.open("country_list.json")
                .bufferedReader()
                .use { it.readText() }
            // A parameterized type is needed because List<ItemCountry> is erased at runtime; with
            // a raw List, Gson would build generic maps instead of ItemCountry objects.
            val type = TypeToken.getParameterized(List::class.java, ItemCountry::class.java).type
            // The nullable cast allows a null parse result, and orEmpty below turns both that and
            // the catch branch into an empty list.
            gson.fromJson<List<ItemCountry>>(
                jsonString,
                type
            ) as List<ItemCountry>?
        } catch (e: IOException) {
            // A missing or unreadable asset is logged and yields null, which leaves the view model
            // with an empty list, and the country picker then never opens.
            Timber.d(e)
            null
        }
        // Update data to viewModel
        viewModel.setCountryList(countryList.orEmpty())
    }

    override fun onDestroyView() {
        // Hides the keyboard on back or any other exit, but not when submitForm has just navigated
        // to the password step.
        if (!isNavigating) hideKeyboard(requireActivity())
        isNavigating = false
        super.onDestroyView()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()
        initView()
        observeViewModel()
    }

    private fun submitForm() {
        viewBinding.run {
            inputEmail.hideKeyboard()
            // The checks run in order and stop at the first that returns false, so fields after an
            // invalid one are not validated on this attempt.
            if (inputEmail.validateInputWithDefault() &&
                inputFirstName.validateInputWithDefault() &&
                inputLastName.validateInputWithDefault()
            ) {

                // Example: with the feature on and rdoMrs checked, the result is "Ms."; with the
                // feature off, it is null whatever is checked, as it is when no button is checked.
                val salutation =
                    if (buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_SALUTATION)) {
                        // Convert check ratio to data
                        when (selectSalutation.checkedRadioButtonId) {
                            R.id.rdoMr -> "Mr."
                            R.id.rdoMrs -> "Ms."
                            R.id.rdoDiverse -> "Diverse"
                            else -> null
                        }
                    } else {
                        null
                    }
                val dataUser = DataUserSignUp(
                    email = inputEmail.getTextInputTrim(),
                    firstName = inputFirstName.getTextInputTrim(),
                    lastName = inputLastName.getTextInputTrim(),
                    salutation = salutation

                )

                // Navigate to the next screen
                isNavigating = true
                val action = GLRegisterUserInfoFragmentDirections
                    .actionGLRegisterUserInfoFragmentToGLRegisterPasswordFragment(dataUser)
                // isNavigating is set before this call because the view is destroyed during the
                // transition, and onDestroyView reads the flag at that point.
                findNavController().navigate(action)
            } else {
                // Next stays disabled until formValid emits true again, which follows the next
                // text or salutation change.
                viewBinding.btnNext.isEnabled = false
            }
        }
    }

    /**
     * The country picker returns its result under "country_selected". Observed with the view
     * lifecycle as owner, so the observer is tied to the view's lifecycle, not the fragment's.
     */
    private fun observeViewModel() {
        // Get entryid current for type country
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ItemCountry>("country_selected")?.observe(viewLifecycleOwner) { country ->
                country?.let {
                    // Lấy Id entry hiện tại
                    findNavController().currentBackStackEntry?.savedStateHandle?.apply {
                        get<ItemCountry>("country_selected")
                    }
                    // Set data SelectCountry
                    viewModel.onCountrySelected(it)
                }
            }
        // Enable / Disable button Submit
        viewModel.formValid.observeNonNullOnce(viewLifecycleOwner) { isValid ->
            viewBinding.btnNext.isEnabled = isValid
        }
        // Bind data itemCountry to viewHolder
        viewModel.countryItem.observeNonNullOnce(viewLifecycleOwner) { item ->
            viewBinding.itemCountry.bind(item)
            // Revalidates after each country bind, so the Next button state is recomputed whenever
            // the country item changes, including on a return from the picker.
            updateFormState()
        }
    }

    /**
     * Runs on every view creation, so all listeners are attached again to the new view's widgets;
     * only focus and initCountryItem are limited to the first run.
     */
    private fun initView() {
        viewBinding.apply {
            // Anchor at the button when keyboard show.
            layoutRoot.setAnchor(btnNext)
            if (isFirstLoad) {
                // Handle autofocus.
                inputEmail.setFocusInput()
                viewModel.initCountryItem(requireContext())
            }
            // Enable / disable button Next when input valid
            inputEmail.textChanges.subscribeSafelyOnNext {
                updateFormState()
            }
            inputFirstName.textChanges.subscribeSafelyOnNext {
                updateFormState()
            }
            inputLastName.textChanges.subscribeSafelyOnNext {
                updateFormState()
            }
            // Salutation changes revalidate too, because the checked id is one of the inputs that
            // validateInputs receives.
            selectSalutation.setOnCheckedChangeListener { radioGroup, i ->
                updateFormState()
            }
            // Handle when press Next, go to inputFirstName
            inputEmail.editorActions.filter {
                // Only the IME Next action moves focus, giving the order email, first name, last
                // name.
                it == EditorInfo.IME_ACTION_NEXT
            }.subscribeSafelyOnNext {
                inputFirstName.setFocusInput()
            }
            // Handle when press Next, go to inputLastName
            inputFirstName.editorActions.filter {
                it == EditorInfo.IME_ACTION_NEXT
            }.subscribeSafelyOnNext {
                inputLastName.setFocusInput()
            }
            // Handle when press Done, submit the form
            inputLastName.editorActions.filter {
                it == EditorInfo.IME_ACTION_DONE
            }.subscribeSafelyOnNext {
                // Focus is cleared before submitForm so that the last field is no longer being
                // edited when the form is read.
                inputLastName.clearFocus()
                submitForm()
            }
            // Handle when click button Next
            btnNext.setDebouncedClickListener {
                // The debounced listener limits repeated taps from triggering several navigations
                // in a row.
                submitForm()
            }
            // Handle when click button Sign in
            btnSinIn.setDebouncedClickListener {
                // Navigate to Sign in screen
                iNavigator.navigateToAuthenticationInNewTask(requireContext())
            }

            itemCountry.setOnClickItem {
                // Chuyển sang màn chọn quốc gia
                val selectedCountry = viewModel.selectedCountry
                val countryList = viewModel.countryList
                // The picker opens only when the asset loaded a non-empty list, and it receives
                // the current selection; the result returns under "country_selected".
                if (!countryList.isNullOrEmpty()) {
                    val action =
                        GLRegisterUserInfoFragmentDirections.actionGLRegisterUserInfoFragmentToGLSelectCountryFragment(
                            countryList,
                            selectedCountry
                        )
                    findNavController().navigate(action)
                }
            }
            if (buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_SALUTATION)) {
                // The radio group is shown only when the feature is on, which matches submitForm
                // ignoring the selection when it is off.
                viewSelection.show()
            }
            viewContent.setBackgroundWithActivity(activity = requireActivity())
            // Cleared at the end, so that recreating the view after the picker or the password
            // screen keeps the chosen country and does not refocus email.
            isFirstLoad = false
        }
    }
}
