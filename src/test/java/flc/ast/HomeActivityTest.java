/*
 * Checks that the launcher entry resolves to HomeActivity and that the bottom tabs switch pages.
 * After launch and after each tab click, exactly the fragment tagged with that page's number must
 * be showing, and every other fragment must be hidden.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensHomeAndTabsSwitchPages() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Only the first match is compared, and get(0) fails the test if no activity answers the
        // launcher intent.
        assertEquals(HomeActivity.class.getName(), found.get(0).activityInfo.name);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Page "1" must be showing at launch, before any click.
        assertShown(activity, "1");
        activity.findViewById(com.yinyeshike.fei.R.id.tvHomeTab2).performClick();
        assertShown(activity, "2");
        activity.findViewById(com.yinyeshike.fei.R.id.tvHomeTab3).performClick();
        assertShown(activity, "3");
    }

    private static void assertShown(HomeActivity activity, String pageType) {
        // Every fragment in the manager is checked, so a page left showing by an earlier tab also
        // fails.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            boolean shown = pageType.equals(page.getTag());
            assertEquals(shown, !page.isHidden());
            if (shown) {
                // Not being hidden is not enough: the shown page's root view must also be visible.
                assertTrue(page.getView().getVisibility() == View.VISIBLE);
            }
        }
    }
}
