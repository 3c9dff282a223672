/*
 * Gives typed access to the more screen's back icon, refresh layout, list and title, and passes
 * the number of local fields straight through to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the more screen's views: back icon, refresh layout, list and title.
 */
public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHomeMoreBack;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StkRecycleView rvHomeMoreList;

    @NonNull
    public final TextView tvHomeMoreTitle;

    public ActivityHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHomeMoreBack, SmartRefreshLayout refreshLayout, StkRecycleView rvHomeMoreList, TextView tvHomeMoreTitle) {
        // The field count is forwarded unchanged; this class adds no check on it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeMoreBack = ivHomeMoreBack;
        this.refreshLayout = refreshLayout;
        this.rvHomeMoreList = rvHomeMoreList;
        this.tvHomeMoreTitle = tvHomeMoreTitle;
    }
}
