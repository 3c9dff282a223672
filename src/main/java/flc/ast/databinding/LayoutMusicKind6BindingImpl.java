/*
 * Builds the binding with no id table and a count of 1, which leaves only slot 0. The constructor
 * casts that slot to StkNestedScrollView, so whatever view lands there must be of that type, or
 * construction throws ClassCastException.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkNestedScrollView;

public class LayoutMusicKind6BindingImpl extends LayoutMusicKind6Binding {

    public LayoutMusicKind6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutMusicKind6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StkNestedScrollView) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }
}
