/*
 * Gives typed access to the music page's sixteen views: a StkEvent1Container, then two groups,
 * each made of a StkLinearLayout wrapper, a title and a detail TextView, an item container and its
 * item layouts. The first group has four items and the second has three. The constructor assigns
 * all of them once, in parameter order, to final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the music page's views: two groups, each with title, detail text and items.
 */
public abstract class FragmentMusicBinding extends ViewsBinding {
    /**
     * statView is the only StkEvent1Container field and comes first in the constructor.
     */
    @NonNull
    public final StkEvent1Container statView;

    @NonNull
    public final StkLinearLayout kind1Layout;

    @NonNull
    public final TextView kind1Title;

    @NonNull
    public final TextView kind1Detail;

    @NonNull
    public final StkLinearLayout kind1Container;

    @NonNull
    public final StkLinearLayout kind1Item1;

    @NonNull
    public final StkLinearLayout kind1Item2;

    @NonNull
    public final StkLinearLayout kind1Item3;

    @NonNull
    public final StkLinearLayout kind1Item4;

    @NonNull
    public final StkLinearLayout kind2Layout;

    @NonNull
    public final TextView kind2Title;

    @NonNull
    public final TextView kind2Detail;

    @NonNull
    public final StkLinearLayout kind2Container;

    @NonNull
    public final StkLinearLayout kind2Item1;

    @NonNull
    public final StkLinearLayout kind2Item2;

    @NonNull
    public final StkLinearLayout kind2Item3;

    /**
     * Apart from the two title and detail pairs, every view after statView is a StkLinearLayout,
     * so arguments in that long run can be swapped without a compile error; group 1's layout,
     * container and four items must all come before group 2's.
     */
    public FragmentMusicBinding(Object _bindingComponent, View _root, StkEvent1Container statView, StkLinearLayout kind1Layout, TextView kind1Title, TextView kind1Detail, StkLinearLayout kind1Container, StkLinearLayout kind1Item1, StkLinearLayout kind1Item2, StkLinearLayout kind1Item3, StkLinearLayout kind1Item4, StkLinearLayout kind2Layout, TextView kind2Title, TextView kind2Detail, StkLinearLayout kind2Container, StkLinearLayout kind2Item1, StkLinearLayout kind2Item2, StkLinearLayout kind2Item3) {
        super(_bindingComponent, _root);
        this.statView = statView;
        this.kind1Layout = kind1Layout;
        this.kind1Title = kind1Title;
        this.kind1Detail = kind1Detail;
        this.kind1Container = kind1Container;
        this.kind1Item1 = kind1Item1;
        this.kind1Item2 = kind1Item2;
        this.kind1Item3 = kind1Item3;
        this.kind1Item4 = kind1Item4;
        this.kind2Layout = kind2Layout;
        this.kind2Title = kind2Title;
        this.kind2Detail = kind2Detail;
        this.kind2Container = kind2Container;
        this.kind2Item1 = kind2Item1;
        this.kind2Item2 = kind2Item2;
        this.kind2Item3 = kind2Item3;
    }
}
