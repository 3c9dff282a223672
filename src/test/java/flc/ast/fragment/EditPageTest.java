/*
 * Exercises the home screen's edit tab: the list of saved renders in myMusic, clearing that list,
 * opening a saved file in the player, and the six tool tiles that lead through the music picker to
 * each tool screen. Screens pass their choice on through static fields (SelMusicActivity.kind,
 * MusicPlayActivity.musicPath, MusicCropActivity.audioBean), so the tests assert on those fields
 * as well as on the started intents. Robolectric only records a started activity, so after each
 * hop the test builds the next activity from the recorded intent.
 */
package flc.ast.fragment;

import static flc.ast.TestAudio.click;
import static flc.ast.TestAudio.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yinyeshike.fei.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import flc.ast.HomeActivity;
import flc.ast.TestAudio;
import flc.ast.activity.MusicCropActivity;
import flc.ast.activity.MusicFormatActivity;
import flc.ast.activity.MusicPlayActivity;
import flc.ast.activity.MusicRemixActivity;
import flc.ast.activity.MusicSpeedActivity;
import flc.ast.activity.MusicVoiceActivity;
import flc.ast.activity.SelMusicActivity;
import util.AudioFileUtil;
import util.FileSizeFormatter;
import util.StorageUtils;

@RunWith(RobolectricTestRunner.class)
public class EditPageTest {
    private File myMusic;

    @Before
    public void setUp() {
        myMusic = new File(StorageUtils.getRootDir(), "myMusic");
        // Each test starts with no saved files, so the empty view shows at first.
        AudioFileUtil.deleteFile(myMusic);
    }

