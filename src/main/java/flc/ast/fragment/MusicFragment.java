/*
 * Shows two collapsible groups of entries. Tapping a group header highlights it and shows only
 * that group's detail and container, and tapping an entry opens MusicDetailsActivity with an index
 * that is unique across both groups. Each time initData runs, it deletes the "myTemp" folder under
 * the storage root. The chosen index is passed through the static MusicDetailsActivity.kind field,
 * which is set right before the start.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import com.yinyeshike.fei.R;

import util.AudioFileUtil;
import util.StorageUtils;

import flc.ast.activity.MusicDetailsActivity;
import flc.ast.databinding.FragmentMusicBinding;

import java.io.File;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class MusicFragment extends BaseNoModelFragment<FragmentMusicBinding> {

    @Override
    public void initData() {
        // The whole myTemp directory is removed, along with whatever it holds, every time data is
        // initialised for this page.
        File f = AudioFileUtil.getFile(StorageUtils.getRootDir() + "/myTemp");
        AudioFileUtil.deleteFile(f);
    }

    /**
     * Collapses both groups and dims both titles. "#50FFFFFF" is ARGB: alpha 0x50, which is 80 of
     * 255 or about 31% opaque white. Every header tap calls this first, so at most one group is
     * open at a time.
     */
    private void clearView() {
        mDataBinding.kind1Title.setTextColor(Color.parseColor("#50FFFFFF"));
        mDataBinding.kind2Title.setTextColor(Color.parseColor("#50FFFFFF"));
        mDataBinding.kind1Detail.setVisibility(View.GONE);
        mDataBinding.kind2Detail.setVisibility(View.GONE);
        mDataBinding.kind1Container.setVisibility(View.GONE);
        mDataBinding.kind2Container.setVisibility(View.GONE);
    }

    /**
     * The kind must be written to the static field before startActivity so that it is already set
     * when the activity launches.
     */
    private void gotoDetails(int kind) {
        MusicDetailsActivity.kind = kind;
        startActivity(MusicDetailsActivity.class);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.statView);
        mDataBinding.kind1Layout.setOnClickListener(this);
        mDataBinding.kind1Item1.setOnClickListener(this);
        mDataBinding.kind1Item2.setOnClickListener(this);
        mDataBinding.kind1Item3.setOnClickListener(this);
        mDataBinding.kind1Item4.setOnClickListener(this);
        mDataBinding.kind2Layout.setOnClickListener(this);
        mDataBinding.kind2Item1.setOnClickListener(this);
        mDataBinding.kind2Item2.setOnClickListener(this);
        mDataBinding.kind2Item3.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The header cases reset both groups and then expand only the tapped one.
            case R.id.llMusicKind1:
                clearView();
                mDataBinding.kind1Title.setTextColor(Color.WHITE);
                mDataBinding.kind1Detail.setVisibility(View.VISIBLE);
                mDataBinding.kind1Container.setVisibility(View.VISIBLE);
                break;
            case R.id.llMusicKind2:
                clearView();
                mDataBinding.kind2Title.setTextColor(Color.WHITE);
                mDataBinding.kind2Detail.setVisibility(View.VISIBLE);
                mDataBinding.kind2Container.setVisibility(View.VISIBLE);
                break;
            // Group 1 entries give indices 0 to 3 and group 2 entries give 4 to 6, so no index is
            // shared between the groups.
            case R.id.llMusicKind1View1:
                gotoDetails(0);
                break;
            case R.id.llMusicKind1View2:
                gotoDetails(1);
                break;
            case R.id.llMusicKind1View3:
                gotoDetails(2);
                break;
            case R.id.llMusicKind1View4:
                gotoDetails(3);
                break;
            case R.id.llMusicKind2View1:
                gotoDetails(4);
                break;
            case R.id.llMusicKind2View2:
                gotoDetails(5);
                break;
            case R.id.llMusicKind2View3:
                gotoDetails(6);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_music;
    }
}
