/*
 * Static lists of file-name extensions, one list each for APK, log, temp, image, video, audio,
 * document and archive files.
 */
package app.cleaner;

import java.util.List;

import Q6.q_2;
import a.a_2;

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
        // Every entry is lower case and keeps its leading dot, so a plain string comparison treats
        // .JPG and .jpg as different.
        List apk = a_2.B(".apk");
        apkExtensions = apk;
        List log = a_2.B(".log");
        logExtensions = log;
        List temp = a_2.B(".temp");
        tempExtensions = temp;
        // .jpeg and .jpg are separate entries, as are .gz and .gzip, so each spelling has to be
        // listed on its own.
        List images = q_2.N(new String[]{".jpeg", ".png", ".jpg", ".gif", ".webp", ".bmp"});
        imageExtensions = images;
        List videos = q_2.N(new String[]{".mp4", ".mpeg", ".wmv", ".flv", ".3gp", ".m4v", ".avi", ".mov", ".f4v", ".rmvb"});
        videoExtensions = videos;
        List audio = q_2.N(new String[]{".mp3", ".flac", ".aac", ".wav", ".amr", ".wma", ".tta", ".ac3"});
        audioExtensions = audio;
        List documents = q_2.N(new String[]{".pdf", ".ppt", ".txt", ".xls", ".xlsx", ".doc", ".csv", ".html", ".docx", ".pptx"});
        documentExtensions = documents;
        List archives = q_2.N(new String[]{".7z", ".rar", ".gzip", ".zip", ".tar", ".gz"});
        archiveExtensions = archives;
    }
}
