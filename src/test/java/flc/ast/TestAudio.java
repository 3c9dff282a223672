/*
 * Bridges real files and Robolectric's shadows. tone has ffmpeg write an actual audio file, and
 * register tells the MediaPlayer and metadata shadows its duration. probe and seconds read results
 * back with ffprobe. The remaining helpers drive the UI: click and waitFor run the main looper,
 * row forces a list layout, and drag and toast simulate input and read feedback.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stark.common.basic.media.bean.AudioBean;

/** Test helpers: real audio files made by ffmpeg, the player's media info, waiting on the main looper. */
public class TestAudio {

    /** A sine tone of the given length; the format follows the name's suffix. */
    public static File tone(File dir, String name, double seconds) throws Exception {
        // The folder must exist before ffmpeg writes into it.
        dir.mkdirs();
        File file = new File(dir, name);
        // -y overwrites a file left by an earlier test, -v error limits output to errors, and the
        // lavfi sine source makes the 440 Hz tone.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, file.getPath());
        // Seconds become milliseconds for the shadows, e.g. 4 gives 4000; the int cast drops any
        // fraction of a millisecond.
        register(file.getPath(), (int) (seconds * 1000));
        return file;
    }

    /** Lets the MediaPlayer shadow play the file and the metadata shadow tell its length (the host's part). */
    public static void register(String path, int durationMs) {
        // The second MediaInfo argument is the preparation delay, so prepare completes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
    }

    public static String probe(String path, String entry) throws Exception {
        // nw=1:nk=1 drops section wrappers and key names, so only the value remains, e.g. "mp3"
        // for format=format_name.
        return run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "default=nw=1:nk=1", path).trim();
    }

    public static double seconds(File file) throws Exception {
        return Double.parseDouble(probe(file.getPath(), "format=duration"));
    }

    private static String run(String... command) throws Exception {
        // Errors are merged into stdout so one reader drains both, and reading before waitFor
        // keeps a full pipe from stalling the tool.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line).append('\n');
            }
        }
        // A nonzero exit fails the test, with the tool's whole output as the message.
        assertTrue(out.toString(), process.waitFor() == 0);
        return out.toString();
    }

    /** Runs the main looper, its clock on 50 ms a turn, until the condition holds, for at most 30 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each turn advances the looper clock 50 ms and runs due tasks; the real sleep gives
            // background threads time to post results.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The text of the latest toast; utilcodex shows it in a custom view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    private static String text(View view) {
        // Depth-first: the first TextView found, searching children in order, supplies the text.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Lays the list out and returns the row at the position. */
    public static View row(RecyclerView list, int position) {
        // A detached list has no size and binds no rows, so it is laid out at 480 by 4000 px; a
        // row outside that height has no holder, and the call then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The file as the music picker hands it on. */
    public static AudioBean bean(File file, long duration) {
        return new AudioBean(file.getPath(), file.getName(), file.length(), duration);
    }

    /** Drags on the track view from one x to another, as a finger does. */
    public static void drag(StkAudioTrackView view, float from, float to) {
        // All three events share one timestamp and y of 10, so the view sees an instant drag from
        // the down x to the up x.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, to, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to, 10, 0));
    }

    /** Clicks a view as a user does. */
    public static void click(View view) {
        // The assertion fails when the view has no click listener; idling then runs whatever the
        // click posted.
        assertTrue(view.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
