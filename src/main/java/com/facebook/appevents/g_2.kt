package com.facebook.appevents

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import runtime.callComposable

/**
 * Project code under an obfuscated name (not the Facebook SDK): a clickable annotated text,
 * called with an explicit Composer. [onClick] gets the offset of the tapped character. A 0 for
 * overflow or maxLines (the caller's placeholder) keeps the default (Clip, no line limit).
 */
object g_2 {
    @JvmStatic
    fun a(
        text: AnnotatedString,
        modifier: Modifier?,
        style: TextStyle?,
        softWrap: Boolean,
        overflow: Int,
        maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        onClick: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        @Suppress("DEPRECATION")
        ClickableText(
            text,
            modifier ?: Modifier,
            style ?: TextStyle.Default,
            overflow = if (overflow == 2) TextOverflow.Ellipsis else if (overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            onTextLayout = onTextLayout ?: {},
            onClick = { offset -> onClick(offset) },
        )
    }

    /** Broadcast sent when the user swipes an event push away. */
    const val PUSH_DISMISSED = "com.solmetro.clean.action.PUSH_DISMISSED"

    /** Delete intent of an event push: dismissing it stops its repeats (SApp's receiver). */
    @JvmStatic
    fun o(context: Context): PendingIntent = PendingIntent.getBroadcast(
        context, 0, Intent(PUSH_DISMISSED).setPackage(context.packageName), PendingIntent.FLAG_IMMUTABLE
    )
}
