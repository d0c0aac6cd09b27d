/*
 * Reads a log file from the app's external cache directory on a background coroutine and appends
 * each line containing "okhttp" (any case) to a text view, then hides the progress bar. Each
 * matching line switches to the main dispatcher before touching the binding. Any failure is only
 * logged and skips hiding the progress bar.
 */
package com.selnozo.companion.settings.ui.developeroptions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentLogcatBinding
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LogcatFragment : BaseFragment<FragmentLogcatBinding>(FragmentLogcatBinding::inflate) {
    /**
     * Renames the property's JVM getter so it does not clash with the getViewModel() override.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel by viewModels<BaseViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setTitleRes(R.string.logcat)
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setShowMenu(false)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindData()
    }

    // Shows the OkHttp lines of the first .log file found in the external cache directory.
    @Suppress("KotlinConstantConditions")
    private fun bindData() {
        androidViewLifecycleScope.launch(Dispatchers.Default) {
            try {
                val filepath = requireContext().externalCacheDir?.path
                // Throws if the cache directory or its listing is null, or if no path contains
                // ".log", which is caught below; the listing order is unspecified.
                val iBugReport = File(filepath!!).listFiles()!!.first { it.path.contains(".log") }

                BufferedReader(FileReader(iBugReport)).use { reader ->
                while (true) {
                    // readLine returns null at end of file, ending the loop, and use closes the
                    // reader even on error.
                    val line = reader.readLine() ?: break
                    if (line.contains("Okhttp", ignoreCase = true)) {
                        withContext(Dispatchers.Main) {
                            viewBinding.logText.append(line)
                            viewBinding.logText.append("\n")
                        }
                    }
                }
                }
                withContext(Dispatchers.Main) {
                    viewBinding.progressBar.gone()
                }
            } catch (e: Exception) {
                // Only the message is logged, not the stack trace.
                Timber.e("Error = ${e.localizedMessage}")
            }
        }
    }
}
