/*
 * Sets up the home carousel. It builds six drawable URIs for the adapter and stores the position
 * the adapter reports in HomeMoreActivity's static kind before starting that screen. It then
 * places the pager far from both ends of its range, on a page of the first kind.
 */
package flc.ast.fragment;

import com.yinyeshike.fei.R;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.utils.OverlayTransformer;
import flc.ast.utils.SimpleOverlayAdapter;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Home page: a carousel of the six resource lists. Tapping the page of kind k opens
 * HomeMoreActivity with that kind.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    private static final int KIND_COUNT = 6;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        SimpleOverlayAdapter adapter = new SimpleOverlayAdapter(mContext);
        adapter.imageUrls = new ArrayList<>();
        for (int kind = 1; kind <= KIND_COUNT; kind++) {
            // Drawables are numbered 1 to 6, home_kind1 to home_kind6, while the kinds the
            // callback receives count from 0.
            adapter.imageUrls.add("android.resource://" + mContext.getPackageName() + "/drawable/home_kind" + kind);
        }
        adapter.clickCallback = position -> {
            // The kind travels in a static field rather than the intent, so it has to be set
            // before the start.
            HomeMoreActivity.kind = position;
            startActivity(HomeMoreActivity.class);
        };
        // Three pages on each side stay built, so the stacked pages beside the current one exist
        // to be drawn.
        mDataBinding.vpHome.setOffscreenPageLimit(3);
        mDataBinding.vpHome.setPageTransformer(true, new OverlayTransformer(3, -1, -1));
        mDataBinding.vpHome.setAdapter(adapter);
        // The pager loops without end: start in its middle, on a page of kind 0.
        int middle = Integer.MAX_VALUE / 2;
        // Rounding down to a multiple of 6 lands on the first kind: 1073741823 % 6 is 3, so the
        // pager starts at 1073741820. False skips the scroll animation.
        mDataBinding.vpHome.setCurrentItem(middle - middle % KIND_COUNT, false);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
