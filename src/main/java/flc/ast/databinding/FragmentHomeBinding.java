/*
 * Gives typed access to the home page's single ViewPager, assigned once through the constructor by
 * the subclass that finds it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the home page's views: the carousel of the six lists.
 */
public abstract class FragmentHomeBinding extends ViewsBinding {
    @NonNull
    public final ViewPager vpHome;

    public FragmentHomeBinding(Object _bindingComponent, View _root, ViewPager vpHome) {
        super(_bindingComponent, _root);
        this.vpHome = vpHome;
    }
}
