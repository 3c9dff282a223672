/*
 * Gives typed access to a layout whose only bound view is a StkNestedScrollView, stored once in a
 * final field by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import stark.common.basic.view.container.StkNestedScrollView;

/**
 * Holds one detail page of the music screen: its scroll view, hidden until chosen.
 */
public abstract class LayoutMusicKind4Binding extends ViewsBinding {
    @NonNull
    public final StkNestedScrollView scrollView;

    public LayoutMusicKind4Binding(Object _bindingComponent, View _root, StkNestedScrollView scrollView) {
        super(_bindingComponent, _root);
        this.scrollView = scrollView;
    }
}
