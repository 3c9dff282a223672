/*
 * Runs the audio editing screens on real ffmpeg-made files. Each test sets the screen's static
 * audioBean before building the screen, drives it with clicks, drags or seek bar calls, and waits
 * on the main looper for background work. It then checks the output in myMusic with ffprobe.
 */
package flc.ast.activity;

import static flc.ast.TestAudio.click;
import static flc.ast.TestAudio.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.SeekBar;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.yinyeshike.fei.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import flc.ast.TestAudio;
import util.AudioFileUtil;
import util.StorageUtils;

@RunWith(RobolectricTestRunner.class)
public class AudioEditingTest {
    private File dir;
    /**
     * The screens save into this folder; it is deleted before each test, so every test starts with
     * no outputs.
     */
    private File myMusic;

    @Before
    public void setUp() {
        dir = new File(StorageUtils.getRootDir(), "in");
        myMusic = new File(StorageUtils.getRootDir(), "myMusic");
        AudioFileUtil.deleteFile(myMusic);
    }

    @Test
    public void cropWritesTheChosenRangeAndRefusesTheWholeTrack() throws Exception {
        File song = TestAudio.tone(dir, "song.mp3", 4);
        MusicCropActivity.audioBean = TestAudio.bean(song, 4000);
        MusicCropActivity activity = Robolectric.buildActivity(MusicCropActivity.class).setup().get();
        StkAudioTrackView track = activity.findViewById(R.id.trackView);
        // Dragging needs both the duration and a width, since touch x is converted to time across
        // that width.
        waitFor(() -> track.getDuration() == 4000 && track.getWidth() > 0);

        // While the range is still the whole track, start shows a prompt toast and writes nothing.
        click(activity.findViewById(R.id.ivMusicCropStart));
        assertEquals(activity.getString(R.string.ae_set_crop_range), TestAudio.toast());
        assertFalse(myMusic.exists());

        int width = track.getWidth();
        // The left edge moves to a quarter and the right edge to three quarters of the 4000 ms
        // track, giving 1000 to 3000 ms within 20 ms.
        TestAudio.drag(track, 0, width / 4f);
        TestAudio.drag(track, width, width * 3 / 4f);
        assertEquals(1000, track.getStartTime(), 20);
        assertEquals(3000, track.getEndTime(), 20);
        click(activity.findViewById(R.id.ivMusicCropStart));
        waitFor(() -> activity.getString(R.string.crop_suc).equals(TestAudio.toast()));
        File[] out = myMusic.listFiles();
        assertEquals(1, out.length);
        assertTrue(out[0].getName().endsWith(".mp3"));
        // The cut file must last the range's 2 s, give or take 0.15 s.
        assertEquals(2.0, TestAudio.seconds(out[0]), 0.15);
    }

    @Test
    public void formatGivesEachChosenFormatAndSavesUnderTheName() throws Exception {
        File song = TestAudio.tone(dir, "song.wav", 1);
        // Each row holds the option's view id name, the saved file's suffix, and the format name
        // ffprobe reports.
        String[][] formats = {{"rlMusicFormatMp3", ".mp3", "mp3"}, {"rlMusicFormatWav", ".wav", "wav"},
                {"rlMusicFormatAac", ".aac", "aac"}, {"rlMusicFormatFlac", ".flac", "flac"}};
        for (String[] format : formats) {
            MusicFormatActivity.audioBean = TestAudio.bean(song, 1000);
            MusicFormatActivity activity = Robolectric.buildActivity(MusicFormatActivity.class).setup().get();
            // The id is looked up by name at run time, so one loop covers all four options.
            click(activity.findViewById(activity.getResources().getIdentifier(format[0], "id", activity.getPackageName())));
            click(activity.findViewById(R.id.ivMusicFormatStart));
            // The wait requires the dialog with the name field, not just any dialog that is
            // showing.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.etDialogRenameText) != null);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            // Confirming with an empty name must prompt for one and keep the dialog open.
            click(dialog.findViewById(R.id.ivDialogRenameRight));
            assertEquals(activity.getString(R.string.please_input_name), TestAudio.toast());
            assertTrue(dialog.isShowing());

            EditText name = dialog.findViewById(R.id.etDialogRenameText);
            name.setText("tune");
            // the typed name reads dark on the dialog's white background, not in the dark theme's light text
            assertEquals(Color.parseColor("#1C1F24"), name.getCurrentTextColor());
            click(dialog.findViewById(R.id.ivDialogRenameRight));
            File saved = new File(myMusic, "tune" + format[1]);
            waitFor(saved::exists);
            // The container is checked with ffprobe, so a file with the right suffix but other
            // content fails.
            assertEquals(format[2], TestAudio.probe(saved.getPath(), "format=format_name"));
            activity.finish();
        }
    }

