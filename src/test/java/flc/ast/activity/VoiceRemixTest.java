/*
 * Drives the voice-change and remix screens under Robolectric with generated tone files, then
 * checks the rendered files in myMusic. Each test sets the screen's static audioBean before
 * building the activity. A render click finishes later on the main thread, so the tests poll with
 * waitFor for the success toast before they count the output files and measure their length. The
 * remix test also walks the picker round trip: the add button opens SelMusicActivity with kind 4,
 * and the picked intent goes back into the same remix activity through newIntent.
 */
package flc.ast.activity;

import static flc.ast.TestAudio.click;
import static flc.ast.TestAudio.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.yinyeshike.fei.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.TestAudio;
import flc.ast.adapter.MusicRemixAdapter;
import util.AudioFileUtil;
import util.StorageUtils;

@RunWith(RobolectricTestRunner.class)
public class VoiceRemixTest {
    private File dir;
    private File myMusic;

    @Before
    public void setUp() {
        // Tones are written under the storage root's "in" folder, apart from myMusic, so the
        // output listings below see only rendered files.
        dir = new File(StorageUtils.getRootDir(), "in");
        myMusic = new File(StorageUtils.getRootDir(), "myMusic");
        // Emptied before each test because both render tests expect exactly one file in myMusic
        // afterwards.
        AudioFileUtil.deleteFile(myMusic);
    }

    @Test
    public void voicesAreMarkedOneAtATimeAndStartRendersTheVoice() throws Exception {
        File song = TestAudio.tone(dir, "song.mp3", 2);
        MusicVoiceActivity.audioBean = TestAudio.bean(song, 2000);
        MusicVoiceActivity activity = Robolectric.buildActivity(MusicVoiceActivity.class).setup().get();
        int[] voices = {R.id.tvMusicVoiceKind1, R.id.tvMusicVoiceKind2, R.id.tvMusicVoiceKind3, R.id.tvMusicVoiceKind4,
                R.id.tvMusicVoiceKind5, R.id.tvMusicVoiceKind6, R.id.tvMusicVoiceKind7, R.id.tvMusicVoiceKind8};
        // Voice 2 is clicked, then voice 4. After each click only that voice may show format_on
        // and all seven others format_off, so choosing 4 must clear 2. Voice 4 stays chosen for
        // the render.
        for (int chosen : new int[]{2, 4}) {
            click(activity.findViewById(voices[chosen]));
            for (int i = 0; i < voices.length; i++) {
                TextView voice = activity.findViewById(voices[i]);
                assertEquals(i == chosen ? R.drawable.format_on : R.drawable.format_off, shadowOf(voice.getBackground()).getCreatedFromResId());
            }
        }
        click(activity.findViewById(R.id.ivMusicVoiceStart));
        // The render finishes asynchronously, so the test polls for the voice_suc toast instead of
        // checking right after the click.
        waitFor(() -> activity.getString(R.string.voice_suc).equals(TestAudio.toast()));
        File[] out = myMusic.listFiles();
        assertEquals(1, out.length);
        // The expected length is the 2 s input divided by the value in column 1 of the row for
        // voice 4. For example, a value of 1.25 would give 1.6 s, with 0.15 s of slack.
        float tempo = MusicVoiceActivity.VOICES[4][1];
        assertEquals(2 / tempo, TestAudio.seconds(out[0]), 0.15);
        // A finished render moves on to HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Covers picking a second file, playback before and after a range is set, range clamping on
     * the track view, and the final join.
     */
    @Test
    public void remixListsTheFilesClampsRangesAndJoinsThem() throws Exception {
        File first = TestAudio.tone(dir, "first.mp3", 1);
        // Only this file goes into the public Music folder; first.mp3 sits in the "in" folder, and
        // the picker is expected to show exactly one row.
        File second = TestAudio.tone(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "second.wav", 2);
        MusicRemixActivity.audioBean = TestAudio.bean(first, 1000);
        ActivityController<MusicRemixActivity> controller = Robolectric.buildActivity(MusicRemixActivity.class).setup();
        MusicRemixActivity activity = controller.get();
        click(activity.findViewById(R.id.llMusicRemixAdd));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelMusicActivity.class.getName(), picker.getComponent().getClassName());
        // Kind 4 is the remix route; EditPageTest checks that the same number sends a pick to
        // MusicRemixActivity.
        assertEquals(4, SelMusicActivity.kind);
        SelMusicActivity selMusic = Robolectric.buildActivity(SelMusicActivity.class, picker).setup().get();
        RecyclerView picks = selMusic.findViewById(R.id.rvSelMusicList);
        waitFor(() -> picks.getAdapter().getItemCount() == 1);
        TestAudio.row(picks, 0).performClick();
        Intent picked = shadowOf(selMusic).getNextStartedActivity();
        // the picked file comes back to this remix screen, not to a new one
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.getPackageManager().getActivityInfo(picked.getComponent(), 0).launchMode);
        // newIntent hands the pick to the existing activity, which must then hold two rows: the
        // starting file and second.wav.
        controller.newIntent(picked);

