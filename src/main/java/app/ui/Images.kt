package app.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import java.io.File

/** Draws an app or notification icon given as a [Drawable]; nothing is drawn for null. */
@Composable
fun DrawableImage(drawable: Drawable?, modifier: Modifier = Modifier) {
    val bitmap = remember(drawable) { drawable?.toBitmap()?.asImageBitmap() } ?: return
    Image(bitmap, null, modifier)
}

/** A centre-cropped thumbnail of the image or video file at [path], loaded by Glide. */
@Composable
fun FileThumbnail(path: String, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
        modifier = modifier,
        update = { view -> Glide.with(view).load(File(path)).centerCrop().into(view) },
    )
}
