/*
 * Gives the audio screens one place for file work. Each method passes its arguments straight to
 * utilcodex's FileUtils and returns that result unchanged. The only exception is getFileSizeText,
 * which passes the length through FileSizeFormatter.
 */
package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * File helpers of the audio screens, one method per purpose, handing on to utilcodex's FileUtils.
 */
public class AudioFileUtil {

    /** The extension without its dot, e.g. "mp3" for "/a/song.mp3"; empty when there is none. */
    public static String getFileExtension(String path) {
        return FileUtils.getFileExtension(path);
    }

    /** The name without its extension, e.g. "song" for "/a/song.mp3". */
    public static String getFileName(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }

    /** The file of a path, or null for a blank path. */
    public static File getFile(String path) {
        return FileUtils.getFileByPath(path);
    }

    /**
     * The file's length as display text, e.g. 2048 bytes gives "2.00KB".
     */
    public static String getFileSizeText(String path) {
        return FileSizeFormatter.format(FileUtils.getFileLength(path));
    }

    /** Copies src over dest, making dest's folder. */
    public static boolean copy(String src, String dest) {
        // Failure comes back only as false, so callers have to check the result.
        return FileUtils.copy(src, dest);
    }

    /** Renames the file in its own folder. */
    public static boolean rename(String path, String newName) {
        return FileUtils.rename(path, newName);
    }

    /** The files of dir that the filter accepts; an empty list for a missing folder. */
    public static List<File> listFiles(File dir, FileFilter filter, boolean recursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, recursive);
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean deleteFile(File file) {
        // The tests use this to remove the whole myMusic folder before each run.
        return FileUtils.delete(file);
    }

    /**
     * True when the folder is there afterwards, whether it was made now or already existed.
     */
    public static boolean createOrExistsDir(File dir) {
        return FileUtils.createOrExistsDir(dir);
    }
}
