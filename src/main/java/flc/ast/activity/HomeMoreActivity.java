/*
 * Shows a paged list of tag resources for one of six categories picked by the static kind, set
 * before the activity opens. initData maps kind to a title and request address and loads page 1.
 * The refresh layout's single listener either resets page to 1 or advances it, then calls getData
 * again. getData's callback replaces the list on page 1 and appends on later pages, using
 * Home2Adapter for kind 5 and Home1Adapter otherwise, both created in initView. Tapping a row
 * opens a web view with that item's url and name.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yinyeshike.fei.R;

import flc.ast.BaseAc;
import flc.ast.adapter.Home1Adapter;
import flc.ast.adapter.Home2Adapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import requestcallback.ResultCallback;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/**
 * 首页更多
 */
public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    /**
     * Created in initView only when kind is not 5, so it stays null for kind 5.
     */
    private Home1Adapter home1Adapter;
    /**
     * Created in initView only when kind is 5.
     */
    private Home2Adapter home2Adapter;

    /**
     * Static, so the caller sets it before starting the activity; a value outside 0 to 5 matches
     * no case and leaves title and url null.
     */
    public static int kind;
    private String url;
    private String title;

    /**
     * One-based page index, sent with each request and also used by the callback to choose between
     * replacing and appending.
     */
    private int page = 1;
    /**
     * Delay passed to finishLoadMore and finishRefresh, so the indicator closes on this timer
     * rather than when the response arrives.
     */
    private int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initData() {
        switch (kind) {
            case 0:
                title = getString(R.string.home_text1);
                url = "http://api.example/api/tag/getTagResourceList/671YXxt3ECn";
                break;
            case 1:
                title = getString(R.string.home_kine_title1);
                url = "http://api.example/api/tag/getTagResourceList/YOOAPwHrKJO";
                break;
            case 2:
                title = getString(R.string.home_kine_title2);
                url = "http://api.example/api/tag/getTagResourceList/GzxsP8kdPT5";
                break;
            case 3:
                title = getString(R.string.home_kine_title3);
                url = "http://api.example/api/tag/getTagResourceList/rbSF3rYfO9p";
                break;
            case 4:
                title = getString(R.string.home_kine_title4);
                url = "http://api.example/api/tag/getTagResourceList/eMIcqEv6FYB";
                break;
            case 5:
                title = getString(R.string.home_subtitle);
                url = "http://api.example/api/tag/getTagResourceList/0528DE8crFj";
                break;
        }
        mDataBinding.tvHomeMoreTitle.setText(title);
        // First request, with page still 1, so its result replaces the empty list.
        getData();

        //刷新控件设置
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        //同一个监听同时处理刷新和加载更多
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so a load-more that returns an empty page
                // still leaves page advanced.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the whole list instead of appending.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    /**
     * 获取标签资源列表
     */
    private void getData() {
        // Eight items per page: page 3 asks for items 17 to 24.
        StkResApi.getTagResourceList(null, url, StkApi.createParamMap(page, 8), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List<StkResBean> list = (List<StkResBean>) obj;
                if (success && list != null) {
                    // An empty result leaves the adapter untouched, so a refresh that returns
                    // nothing keeps the rows already shown.
                    if (list.size() == 0) {
                        return;
                    }
                    // Must pick the same adapter that initView created for this kind, since the
                    // other one is null.
                    if (kind == 5) {
                        if (page == 1) {
                            home2Adapter.setList(list);
                        } else {
                            home2Adapter.addData(list);
                        }
                    } else {
                        if (page == 1) {
                            home1Adapter.setList(list);
                        } else {
                            home1Adapter.addData(list);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivHomeMoreBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both branches use the same vertical layout manager; only the adapter type differs.
        if (kind == 5) {
            mDataBinding.rvHomeMoreList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            home2Adapter = new Home2Adapter();
            mDataBinding.rvHomeMoreList.setAdapter(home2Adapter);
            // The activity is the click listener, so taps reach onItemClickCallback below.
            home2Adapter.setOnItemClickListener(this);
        } else {
            mDataBinding.rvHomeMoreList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            home1Adapter = new Home1Adapter();
            mDataBinding.rvHomeMoreList.setAdapter(home1Adapter);
            home1Adapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items come from the tag resource list, so every row holds a StkResBean.
        StkResBean stkResBean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }

}
