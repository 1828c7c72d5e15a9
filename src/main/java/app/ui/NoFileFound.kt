/*
 * Shows one centred grey line of text in place of an empty list, by default "No File Found";
 * callers may pass other wording.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.TextSecondary

/** Empty-list message shown in place of a list. */
@Composable
fun NoFileFound(text: String = "No File Found") {
    // The column fills the width so the text is centred on the full line, and the 120 dp top
    // padding moves it down from the top of the space it gets.
    Column(Modifier.fillMaxWidth().padding(top = 120.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text, color = TextSecondary, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
    }
}
