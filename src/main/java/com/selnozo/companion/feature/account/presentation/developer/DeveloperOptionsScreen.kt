/*
 * Shows a developer settings page with two cards: one with buttons that clear or share the .log
 * files in the app's external cache directory, and one listing MQTT, car, pairing and version
 * status strings. DeveloperOptionsScreen connects the view model to a scaffold with a
 * back-navigating toolbar and passes its padding and state to DeveloperOptionsContent, which only
 * reads state. The log buttons bypass the view model and call the private file helpers with the
 * composition's Context. Both helpers scan the same directory with the same substring filter, so
 * Share sends the files Clear would delete.
 */
package com.selnozo.companion.feature.account.presentation.developer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.corecompose.compose.ToolbarConfig
import com.selnozo.companion.corecompose.compose.ItemPosition
import com.selnozo.companion.corecompose.compose.ViewModelScaffold
import com.selnozo.companion.corecompose.compose.button
import com.selnozo.companion.corecompose.compose.clipToPosition
import com.selnozo.companion.corecompose.compose.outlinedButton
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title3Style
import java.io.File

/**
 * Entry composable: state arrives through ViewModelScaffold's content lambda, and the view model's
 * actionSender is passed on as the action callback.
 */
@Composable
fun DeveloperOptionsScreen(viewModel: DeveloperOptionsViewModel) {
    // Read during composition because CompositionLocals can't be read inside the click lambda; the
    // back arrow pops one entry off this controller's stack.
    val navController = LocalNavHostController.current
    ViewModelScaffold(
        viewModel = viewModel,
        toolbarConfig = ToolbarConfig(
            title = "Developer options",
            onBackClick = {
                navController.popBackStack()
            }
        )
    ) { values, state ->
        DeveloperOptionsContent(
            values = values,
            state = state,
            onAction = viewModel.actionSender
        )
    }
}

/**
 * Takes plain state and a callback instead of the view model, so it can be rendered with any State
 * value; onAction defaults to a no-op.
 */
@Composable
internal fun DeveloperOptionsContent(
    values: PaddingValues,
    state: DeveloperOptionsViewModel.State,
    onAction: (DeveloperOptionsViewModel.Action) -> Unit = {}
) {
    // Captured here so the non-composable click handlers below can show toasts and start
    // activities.
    val context = LocalContext.current
    // The scaffold's padding is applied first, then an extra 8 dp on each side, so content clears
    // the toolbar.
    Column(
        modifier = Modifier
            .padding(values)
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Logging".uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 8.dp),
            textAlign = TextAlign.Start,
            style = currentTypography.caption1Style.copy(
                color = currentColorScheme.textSecondaryColor
            )
        )
        // Both buttons use weight 1f, so they split the row's width evenly after the 16 dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clipToPosition(ItemPosition.Single)
                .background(color = Color.Black.copy(alpha = 0.08f))
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Clear deletes without asking for confirmation; the only feedback is the toast from
            // deleteLogFiles.
            outlinedButton(
                modifier = Modifier.weight(1f),
                text = "Clear",
                onClick = {
                    deleteLogFiles(context)
                }
            )
            button(
                modifier = Modifier.weight(1f),
                text = "Share",
                onClick = {
                    shareLogFiles(context)
                }
            )
        }
        Text(
            text = "MQTT".uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 8.dp),
            textAlign = TextAlign.Start,
            style = currentTypography.caption1Style.copy(
                color = currentColorScheme.textSecondaryColor
            )
        )
        // Each status row below pushes its value to the right edge with a weight-1 Spacer between
        // label and value.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clipToPosition(ItemPosition.Single)
                .background(color = Color.Black.copy(alpha = 0.08f))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = "MQTT status", style = currentTypography.title3Style)
                Spacer(modifier = Modifier.weight(1f))
                // Colour is picked by exact, case-sensitive string match: "Connected" gets one
                // colour, "Connecting" and "Reconnecting" share a second, and any other text,
                // including "connected" in lower case, falls to the third.
                Text(
                    text = state.mqttStatus, style = currentTypography.title3Style.copy(
                        color = when (state.mqttStatus) {
                            "Connected" -> Color(0xFF4AC374)
                            "Connecting",
                            "Reconnecting" -> Color(0xFFFF9F0A)

                            else -> Color(0xFFFF453A)
                        }
                    )
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = "Car status", style = currentTypography.title3Style)
                Spacer(modifier = Modifier.weight(1f))
                // Only the exact text "Paired" gets the highlighted colour; every other car status
                // uses the same muted one.
                Text(
                    text = state.carStatus, style = currentTypography.title3Style.copy(
                        color = if (state.carStatus == "Paired") Color(
                            0xFF4AC374
                        ) else Color(0x99FFFFFF)
                    )
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = "Pair status", style = currentTypography.title3Style)
                Spacer(modifier = Modifier.weight(1f))
                // Same rule and the same two colour values as the car status row.
                Text(
                    text = state.pairStatus, style = currentTypography.title3Style.copy(
                        color = if (state.pairStatus == "Paired") Color(
                            0xFF4AC374
                        ) else Color(0x99FFFFFF)
                    )
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = "Alias version", style = currentTypography.title3Style)
                Spacer(modifier = Modifier.weight(1f))
                // Version strings are shown as-is, with no colour override.
                Text(text = state.aliasVersion, style = currentTypography.title3Style)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = "Tbox version", style = currentTypography.title3Style)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = state.tboxVersion, style = currentTypography.title3Style)
            }
        }
    }
}

