package app.cleaner;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Lowercase file extensions by category. Each entry includes the leading dot.
 */
public abstract class FileTypes {
    public static final List apkExtensions;
    public static final List archiveExtensions;
    public static final List audioExtensions;
    public static final List documentExtensions;
    public static final List imageExtensions;
    public static final List logExtensions;
    public static final List tempExtensions;
    public static final List videoExtensions;

    static {
        List apk = CollectionsKt.listOf(".apk");
        apkExtensions = apk;
        List log = CollectionsKt.listOf(".log");
        logExtensions = log;
        List temp = CollectionsKt.listOf(".temp");
        tempExtensions = temp;
        List images = CollectionsKt.listOf(new String[]{".jpeg", ".png", ".jpg", ".gif", ".webp", ".bmp"});
        imageExtensions = images;
        List videos = CollectionsKt.listOf(new String[]{".mp4", ".mpeg", ".wmv", ".flv", ".3gp", ".m4v", ".avi", ".mov", ".f4v", ".rmvb"});
        videoExtensions = videos;
        List audio = CollectionsKt.listOf(new String[]{".mp3", ".flac", ".aac", ".wav", ".amr", ".wma", ".tta", ".ac3"});
        audioExtensions = audio;
        List documents = CollectionsKt.listOf(new String[]{".pdf", ".ppt", ".txt", ".xls", ".xlsx", ".doc", ".csv", ".html", ".docx", ".pptx"});
        documentExtensions = documents;
        // Both ".gz" and ".gzip" are listed.
        List archives = CollectionsKt.listOf(new String[]{".7z", ".rar", ".gzip", ".zip", ".tar", ".gz"});
        archiveExtensions = archives;
    }
}
