/*
 * Hosts the three main pages in one container. All three fragments are added at start and are
 * never removed. Switching tabs only changes which fragment is visible, so each page keeps its
 * state. The tabs array and the pages array share indexes: tab i shows page i. The home page,
 * index 0, is selected first.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.yinyeshike.fei.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MusicFragment;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The start: the home, edit and music pages behind a bottom tab bar, the home page first.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * The page order must match tvHomeTab1 to tvHomeTab3 in initView. Index 0 is the page that
     * initData shows first.
     */
    private final BaseNoModelFragment<?>[] pages = {new HomeFragment(), new EditFragment(), new MusicFragment()};
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvHomeTab1, mDataBinding.tvHomeTab2, mDataBinding.tvHomeTab3};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            tabs[i].setOnClickListener(this);
            // Each fragment is tagged with its page type as text.
            transaction.add(R.id.flHomeContainer, pages[i], String.valueOf(pages[i].getPageType()));
        }
        // Committing now attaches the fragments before initData calls showPage, which then hides
        // and shows fragments already in the manager.
        transaction.commitNow();
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View v) {
        // Maps the clicked view to its index. Clicks on views that are not tabs match nothing and
        // change no page.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            Fragment page = pages[i];
            if (i == index) {
                transaction.show(page);
            } else {
                transaction.hide(page);
            }
            // The selected tab is white and the others are #80FFFFFF, which is white at about half
            // opacity.
            tabs[i].setTextColor(i == index ? Color.WHITE : Color.parseColor("#80FFFFFF"));
        }
        transaction.commitNow();
    }
}
