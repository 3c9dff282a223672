/*
 * Declares the typed view references for a details screen: a StkEvent1Container, back and share
 * images, and one child binding for each of seven included music-kind layouts. An implementing
 * subclass resolves these from its inflated layout and passes them to the constructor, which
 * assigns each final field once. Callers then reach the included layouts' own views through those
 * child bindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityMusicDetailsBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivMusicDetailsBack;
    @NonNull
    public final ImageView ivMusicDetailsShare;
    @NonNull
    public final LayoutMusicKind1Binding musicKind1Layout;
    @NonNull
    public final LayoutMusicKind2Binding musicKind2Layout;
    @NonNull
    public final LayoutMusicKind3Binding musicKind3Layout;
    @NonNull
    public final LayoutMusicKind4Binding musicKind4Layout;
    @NonNull
    public final LayoutMusicKind5Binding musicKind5Layout;
    @NonNull
    public final LayoutMusicKind6Binding musicKind6Layout;
    @NonNull
    public final LayoutMusicKind7Binding musicKind7Layout;

    /**
     * The parameters after _localFieldCount must arrive in exactly this order, since each one is
     * assigned straight to the field of the same name with no checks.
     */
    public ActivityMusicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container, ImageView ivMusicDetailsBack, ImageView ivMusicDetailsShare
        , LayoutMusicKind1Binding musicKind1Layout, LayoutMusicKind2Binding musicKind2Layout, LayoutMusicKind3Binding musicKind3Layout, LayoutMusicKind4Binding musicKind4Layout, LayoutMusicKind5Binding musicKind5Layout, LayoutMusicKind6Binding musicKind6Layout, LayoutMusicKind7Binding musicKind7Layout
    ) {
        // _localFieldCount tells ViewDataBinding how many observed local fields to track; the
        // implementation passes 7, one per included layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivMusicDetailsBack = ivMusicDetailsBack;
        this.ivMusicDetailsShare = ivMusicDetailsShare;
        this.musicKind1Layout = musicKind1Layout;
        this.musicKind2Layout = musicKind2Layout;
        this.musicKind3Layout = musicKind3Layout;
        this.musicKind4Layout = musicKind4Layout;
        this.musicKind5Layout = musicKind5Layout;
        this.musicKind6Layout = musicKind6Layout;
        this.musicKind7Layout = musicKind7Layout;
    }
}
