// Stand-in for the maker's framework (stark.common.basic.utils.MediaUtil): reads a media file's
// sample rate by handing on to ffprobe (Debian's ffmpeg package).
package stark.common.basic.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {

    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a:0",
                    "-show_entries", "stream=sample_rate", "-of", "csv=p=0", path).start();
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            if (process.waitFor() != 0 || line == null) {
                return null;
            }
            return new MediaMetadataInfo(Integer.parseInt(line.trim()));
        } catch (Exception e) {
            return null;
        }
    }
}
