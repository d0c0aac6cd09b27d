/*
 * Renders a developer options screen as one scrolling column of sections: vehicle details, MQTT
 * status, logging, configuration switches, notification push and an environment picker. Every
 * value shown comes from the DeveloperOptionsViewModel state that ViewModelScaffold passes down.
 * Every user change goes back as an Action through model.onAction. The logging section is the
 * exception: its buttons work directly on log files in the app's external cache directory, with no
 * view model involved. The notification section gets its category from the saved state of the
 * current navigation back stack entry, not from the view model state.
 */
package com.selnozo.companion.feature.account.presentation.developer.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.currentBackStackEntryAsState
import com.selnozo.companion.core.extensions.cast
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.corecompose.LocalController
import com.selnozo.companion.corecompose.compose.ItemPosition
import com.selnozo.companion.corecompose.compose.PrimaryButton
import com.selnozo.companion.corecompose.compose.SecondaryButton
import com.selnozo.companion.corecompose.compose.ToolbarConfig
import com.selnozo.companion.corecompose.compose.ViewModelScaffold
import com.selnozo.companion.corecompose.compose.clipByPosition
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.body
import com.selnozo.companion.corecompose.ui.theme.secondaryText
import com.selnozo.companion.corecompose.ui.theme.sectionHeader
import com.selnozo.companion.feature.account.R
import com.selnozo.companion.feature.account.presentation.developer.navigator.DeveloperRoute
import com.selnozo.companion.feature.account.presentation.developer.viewmodel.DeveloperOptionsViewModel
import com.selnozo.companion.feature.account.presentation.developer.viewmodel.DeveloperOptionsViewModel.Action
import com.selnozo.companion.feature.account.presentation.developer.viewmodel.DeveloperOptionsViewModel.State
import java.io.File

/**
 * Gets the view model from Hilt unless one is passed in, and wires the toolbar back icon to the
 * controller's back handling.
 */
@Composable
fun DeveloperOptionsScreen(model: DeveloperOptionsViewModel = hiltViewModel()) {
    val controller = LocalController.current
    val config = ToolbarConfig(
        title = "Developer options",
        backIcon = controller::handleBackPressed
    )

    // The scaffold lambda receives the padding and the current state, and the content is given
    // only model.onAction, so the screen can change nothing except by sending an Action.
    ViewModelScaffold(model = model, config = config) { values, state ->
        DeveloperOptionsContent(values, state, model.onAction)
    }
}

/**
 * The default onAction is a no-op, so taps are silently dropped when no handler is given.
 */
@Composable
private fun DeveloperOptionsContent(
    values: PaddingValues,
    state: State,
    onAction: (Action) -> Unit = {}
) {
    // The scaffold padding is applied before verticalScroll, so content scrolls inside those
    // insets. The horizontal padding comes after the scroll, so it applies to the scrolled content
    // itself.
    Column(modifier = Modifier
        .padding(values)
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 8.dp)
    ) {
        // Sections appear in this fixed order. Logging takes neither state nor onAction because it
        // only touches files.
        VehicleView(state, onAction)
        MQTT(state, onAction)
        Logging()
        Configs(state, onAction)
        Notification(onAction)
        CareNShare(state, onAction)
    }
}

/**
 * Shows one segmented button per environment in state.careNShareEnvs and reports the tapped one as
 * CareNShareSelected.
 */
@Composable
private fun ColumnScope.CareNShare(
    state: State,
    onAction: (Action) -> Unit
) {
    Text(
        text = "Care & Share".uppercase(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, start = 24.dp, end = 24.dp, bottom = 8.dp),
        style = appTypography.sectionHeader.copy(color = appColorScheme.secondaryText),
        textAlign = TextAlign.Start,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clipByPosition(ItemPosition.Single)
            .background(color = Color.White.copy(alpha = 0.08f))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Env",
                style = appTypography.body,
            )
            SingleChoiceSegmentedButtonRow {
                // itemShape(index, size) gives the first and last buttons their outer corner
                // shapes; with three entries, index 0 is leading and index 2 is trailing. A button
                // is highlighted only when it equals selectedCareNShareEnv, so if nothing matches,
                // none is highlighted.
                state.careNShareEnvs.forEachIndexed { index, value ->
                    SegmentedButton(
                        shape = SegmentedButtonDefaults.itemShape(
                            index,
                            state.careNShareEnvs.size
                        ),
                        selected = state.selectedCareNShareEnv == value,
                        onClick = { onAction(Action.CareNShareSelected(value)) },
                        label = { Text(value.name) },
                    )
                }
            }
        }
    }
}

/**
 * Both switches only display state. A toggle sends an action, and the switch shows the new
 * position only after the state comes back changed.
 */
