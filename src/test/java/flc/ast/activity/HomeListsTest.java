/*
 * Checks the home carousel and HomeMoreActivity's per-kind lists. A carousel page opens the kind
 * of its position modulo six. Each kind shows its title and an eight-item first page, with ranked
 * or scored rows. Load more appends, refresh replaces, and a tapped row opens its item's web page.
 */
package flc.ast.activity;

import static flc.ast.TestAudio.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yinyeshike.fei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import flc.ast.HomeActivity;
import flc.ast.TestAudio;
import flc.ast.adapter.Home1Adapter;
import flc.ast.adapter.Home2Adapter;
import flc.ast.utils.SimpleOverlayAdapter;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
    /**
     * The title for each kind, by index 0 to 5.
     */
    private static final int[] TITLES = {R.string.home_text1, R.string.home_kine_title1, R.string.home_kine_title2,
            R.string.home_kine_title3, R.string.home_kine_title4, R.string.home_subtitle};

    @Test
    public void carouselPageOpensItsKindWrappingPositions() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.vpHome);
        SimpleOverlayAdapter adapter = (SimpleOverlayAdapter) pager.getAdapter();
        assertEquals(6, adapter.imageUrls.size());
        // Offsets from the first-kind start page: 0, 7 and 11 must give kinds 0, 1 and 5, so
        // positions wrap every six pages.
        for (int offset : new int[]{0, 7, 11}) {
            // instantiateItem builds the page directly, so a far page can be clicked without
            // scrolling to it.
            View page = (View) adapter.instantiateItem(pager, pager.getCurrentItem() + offset);
            page.performClick();
            assertEquals(HomeMoreActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertEquals(offset % 6, HomeMoreActivity.kind);
        }
    }

    private static RecyclerView.Adapter<?> open(HomeMoreActivity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rvHomeMoreList);
        // Rows arrive asynchronously, so the wait ends once the first page is in the adapter.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list.getAdapter();
    }

    private static View row(HomeMoreActivity activity, int position) {
        return TestAudio.row(activity.findViewById(R.id.rvHomeMoreList), position);
    }

    @Test
    public void eachKindShowsItsTitleAndFirstPageInItsRows() throws Exception {
        for (int kind = 0; kind < 6; kind++) {
            HomeMoreActivity.kind = kind;
            HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
            RecyclerView.Adapter<?> adapter = open(activity);
            assertEquals(activity.getString(TITLES[kind]), ((TextView) activity.findViewById(R.id.tvHomeMoreTitle)).getText().toString());
            assertEquals(8, adapter.getItemCount());
            if (kind == 5) {
                StkResBean item = ((Home2Adapter) adapter).getItem(2);
                TextView score = row(activity, 2).findViewById(R.id.tvHome2ItemScore);
                // The scored row shows "9." and the last digit of the item's id, then the score
                // suffix, e.g. id 123 gives "9.3".
                assertEquals("9." + item.getId() % 10 + activity.getString(R.string.score_text), score.getText().toString());
            } else {
                assertTrue(adapter instanceof Home1Adapter);
                // Ranks 1 to 3 get badges k1 to k3, and rank 4 onwards shares k4; rank 5 confirms
                // that k4 repeats.
                int[] badges = {R.drawable.k1, R.drawable.k2, R.drawable.k3, R.drawable.k4, R.drawable.k4};
                for (int i = 0; i < badges.length; i++) {
                    TextView rank = row(activity, i).findViewById(R.id.tvHome1ItemRank);
                    assertEquals(String.valueOf(i + 1), rank.getText().toString());
                    // The shadow tells which drawable resource the background was created from.
                    assertEquals(badges[i], shadowOf(rank.getBackground()).getCreatedFromResId());
                }
            }
        }
    }

    @Test
    public void loadMoreAppendsRefreshReplacesAndAnEmptyPageKeepsTheList() throws Exception {
        HomeMoreActivity.kind = 1;
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        Home1Adapter adapter = (Home1Adapter) open(activity);
        StkResBean first = adapter.getItem(0);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshHomeMore);
        refresh.autoLoadMore();
        // The second page takes the list from 8 to 10 items and leaves the first item in place, so
        // load more appends.
        waitFor(() -> adapter.getItemCount() == 10);
        assertEquals(first, adapter.getItem(0));
        refresh.autoLoadMore();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // A third load adds nothing; after three simulated seconds the list still holds 10, so an
        // empty page keeps the rows.
        assertEquals(10, adapter.getItemCount());
        refresh.autoRefresh();
        // Refresh goes back to the first page's 8 items, with the same first item by id.
        waitFor(() -> adapter.getItemCount() == 8);
        assertEquals(first.getId(), adapter.getItem(0).getId());
    }

    @Test
    public void tappingAnItemOpensItsPage() throws Exception {
        HomeMoreActivity.kind = 5;
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        Home2Adapter adapter = (Home2Adapter) open(activity);
        // Row 1 of kind 5 must open the web screen, with that item's url and name as extras.
        row(activity, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(adapter.getItem(1).getUrl(), intent.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals(adapter.getItem(1).getName(), intent.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }
}