    @Test
    public void playWithoutAFileDoesNothing() {
        // Every screen starts without a file: a null bean, or an empty path for the play screen.
        MusicCropActivity.audioBean = null;
        MusicFormatActivity.audioBean = null;
        MusicSpeedActivity.audioBean = null;
        MusicVoiceActivity.audioBean = null;
        MusicPlayActivity.musicPath = "";
        for (Class<? extends Activity> screen : Arrays.asList(MusicCropActivity.class, MusicFormatActivity.class,
                MusicSpeedActivity.class, MusicVoiceActivity.class, MusicPlayActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Passing needs only that play has a click listener and that the click throws nothing.
            click(activity.findViewById(R.id.ivMusicPlay));
        }
    }

    @Test
    public void formatReportsAFailedConversion() throws Exception {
        dir.mkdirs();
        // A .mp3 name with text content: the shadows accept it, so the screen opens, but ffmpeg
        // cannot convert it.
        File broken = new File(dir, "broken.mp3");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not audio".getBytes());
        }
        TestAudio.register(broken.getPath(), 1000);
        MusicFormatActivity.audioBean = TestAudio.bean(broken, 1000);
        MusicFormatActivity activity = Robolectric.buildActivity(MusicFormatActivity.class).setup().get();
        click(activity.findViewById(R.id.ivMusicFormatStart));
        waitFor(() -> activity.getString(R.string.format_def).equals(TestAudio.toast()));
    }

    @Test
    public void speedAndPitchStayInBoundsAndRenderFollowsSpeed() throws Exception {
        File song = TestAudio.tone(dir, "song.mp3", 4);
        MusicSpeedActivity.audioBean = TestAudio.bean(song, 4000);
        MusicSpeedActivity activity = Robolectric.buildActivity(MusicSpeedActivity.class).setup().get();
        SeekBar speed = activity.findViewById(R.id.sbMusicSpeed);
        SeekBar tone = activity.findViewById(R.id.sbMusicTone);
        // Both bars step 0.1 from their minimum: speed = 0.5 + 0.1 × progress and pitch = 0.1 +
        // 0.1 × progress, so 5 and 9 both mean 1.0.
        assertEquals(5, speed.getProgress());
        assertEquals(9, tone.getProgress());

        // Twenty taps exceed the 5 and 9 steps down, so both values clamp at 0.5 and 0.1, at
        // progress 0.
        for (int i = 0; i < 20; i++) {
            click(activity.findViewById(R.id.ivMusicSpeedMinus));
            click(activity.findViewById(R.id.ivMusicToneMinus));
        }
        assertEquals(0.5f, activity.mSpeed, 0.001f);
        assertEquals(0.1f, activity.mPitch, 0.001f);
        assertEquals(0, speed.getProgress());
        assertEquals(0, tone.getProgress());
        // Twenty-five taps pass the 19 steps from 0.1 to 2.0, so pitch clamps at 2.0, progress 19.
        for (int i = 0; i < 25; i++) {
            click(activity.findViewById(R.id.ivMusicToneAdd));
        }
        assertEquals(2.0f, activity.mPitch, 0.001f);
        assertEquals(19, tone.getProgress());
        assertEquals("+2.0", ((android.widget.TextView) activity.findViewById(R.id.tvMusicToneNum)).getText().toString());

        // Calling the listeners as if dragged: progress 9 gives pitch 1.0, and 15 gives speed 0.5
        // + 1.5 = 2.0.
        shadowOf(tone).getOnSeekBarChangeListener().onProgressChanged(tone, 9, true);
        shadowOf(speed).getOnSeekBarChangeListener().onProgressChanged(speed, 15, true);
        assertEquals(1.0f, activity.mPitch, 0.001f);
        assertEquals(2.0f, activity.mSpeed, 0.001f);
        assertEquals("+2.0", ((android.widget.TextView) activity.findViewById(R.id.tvMusicSpeedNum)).getText().toString());

        click(activity.findViewById(R.id.ivMusicSpeedStart));
        // The test reads these fields directly because it lives in the screen's package.
        waitFor(() -> activity.myRenameDialog.isShowing());
        activity.dialogRename.setText("fast");
        click(activity.myRenameDialog.findViewById(R.id.ivDialogRenameRight));
        File saved = new File(myMusic, "fast.mp3");
        waitFor(saved::exists);
        // At double speed the 4 s tone must render to about 2 s.
        assertEquals(2.0, TestAudio.seconds(saved), 0.15);
    }
}
