/*
 * Reads image, video or audio rows from MediaStore into MediaData lists, newest modification
 * first, and keeps per-type row counts up to date. The query helpers all read through queryItems.
 * Once storage permission exists, startObserving counts each table on an IO coroutine. It also
 * registers one ThrottledObserver per table, whose callback recounts that table into its
 * StateFlow. The resolver and the coroutine scope are both built lazily on first use.
 */
package app.cleaner

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 媒体库读取 + 内容监听的统一入口。
 * 对外暴露：
 *  1. `queryItems`：按条件读取媒体文件，按修改时间倒序
 *  2. `observers / startObserving`：注册图片/视频/音频的内容监听
 */
object MediaStoreHelper {

    /**
     * The resolver comes from AppEntryWorker.surfaceHolder only on first access, so that must be
     * available before any query or count runs.
     */
    private val resolverLazy = lazy { AppEntryWorker.surfaceHolder.getContentResolver() }
    val contentResolver: ContentResolver by resolverLazy

    /**
     * Every column queryItems reads must be listed here, because getColumnIndexOrThrow throws for
     * an absent one and the catch then returns an empty list.
     */
    val projection = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.ORIENTATION,
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        MediaStore.MediaColumns.DATE_MODIFIED,
    )

    fun queryItems(uri: Uri, selection: String?, selectionArgs: Array<String>?): ArrayList<MediaData> {
        val result = ArrayList<MediaData>()
        try {
            // A null cursor yields an empty list, and use closes the cursor even if the loop
            // throws.
            contentResolver.query(uri, projection, selection, selectionArgs, "${MediaStore.MediaColumns.DATE_MODIFIED} DESC")?.use { cursor ->
                val colPath  = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                val colSize  = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
                val colW     = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH)
                val colH     = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT)
                val colO     = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.ORIENTATION)
                val colDate  = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)

                while (cursor.moveToNext()) {
                    val path = cursor.getString(colPath)
                    val size = cursor.getLong(colSize)
                    var width = cursor.getInt(colW)
                    var height = cursor.getInt(colH)
                    // DATE_MODIFIED is stored in seconds, so multiplying by 1000 gives
                    // milliseconds, e.g. 1_000 becomes 1_000_000.
                    val date = cursor.getLong(colDate) * 1000
                    val orientation = cursor.getInt(colO)
                    // Rotated media swap their dimensions so width and height describe the
                    // displayed image: a stored 1920x1080 with orientation 90 becomes width 1080,
                    // height 1920.
                    if (orientation == 90 || orientation == 270) {
                        width = cursor.getInt(colH)
                        height = cursor.getInt(colW)
                    }

                    val file = File(path)
                    // Rows whose file is gone from disk are dropped, so the result can be shorter
                    // than the cursor.
                    if (file.exists()) {
                        result.add(MediaData(file.name, size, file.path, date, width, height))
                    }
                }
            }
        } catch (_: Throwable) {
            // 查询失败时返回已读取到的部分
        }
        // After any Throwable, the rows added before the failure are still returned.
        return result
    }

    // 媒体内容监听，以及各类媒体数量的 Flow
    var scanStarted = false
    val observers = ArrayList<ThrottledObserver>()
    /**
     * A value of -1 means not yet counted, but countRows also returns -1 on a failed query, so
     * collectors cannot tell the two apart.
     */
    val imageChanges = MutableStateFlow(-1)
    val videoChanges = MutableStateFlow(-1)
    val audioChanges = MutableStateFlow(-1)

    private val scopeLazy = lazy { CoroutineScope(Dispatchers.IO) }

    fun startObserving() {
        // The flag is set before any work, so later calls return early. Without permission nothing
        // is set, so a call after the grant can still start observing.
        if (scanStarted || !PermissionState.hasStoragePermission()) return
        scanStarted = true

        val scope by scopeLazy
        // The three initial counts run in sequence on the IO scope, and the observers below are
        // registered without waiting for them.
        scope.launch {
            imageChanges.value = countRows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            videoChanges.value = countRows(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            audioChanges.value = countRows(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
        }

        observers += ThrottledObserver(contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
            imageChanges.value = countRows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        }
        observers += ThrottledObserver(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {
            videoChanges.value = countRows(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        }
        observers += ThrottledObserver(contentResolver, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) {
            audioChanges.value = countRows(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
        }
    }

    /** 返回表中行数；cursor 为空返回 0，失败返回 -1 */
    fun countRows(uri: Uri): Int {
        return try {
            // A null cursor counts as 0, and use closes the cursor after getCount.
            contentResolver.query(uri, null, null, null, null)?.use(Cursor::getCount) ?: 0
        } catch (_: Throwable) {
            -1
        }
    }
}
