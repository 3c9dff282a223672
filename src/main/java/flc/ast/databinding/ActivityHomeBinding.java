/*
 * Gives typed access to the home layout's container and its three tab labels, filled once through
 * the constructor by the subclass that locates the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the home screen's views: the page container and the three tabs.
 */
public abstract class ActivityHomeBinding extends ViewsBinding {
    @NonNull
    public final FrameLayout flHomeContainer;

    @NonNull
    public final TextView tvHomeTab1;

    @NonNull
    public final TextView tvHomeTab2;

    @NonNull
    public final TextView tvHomeTab3;

    /**
     * Arguments are assigned by position to the same-named fields; the three tabs share the
     * TextView type, so swapping them still compiles but wires the wrong tab.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, FrameLayout flHomeContainer, TextView tvHomeTab1, TextView tvHomeTab2, TextView tvHomeTab3) {
        super(_bindingComponent, _root);
        this.flHomeContainer = flHomeContainer;
        this.tvHomeTab1 = tvHomeTab1;
        this.tvHomeTab2 = tvHomeTab2;
        this.tvHomeTab3 = tvHomeTab3;
    }
}
