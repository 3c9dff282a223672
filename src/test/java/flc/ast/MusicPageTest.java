/*
 * Drives the music tab and its details screen. Opening the tab removes myTemp, and the two groups
 * act as an accordion. Each item starts MusicDetailsActivity with its kind in a static field, so
 * that only the matching layout shows. Sharing renders the page to a PNG under myTemp and offers
 * it through a chooser.
 */
package flc.ast;

import static flc.ast.TestAudio.click;
import static flc.ast.TestAudio.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.yinyeshike.fei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.activity.MusicDetailsActivity;
import flc.ast.databinding.ActivityMusicDetailsBinding;
import util.StorageUtils;

@RunWith(RobolectricTestRunner.class)
public class MusicPageTest {

    /**
     * Launches home and taps the third tab, which these tests treat as the music page.
     */
    private static HomeActivity musicTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tvHomeTab3));
        return home;
    }

    @Test
    public void openingTheMusicPageEmptiesMyTemp() throws Exception {
        File myTemp = new File(StorageUtils.getRootDir(), "myTemp");
        // A stale file is planted so the test can see the folder removed, not merely emptied.
        myTemp.mkdirs();
        assertTrue(new File(myTemp, "old.png").createNewFile());
        musicTab();
        assertFalse(myTemp.exists());
    }

    @Test
    public void onlyOneGroupIsOpenAndEachItemOpensItsPage() {
        HomeActivity home = musicTab();
        int[][] groups = {{R.id.llMusicKind1, R.id.tvMusicKind1Title, R.id.llMusicKind1Container},
                {R.id.llMusicKind2, R.id.tvMusicKind2Title, R.id.llMusicKind2Container}};
        for (int[] open : groups) {
            // Opening one group must close the other. The open title turns white and its container
            // becomes visible, while the other title dims to #50FFFFFF and its container becomes
            // gone.
            click(home.findViewById(open[0]));
            for (int[] group : groups) {
                boolean shown = group == open;
                assertEquals(shown ? Color.WHITE : Color.parseColor("#50FFFFFF"), ((TextView) home.findViewById(group[1])).getCurrentTextColor());
                assertEquals(shown ? View.VISIBLE : View.GONE, home.findViewById(group[2]).getVisibility());
            }
        }
        // Items are listed in order, and index i is the kind the details screen receives, so kinds
        // run 0 to 6 across both groups.
        int[] items = {R.id.llMusicKind1View1, R.id.llMusicKind1View2, R.id.llMusicKind1View3, R.id.llMusicKind1View4,
                R.id.llMusicKind2View1, R.id.llMusicKind2View2, R.id.llMusicKind2View3};
        for (int kind = 0; kind < items.length; kind++) {
            click(home.findViewById(items[kind]));
            // getNextStartedActivity also consumes the intent, so each click is checked against
            // its own start.
            assertEquals(MusicDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(kind, MusicDetailsActivity.kind);
            // The shadow only records the intent, so the details screen is built here; it picks up
            // the static kind the click set.
            ActivityMusicDetailsBinding binding = details().mDataBinding;
            View[] pages = {binding.musicKind1Layout.scrollView, binding.musicKind2Layout.scrollView, binding.musicKind3Layout.scrollView,
                    binding.musicKind4Layout.scrollView, binding.musicKind5Layout.scrollView, binding.musicKind6Layout.scrollView,
                    binding.musicKind7Layout.scrollView};
            // Exactly one of the seven scroll pages may show: the one at the kind's index.
            for (int page = 0; page < pages.length; page++) {
                assertEquals(page == kind ? View.VISIBLE : View.GONE, pages[page].getVisibility());
            }
        }
    }

    private static MusicDetailsActivity details() {
        return Robolectric.buildActivity(MusicDetailsActivity.class).setup().get();
    }

    @Test
    public void shareWritesThePageAsPngAndOpensTheChooser() throws Exception {
        // Kind 7 matches none of the seven pages, so share must start nothing.
        MusicDetailsActivity.kind = 7;
        MusicDetailsActivity none = details();
        click(none.findViewById(R.id.ivMusicDetailsShare));
        assertNull(shadowOf(none).getNextStartedActivity());

        MusicDetailsActivity.kind = 4;
        MusicDetailsActivity activity = details();
        click(activity.findViewById(R.id.ivMusicDetailsShare));
        // The chooser may start only after later looper turns, so the test waits for it instead of
        // checking at once.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent's EXTRA_STREAM uri
        // path is the written file.
        File png = new File(((Uri) ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(new File(StorageUtils.getRootDir(), "myTemp"), png.getParentFile());
        assertTrue(png.getName().endsWith(".png") && png.length() > 0);
        // Decoding proves the bytes form a real image, not just a nonempty file.
        assertTrue(BitmapFactory.decodeFile(png.getPath()).getHeight() > 0);
    }
}
