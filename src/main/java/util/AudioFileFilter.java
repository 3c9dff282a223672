/*
 * Picks audio files by name alone for directory listings. Folders never pass, and the extension
 * from AudioFileUtil is lowercased in the root locale, so "SONG.MP3" matches like "song.mp3".
 */
package util;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Accepts the audio files that the app handles, by extension in any case.
 */
public class AudioFileFilter implements FileFilter {
    private static final List<String> EXTENSIONS = Arrays.asList("mp3", "wav", "aac", "m4a", "flac", "ogg");

    @Override
    public boolean accept(File file) {
        return file.isFile() && EXTENSIONS.contains(AudioFileUtil.getFileExtension(file.getPath()).toLowerCase(Locale.ROOT));
    }
}