    /**
     * Builds HomeActivity through resume and clicks the second tab, which brings up the edit page
     * with its record list.
     */
    private static ActivityController<HomeActivity> editTab() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        click(controller.get().findViewById(R.id.tvHomeTab2));
        return controller;
    }

    @Test
    public void savedListIsReadOnResumeAndClearAsksFirst() throws Exception {
        ActivityController<HomeActivity> controller = editTab();
        HomeActivity home = controller.get();
        View empty = home.findViewById(R.id.tvEditNoRecord);
        assertEquals(View.VISIBLE, empty.getVisibility());
        click(home.findViewById(R.id.tvEditClear));
        // With nothing saved, clear must not leave a dialog open: either no dialog was ever shown
        // or the latest one is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // The file is created after the page has loaded, so it appears only once the page reads
        // the folder again; pausing and then resuming triggers that reread.
        File song = TestAudio.tone(myMusic, "saved.mp3", 1);
        controller.pause().resume();
        RecyclerView list = home.findViewById(R.id.rvEditRecordList);
        assertEquals(View.GONE, empty.getVisibility());
        View row = TestAudio.row(list, 0);
        assertEquals("saved.mp3", ((TextView) row.findViewById(R.id.tvMusicRecordItemName)).getText().toString());
        // The description is the file's last-modified day as yyyy-MM-dd, then two spaces, then the
        // size from FileSizeFormatter.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(song.lastModified()));
        assertEquals(day + "  " + FileSizeFormatter.format(song.length()),
                ((TextView) row.findViewById(R.id.tvMusicRecordItemDesc)).getText().toString());

        // With a record present, clear asks first. The right button of the tip dialog confirms,
        // and the whole myMusic folder is deleted along with the records.
        click(home.findViewById(R.id.tvEditClear));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        click(tip.findViewById(R.id.ivDialogTipRight));
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertFalse(myMusic.exists());
    }

    @Test
    public void savedFileOpensThePlayer() throws Exception {
        // A 60 s tone is long enough that playback is still running when the seek bar is checked.
        File song = TestAudio.tone(myMusic, "saved.mp3", 60);
        HomeActivity home = editTab().get();
        TestAudio.row(home.findViewById(R.id.rvEditRecordList), 0).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MusicPlayActivity.class.getName(), opened.getComponent().getClassName());
        // The row hands the file to the player through the static musicPath.
        assertEquals(song.getPath(), MusicPlayActivity.musicPath);

        MusicPlayActivity player = Robolectric.buildActivity(MusicPlayActivity.class, opened).setup().get();
        // The name shown drops the .mp3 extension.
        assertEquals("saved", ((TextView) player.findViewById(R.id.tvMusicName)).getText().toString());
        assertEquals(FileSizeFormatter.format(song.length()), ((TextView) player.findViewById(R.id.tvMusicSize)).getText().toString());
        SeekBar seek = player.findViewById(R.id.sbMusic);
        // Playback starts without a click: the seek bar is expected to pass 500 ms on its own, and
        // its max is the 60000 ms length.
        waitFor(() -> seek.getProgress() > 500);
        assertEquals(60000, seek.getMax());
        View play = player.findViewById(R.id.ivMusicPlay);
        // The first click, made while playing, switches the icon to bofang1; the second click
        // switches it back to zanting1.
        click(play);
        assertEquals(R.drawable.bofang1, shadowOf(((android.widget.ImageView) play).getDrawable()).getCreatedFromResId());
        click(play);
        assertEquals(R.drawable.zanting1, shadowOf(((android.widget.ImageView) play).getDrawable()).getCreatedFromResId());

        // Share opens a chooser, and the wrapped intent carries the file as a file Uri in
        // EXTRA_STREAM.
        click(player.findViewById(R.id.ivMusicPlayShare));
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(song), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void tilesOpenThePickerWhichFiltersAndRoutesByKind() throws Exception {
        HomeActivity home = editTab().get();
        int[] tiles = {R.id.llEditKind1, R.id.llEditKind2, R.id.llEditKind3, R.id.llEditKind4, R.id.llEditKind5, R.id.llEditKind6};
        // Tile i sets SelMusicActivity.kind to i (0 to 5) before it opens the picker.
        for (int kind = 0; kind < tiles.length; kind++) {
            click(home.findViewById(tiles[kind]));
            assertEquals(SelMusicActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(kind, SelMusicActivity.kind);
        }

        // The picker is expected to list these two files for every kind.
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        TestAudio.tone(music, "alpha.mp3", 1);
        TestAudio.tone(music, "beta.wav", 1);
        // Index i is the screen a pick goes to when kind is i; index 5 opens the player directly.
        Class<?>[] screens = {MusicCropActivity.class, MusicFormatActivity.class, MusicSpeedActivity.class,
                MusicVoiceActivity.class, MusicRemixActivity.class, MusicPlayActivity.class};
        for (int kind = 0; kind < screens.length; kind++) {
            // kind is set directly here instead of through a tile, since the picker reads the
            // static field.
            SelMusicActivity.kind = kind;
            SelMusicActivity picker = Robolectric.buildActivity(SelMusicActivity.class).setup().get();
            RecyclerView list = picker.findViewById(R.id.rvSelMusicList);
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            EditText search = picker.findViewById(R.id.etSelMusicSearch);
            // Each query takes effect when the search icon is clicked. A query with no match hides
            // the list and shows the no-data view, an empty query brings back both files, and
            // "alp" keeps only alpha.mp3.
            search.setText("zzz");
            click(picker.findViewById(R.id.ivSelMusicSearch));
            assertEquals(View.VISIBLE, picker.findViewById(R.id.tvSelMusicNoData).getVisibility());
            assertEquals(View.GONE, list.getVisibility());
            search.setText("");
            click(picker.findViewById(R.id.ivSelMusicSearch));
            assertEquals(2, list.getAdapter().getItemCount());
            search.setText("alp");
            click(picker.findViewById(R.id.ivSelMusicSearch));
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, list.getVisibility());
            TestAudio.row(list, 0).performClick();
            assertEquals(screens[kind].getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        }
        // The static fields keep the last values written in the loop: the player got alpha.mp3's
        // path at kind 5, and the crop screen got its bean at kind 0.
        assertTrue(MusicPlayActivity.musicPath.endsWith("alpha.mp3"));
        assertEquals("alpha.mp3", MusicCropActivity.audioBean.getName());
    }
}
