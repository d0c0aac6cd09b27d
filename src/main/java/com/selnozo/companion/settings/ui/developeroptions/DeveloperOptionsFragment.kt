/*
 * Builds a developer screen that toggles a stored tooltip flag, posts a fixed sample notification
 * through the injected notification manager, opens a log viewer destination, and shares or deletes
 * log files in the app's external cache directory. onContentViewCreated wires every listener first
 * and then reads the stored flag into the switch. If that read changes the switch, the listener
 * fires and writes the value it just read back to preferences. Sharing and clearing both list the
 * external cache directory, keep entries whose path contains ".log", and report the outcome with a
 * toast.
 */
package com.selnozo.companion.settings.ui.developeroptions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseContentFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentDeveloperOptionsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class DeveloperOptionsFragment :
    Hilt_DeveloperOptionsFragment<FragmentDeveloperOptionsBinding>(
        FragmentDeveloperOptionsBinding::inflate
    ) {
    /**
     * The getter is renamed because a property called viewModel would otherwise compile to a
     * getViewModel() method that clashes with the override below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: BaseViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel
    @Inject
    lateinit var notificationManager: INotificationManager

    @Inject
    lateinit var buildConfigMgr: BuildConfigManager

    /**
     * Shows the developer options title with no pull-to-refresh layout and no car switch.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setTitleRes(R.string.developer_options)
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setCarSwitch(false)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindListeners()
        loadSwitchState()
    }

    private fun bindListeners() {
        // Uses the same preference key that loadSwitchState reads, so renaming one key requires
        // renaming the other.
        viewBinding.swTooltip.setOnCheckedChangeListener { buttonView, isChecked ->
            appSharedPreference.put(
                "tooltip_map_vehicle_location",
                isChecked
            )
        }
        viewBinding.btnTestPush.setOnClickListener {
            val data = mapOf("" to "")
            // Every tap builds a new notification with identical hard-coded fields and hands it to
            // the manager's onNotificationReceived.
            val notification = FcmNotification(
                "6274915",
                "LOCATION_MONITORING",
                createdDate = 1715137665569,
                metadata = data,
                title = "GPS monitoring off",
                body = "[VFe34]  GPS monitoring feature has been disable due to the low voltage battery level (accumulator) being below 60%, Drivelink app is no longer receive the vehicle\u2019s location information. Location-based services and features such as Find your vehicle or Theft alert will be affected. We apologize for any inconvenience caused. You will be notified once the feature is reactivated.",
            )
            notificationManager.onNotificationReceived(notification)
        }
        viewBinding.btnTerminal.setOnClickListener {
            // This only works when the fragment sits in a NavHost whose graph defines this action;
            // otherwise the navigation call throws.
            findNavController()
                .navigate(R.id.action_developerOptionsFragment_to_logcatFragment)
        }
        viewBinding.btnSend.setOnClickListener {
            shareLogFiles()
        }

        viewBinding.btnClear.setOnClickListener {
            clearLogFiles()
        }
    }

    private fun loadSwitchState() {
        val tooltipState =
            appSharedPreference.getBoolean("tooltip_map_vehicle_location")
        viewBinding.swTooltip.isChecked = tooltipState
    }

    private fun clearLogFiles() {
        try {
            // Returns silently when the fragment is not attached to a context.
            val context = this.context ?: return
            // externalCacheDir is null when shared storage is unavailable, and then nothing
            // happens and no toast is shown.
            context.externalCacheDir?.let { fileDir ->
                fileDir.path?.let {
                    // listFiles returns null for an I/O error, and it never descends into
                    // subdirectories.
                    val files: Array<File>? = File(it).listFiles()
                    if (!files.isNullOrEmpty()) {
                        // The substring match catches both "app.log" and rotated names such as
                        // "app.log.1".
                        files.filter { f -> f.path.contains(".log") }.forEach { it.delete() }
                    }
                    // The toast is shown whenever the directory was listed, even if it held no
                    // matching files.
                    Toast.makeText(requireContext(), "OK...done", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun shareLogFiles() {
        try {
            val context = this.context ?: return
            context.externalCacheDir?.let { fileDir ->
                fileDir.path?.let {
                    val files: Array<File>? = File(it).listFiles()
                    // A null listing ends here quietly, without a toast.
                    if (files != null) {
                        val logFiles = files.filter { f -> f.path.contains(".log") }
                        // The authority must match a FileProvider declared in the manifest whose
                        // paths cover the external cache; otherwise getUriForFile throws
                        // IllegalArgumentException, which leads to the "Error..." toast below.
                        val uri = logFiles.map { file ->
                            FileProvider.getUriForFile(
                                context, "${context.applicationContext.packageName}.fileprovider",
                                file
                            )
                        }
                        if (uri.isNotEmpty()) {
                            // For example, this yields "\nversion: X\nenvironment: NAME\nmarket:
                            // NAME\n", starting with a blank line before the three labelled lines.
                            val version = buildString {
                                append("\n")
                                appendLine("version: ${buildConfigMgr.getVersionName()}")
                                appendLine("environment: ${buildConfigMgr.getEnvironment().name}")
                                appendLine("market: ${buildConfigMgr.getMarket().name}")
                            }
                            val intent =
                                Intent(
                                    Intent.ACTION_SEND_MULTIPLE,
                                    Uri.parse("mailto:")
                                )
                            intent.type = "plain/text"
                            // Grants the receiving app read access to the attached content URIs.
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("log-reports@mail.example"))
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Report")
                            intent.putExtra(Intent.EXTRA_TEXT, version)
                            // The URIs are converted with toArrayList because this extra requires
                            // an ArrayList.
                            intent.putParcelableArrayListExtra(
                                Intent.EXTRA_STREAM,
                                uri.toArrayList()
                            )
                            // No chooser is used, so if no app handles the intent, the
                            // ActivityNotFoundException is caught below.
                            context.startActivity(intent)
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Oops...File not found!",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            Toast.makeText(
                requireContext(),
                "Error...",
                Toast.LENGTH_SHORT
            )
                .show()
            exception.printStackTrace()
        }
    }
}