@Composable
private fun ColumnScope.Configs(
    state: State,
    onAction: (Action) -> Unit = {},
) {
    // Title
    Text(
        text = "Configurations".uppercase(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, start = 24.dp, end = 24.dp, bottom = 8.dp),
        style = appTypography.sectionHeader.copy(color = appColorScheme.secondaryText),
        textAlign = TextAlign.Start,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clipByPosition(ItemPosition.Single)
            .background(color = Color.White.copy(alpha = 0.08f))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "Multi-device login", style = appTypography.body)
            // The weighted spacer takes all remaining width, which pushes the switch to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            Switch(
                checked = state.multiDeviceLogin,
                onCheckedChange = { onAction(Action.MultiDeviceLoginChanged(it)) }
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "VF Connect - Unlimited", style = appTypography.body)
            Spacer(modifier = Modifier.weight(1f))
            Switch(
                checked = state.sotaUnlimited,
                onCheckedChange = { onAction(Action.SotaUnlimitedChanged(it)) }
            )
        }
    }
}

/**
 * Three buttons of equal weight share the row. Their file work runs inside the click handler
 * itself.
 */
@Composable
private fun ColumnScope.Logging() {
    val context = LocalContext.current

    // Title
    Text(
        text = "Logging".uppercase(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, start = 24.dp, end = 24.dp, bottom = 8.dp),
        style = appTypography.sectionHeader.copy(color = appColorScheme.secondaryText),
        textAlign = TextAlign.Start,
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clipByPosition(ItemPosition.Single)
            .background(color = Color.White.copy(alpha = 0.08f))
            .padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        PrimaryButton(title = "Clear", modifier = Modifier.weight(1f), onClick = {
            deleteLogFiles(context)
        })

        SecondaryButton(modifier = Modifier.weight(1f), title = "Share", onClick = {
            shareLogFiles(context)
        })

        // Shares logs from the "/wear/" folder under the external cache directory instead of from
        // the directory's top level.
        SecondaryButton(modifier = Modifier.weight(1f), title = "Wear", onClick = {
            shareLogFiles(context, "/wear/")
        })
    }
}

/**
 * A read-only block of status rows with no controls, even though it receives onAction.
 */
@Composable
private fun ColumnScope.MQTT(
    state: State,
    onAction: (Action) -> Unit = {}) {
    // Title
    Text(
        text = "MQTT Core".uppercase(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, start = 24.dp, end = 24.dp, bottom = 8.dp),
        style = appTypography.sectionHeader.copy(color = appColorScheme.secondaryText),
        textAlign = TextAlign.Start,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clipByPosition(ItemPosition.Single)
            .background(color = Color.White.copy(alpha = 0.08f))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The status is matched as an exact, case-sensitive string. "Connected" gets one color,
        // "Connecting" and "Reconnecting" share a second, and any other text, including an empty
        // string, gets the third.
        val connected = state.mqttStatus

        // MQTT status
        BuildMQTTRow(
            label = "MQTT status",
            value = connected,
            valueColor = when (connected) {
                "Connected" -> Color(0xFF4AC374)
                "Connecting" -> Color(0xFFFF9F0A)
                "Reconnecting" -> Color(0xFFFF9F0A)
                else -> Color(0xFFFF453A)

            }
        )

        // Car status
        BuildMQTTRow(
            label = "Car status",
            value = state.carStatus,
            valueColor = if (state.carStatus == "Paired") Color(0xFF4AC374) else Color(
                0x99FFFFFF
            )
        )

        // Pair status
        BuildMQTTRow(
            label = "Pair status",
            value = state.pairStatus,
            valueColor = if (state.pairStatus == "Paired") Color(0xFF4AC374) else Color(
                0x99FFFFFF
            )
        )

        // Alias version
        BuildMQTTRow(label = "Alias version", value = state.aliasVersion)
        // Tbox version
        BuildMQTTRow(label = "Tbox version", value = state.tboxVersion)
        // With no valueColor given, the version rows use BuildMQTTRow's default color.
        BuildMQTTRow(label = "App version", value = state.appVersion)
    }
}

@Composable
private fun ColumnScope.Notification(onAction: (Action) -> Unit) {
    val controller = LocalNavHostController.current
    // Reading the back stack entry as Compose state recomposes this section when the entry
    // changes, so a newly stored category is picked up.
    val backStackEntry: NavBackStackEntry? by controller.currentBackStackEntryAsState()
    // A missing key gives Unknown. A stored string must exactly match a NotificationCategory
    // constant name, because valueOf accepts nothing else.
    val category = backStackEntry?.savedStateHandle?.get<String>("notification-category")
        ?.let { NotificationCategory.valueOf(it) } ?: NotificationCategory.Unknown

    // Title
    Text(
        text = "Notification".uppercase(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, start = 24.dp, end = 24.dp, bottom = 8.dp),
        style = appTypography.sectionHeader.copy(color = appColorScheme.secondaryText),
        textAlign = TextAlign.Start,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clipByPosition(ItemPosition.Single)
            .background(color = Color.White.copy(alpha = 0.08f))
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // clickable comes before padding, so the whole padded row is the tap target for opening
        // the category search route.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { controller.navigate(DeveloperRoute.SearchNotificationCategories.route) }
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = category.name,
                style = appTypography.body,
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_white),
                contentDescription = null
            )
        }

        // Push always sends the category shown at that moment, including Unknown when none has
        // been stored.
        SecondaryButton(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp), title = "Push"
        ) {
            onAction(Action.PushButtonTapped(category))
        }
    }
}

