// Stand-in for the audio-editing library (VideoHandle.EpEditor): builds an ffmpeg command, runs
// Debian's ffmpeg on a worker thread and reports progress, then success (exit 0 and the output
// written) or failure to the listener on the main thread.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");

    /** Renders the audio with its tempo and pitch, at its sample rate where one is set. */
    public static void audioExec(EpAudio audio, String outPath, OnEditorListener listener) {
        int rate = audio.sampleRate > 0 ? audio.sampleRate : 44100;
        String filter = String.format(Locale.US, "aresample=%d,asetrate=%f,aresample=%d,atempo=%f,atempo=%f",
                rate, rate * audio.pitch, rate, 1 / audio.pitch, audio.tempo);
        run(Arrays.asList("-i", audio.path, "-af", filter, "-ar", String.valueOf(rate), outPath), outPath, listener);
    }

    /** Joins the media in order, each cut to its clip. */
    public static void audioConcat(List<EpMedia> medias, String outPath, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < medias.size(); i++) {
            EpMedia media = medias.get(i);
            args.addAll(Arrays.asList("-ss", String.valueOf(media.clipStart)));
            if (media.clipDuration >= 0) {
                args.addAll(Arrays.asList("-t", String.valueOf(media.clipDuration)));
            }
            args.addAll(Arrays.asList("-i", media.path));
            filter.append('[').append(i).append(":a]");
        }
        filter.append("concat=n=").append(medias.size()).append(":v=0:a=1[out]");
        args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[out]", outPath));
        run(args, outPath, listener);
    }

    /** Converts to the format that the out path's suffix names. */
    public static void audioFormatConvert(String inPath, String outPath, OnEditorListener listener) {
        run(Arrays.asList("-i", inPath, "-vn", outPath), outPath, listener);
    }

    private static void run(List<String> args, String outPath, OnEditorListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success = false;
            try {
                List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-hide_banner"));
                command.addAll(args);
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                double total = 0;
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher duration = DURATION.matcher(line);
                    if (duration.find()) {
                        total = Math.max(total, seconds(duration));
                    }
                    Matcher time = TIME.matcher(line);
                    if (time.find() && total > 0) {
                        float progress = (float) Math.min(1, seconds(time) / total);
                        main.post(() -> listener.onProgress(progress));
                    }
                }
                File out = new File(outPath);
                success = process.waitFor() == 0 && out.length() > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (success) {
                main.post(listener::onSuccess);
            } else {
                main.post(listener::onFailure);
            }
        }).start();
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
