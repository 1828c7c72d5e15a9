// Obfuscated Compose member names (library names, not project code) and a view-model member name
// that app/home/OnboardingPageLambda.kt uses.
package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Typography
import app.clean.ProcessPageViewModel

internal val Typography.h get() = titleMedium

/** The bottom inset in dp. */
internal fun PaddingValues.a(): Float = calculateBottomPadding().value

/** The running apps listed. */
internal val ProcessPageViewModel.backgroundApps get() = itemList