        RecyclerView list = activity.findViewById(R.id.rvMusicRemixList);
        MusicRemixAdapter adapter = (MusicRemixAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // before any range is dragged, play runs on instead of stopping at its first tick
        TestAudio.row(list, 1).findViewById(R.id.ivMusicRemixItemPlay).performClick();
        TestAudio.row(list, 1);
        waitFor(() -> adapter.progress > 300);
        assertTrue(adapter.audioPlayer.isPlaying());
        TestAudio.row(list, 1).findViewById(R.id.ivMusicRemixItemPlay).performClick();
        TestAudio.row(list, 1);
        assertFalse(adapter.audioPlayer.isPlaying());
        StkAudioTrackView track = TestAudio.row(list, 1).findViewById(R.id.atvMusicSplitItemView);
        // The track's duration is filled in asynchronously from the 2 s file, so the test waits
        // before it uses touch positions. With a duration of 2000, x = width stands for 2000 ms
        // and x = width / 2 for 1000 ms.
        waitFor(() -> track.getDuration() == 2000);
        int width = track.getWidth();
        assertTrue(width > 0);
        // Dragging from x = width grabs the end handle, which is 0 px away. Moving past the right
        // edge is clamped by toTime to the duration, so the end stays at 2000.
        TestAudio.drag(track, width, width * 2);
        assertEquals(2000, track.getEndTime());
        // Pulling the end handle back to the middle gives 1000 ms, and the adapter's endTime
        // follows within 20 ms.
        TestAudio.drag(track, width, width / 2f);
        assertEquals(1000, adapter.endTime, 20);
        // From x = 0 the start handle is nearer, so it is grabbed. Moved to 2000 ms, it is held at
        // min(2000, endTime) = 1000, so the start can never pass the end.
        TestAudio.drag(track, 0, width);
        assertEquals(track.getEndTime(), track.getStartTime());
        // At x = width / 2 both handles sit at 1000 ms and are equally near, and the tie goes to
        // the start handle. It is dragged off the left edge and clamped to 0, and the adapter's
        // progress is expected back at 0.
        TestAudio.drag(track, width / 2f, -width);
        assertEquals(0, track.getStartTime());
        assertEquals(0, adapter.progress);

        // With the range now 0–1000 ms, play starts and is expected to stop on its own at the
        // range end, near 1000 ms (±150).
        TestAudio.row(list, 1).findViewById(R.id.ivMusicRemixItemPlay).performClick();
        TestAudio.row(list, 1);
        assertTrue(adapter.audioPlayer.isPlaying());
        waitFor(() -> !adapter.audioPlayer.isPlaying());
        assertEquals(1000, adapter.progress, 150);

        click(activity.findViewById(R.id.ivMusicRemixStart));
        waitFor(() -> activity.getString(R.string.remix_suc).equals(TestAudio.toast()));
        File[] out = myMusic.listFiles();
        assertEquals(1, out.length);
        // 3.0 s is the 1 s and 2 s tones added end to end, with 0.15 s of slack; afterwards no
        // remix row may still be playing.
        assertEquals(3.0, TestAudio.seconds(out[0]), 0.15);
        assertFalse(MusicRemixAdapter.isPlaying);
    }

    /**
     * Rows added one after another, before any waveform has loaded, must each get the duration of
     * their own file.
     */
    @Test
    public void filesAddedTogetherEachGetTheirOwnWaveform() throws Exception {
        // Each bean set here is the one that the following newIntent is expected to add as a new
        // row.
        MusicRemixActivity.audioBean = TestAudio.bean(TestAudio.tone(dir, "first.wav", 1), 1000);
        ActivityController<MusicRemixActivity> controller = Robolectric.buildActivity(MusicRemixActivity.class).setup();
        MusicRemixActivity.audioBean = TestAudio.bean(TestAudio.tone(dir, "second.wav", 2), 2000);
        controller.newIntent(new Intent());
        MusicRemixActivity.audioBean = TestAudio.bean(TestAudio.tone(dir, "third.wav", 3), 3000);
        controller.newIntent(new Intent());
        RecyclerView list = controller.get().findViewById(R.id.rvMusicRemixList);
        StkAudioTrackView second = TestAudio.row(list, 1).findViewById(R.id.atvMusicSplitItemView);
        StkAudioTrackView third = TestAudio.row(list, 2).findViewById(R.id.atvMusicSplitItemView);
        // Rows 1 and 2 must reach 2000 and 3000 ms respectively; if both showed the same file's
        // length, this condition would never be met.
        waitFor(() -> second.getDuration() == 2000 && third.getDuration() == 3000);
    }
}
