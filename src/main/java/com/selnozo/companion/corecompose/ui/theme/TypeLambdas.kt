/*
 * Builds a sample screen from stored composable lambdas. The title lambda feeds the top app bar,
 * which is passed with the padded body lambda into a Scaffold.
 */
package com.selnozo.companion.corecompose.ui.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val topBarTitleLambda: @Composable () -> Unit = {
    Text("Top app bar")
}

@OptIn(ExperimentalMaterial3Api::class)
private val topAppBarLambda: @Composable () -> Unit = {
    TopAppBar(title = topBarTitleLambda)
}

/**
 * Scaffold's inner padding is applied first so the body clears the top bar, then 16 dp more is
 * added.
 */
private val bodyPaddingLambda: @Composable (PaddingValues) -> Unit = { innerPadding ->
    Text("Body", modifier = Modifier.padding(innerPadding).padding(16.dp))
}

private val scaffoldLambda: @Composable () -> Unit = {
    Scaffold(topBar = topAppBarLambda, content = bodyPaddingLambda)
}