/**
 * Shows vehicle fields as label and value rows, with any null optional field shown as "---".
 */
@Composable
private fun ColumnScope.VehicleView(
    state: State,
    onAction: (Action) -> Unit = {}) {
    // Title
    Text(
        text = "Vehicle".uppercase(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, start = 24.dp, end = 24.dp, bottom = 8.dp),
        style = appTypography.sectionHeader.copy(color = appColorScheme.secondaryText),
        textAlign = TextAlign.Start,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clipByPosition(ItemPosition.Single)
            .background(color = Color.White.copy(alpha = 0.08f))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BuildMQTTRow("VinCode",
            state.vinCode,
        )
        BuildMQTTRow("Marketing Name", state.marketingName)
        // Only the exact string "CONNECTED" gets the highlight color. Null shows "---" in the dim
        // color. The trailing spaces in these labels are rendered as written.
        BuildMQTTRow("Connecting Status ",
            value = state.connectingStatus ?: "---",
            valueColor = if (state.connectingStatus == "CONNECTED") Color(0xFF4AC374) else Color(0x99FFFFFF)
        )
        BuildMQTTRow("Ignition Status ", state.ignitionStatus ?: "---")
        BuildMQTTRow("GNSS Status ", state.gnssStatus ?: "---")
        BuildMQTTRow("Gear Position ", state.gearPosition ?: "---")
        BuildMQTTRow("Handbrake Status ", state.handbrakeStatus ?: "---")
    }
}

/**
 * Deletes log files at the top level of the external cache directory. If that directory is
 * unavailable, it returns without any toast.
 */
private fun deleteLogFiles(context: Context) {
    try {
        val path = context.externalCacheDir
            ?.path ?: return

        // listFiles is not recursive, so files inside "/wear/" are untouched. The ".log" test
        // matches anywhere in the path, so "app.log.1" also counts. The result of delete is
        // ignored, so the toast appears even if a file stays.
        File(path).listFiles()
            ?.filter { it.path.contains(".log") }
            ?.forEach { it.delete() }

        Toast.makeText(context, "OK...done", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        // On failure the stack trace is printed and no toast is shown.
        e.printStackTrace()
    }
}

/**
 * subFolder is appended to the path string as is, so it must start with a separator. The default
 * "" means the cache directory itself.
 */
private fun shareLogFiles(context: Context, subFolder: String = "") {
    try {
        // Returns with no feedback when the cache directory is unavailable or the folder does not
        // exist, because listFiles then gives null.
        val files = context.externalCacheDir
            ?.path
            ?.let { File(it + subFolder).listFiles() } ?: return

        val fileUris = files.filter { it.path.contains(".log") }
            .map {
                // Each matching file becomes a content URI under the authority packageName +
                // ".fileprovider". getUriForFile throws IllegalArgumentException for a file
                // outside the provider's configured paths, and the catch below handles it.
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".fileprovider",
                    it
                )
            }

        // Shows a toast when the folder exists but holds no matching file.
        if (fileUris.isEmpty()) {
            Toast.makeText(context, "Oops...File not found!", Toast.LENGTH_SHORT).show()
            return
        }

        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE, Uri.parse("mailto:")).apply {
            type = "plain/text"
            // Lets the receiving app read the content URIs in EXTRA_STREAM.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_EMAIL, arrayOf("logs@app.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Report")
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris.cast())
        }

        // Starts the intent directly, with no chooser. If no app can handle it,
        // ActivityNotFoundException is caught below and shows the error toast.
        context.startActivity(emailIntent)
    } catch (e: Exception) {
        // Any failure, including a URI or start failure, shows a generic error toast and prints
        // the stack trace.
        Toast.makeText(context, "Error...", Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}

/**
 * One row with the label on the left and the value on the right, shared by the vehicle and MQTT
 * sections. Callers pass valueColor only when a status needs highlighting.
 */
@Composable
private fun BuildMQTTRow(
    label: String,
    value: String,
    valueColor: Color = Color(0xFFFFFFFF)
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = label,
            style = appTypography.body,
        )
        // The weighted spacer pushes the value text to the right edge, however long the label is.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            style = appTypography.body.copy(color = valueColor)
        )
    }
}