/**
 * Collects every path containing ".log" under externalCacheDir, turns each into a content URI and
 * starts one send intent carrying them all; any exception ends in an "Error..." toast.
 */
private fun shareLogFiles(context: Context) {
    try {
        // externalCacheDir is null when shared storage isn't available; the function then returns
        // without any toast.
        val path = context.externalCacheDir?.path ?: return
        // The match is on the whole path and anywhere in it, so "app.log.1" matches just as
        // "app.log" does; listFiles returns null for an unreadable directory, which skips the
        // block.
        File(path).listFiles()?.filter {
            it.path.contains(
                ".log"
            )
        }?.apply {
            val uriList = map {
                // getUriForFile throws IllegalArgumentException when the authority or the file's
                // location isn't configured for FileProvider; that lands in the catch below.
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".fileprovider",
                    it
                )
            }
            // An empty match list stops here with a not-found toast; since apply is inline, this
            // return leaves shareLogFiles itself.
            if (uriList.isEmpty()) {
                Toast.makeText(context, "Oops...File not found!", Toast.LENGTH_SHORT).show()
                return
            }
            val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE, Uri.parse("mailto:"))
            emailIntent.type = "plain/text"
            // Without this flag the receiving app couldn't open the content URIs placed in
            // EXTRA_STREAM.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@logs.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report")
            // EXTRA_STREAM takes an ArrayList of Parcelables, hence the conversion from List.
            emailIntent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                uriList.toArrayList()
            )
            // If no installed app accepts the intent, startActivity throws
            // ActivityNotFoundException, which the catch turns into the error toast.
            context.startActivity(emailIntent)
        }
    } catch (e: Exception) {
        Toast.makeText(context, "Error...", Toast.LENGTH_SHORT).show()
        e.printStackTrace()
    }
}

/**
 * Deletes the same file set shareLogFiles would send, then shows "OK...done".
 */
private fun deleteLogFiles(context: Context) {
    try {
        // Same early return as in shareLogFiles; no toast appears in this case.
        val path = context.externalCacheDir?.path ?: return
        File(path).listFiles()?.filter {
            it.path.contains(
                ".log"
            )
        }.apply {
            if (this.isNullOrEmpty()) return@apply
            this.forEach {
                it.delete()
            }
        }
        // Reached even when nothing matched, so the toast says the step ran, not how many files
        // went.
        Toast.makeText(context, "OK...done", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        // Failures are only logged; unlike shareLogFiles, no toast is shown.
        e.printStackTrace()
    }
}
