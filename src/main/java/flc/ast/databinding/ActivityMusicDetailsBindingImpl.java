/*
 * Implements the details binding. Static tables describe the layout, the constructor resolves
 * views and wires in seven included music-kind bindings, and the other methods pass each operation
 * on to those children. Slot 0 is the StkLinearLayout root, slot 1 is the StkRelativeLayout
 * holding the includes, slots 2 to 8 are the seven included layouts, and slots 9 to 11 are the
 * back image, share image and container. Dirty bits 0 to 6 mark a changed included binding, and
 * bit 7 marks a full invalidation of this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.yinyeshike.fei.BR;
import com.yinyeshike.fei.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityMusicDetailsBindingImpl extends ActivityMusicDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: slot 1 is the parent of the seven includes, which land in slots
        // 2 to 8 in kind order, each inflated from the matching layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_music_kind1", "layout_music_kind2", "layout_music_kind3", "layout_music_kind4", "layout_music_kind5", "layout_music_kind6", "layout_music_kind7"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.layout_music_kind1, R.layout.layout_music_kind2, R.layout.layout_music_kind3, R.layout.layout_music_kind4, R.layout.layout_music_kind5, R.layout.layout_music_kind6, R.layout.layout_music_kind7});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusicDetailsBack, 9);
        sViewsWithIds.put(R.id.ivMusicDetailsShare, 10);
        // The container id comes from the library's R class rather than the app's, and it takes
        // slot 11.
        sViewsWithIds.put(stark.common.api.R.id.container, 11);
    }

    public ActivityMusicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMusicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one observed field per included binding, matching local
        // field ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (StkEvent1Container) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (flc.ast.databinding.LayoutMusicKind1Binding) bindings[2]
            , (flc.ast.databinding.LayoutMusicKind2Binding) bindings[3]
            , (flc.ast.databinding.LayoutMusicKind3Binding) bindings[4]
            , (flc.ast.databinding.LayoutMusicKind4Binding) bindings[5]
            , (flc.ast.databinding.LayoutMusicKind5Binding) bindings[6]
            , (flc.ast.databinding.LayoutMusicKind6Binding) bindings[7]
            , (flc.ast.databinding.LayoutMusicKind7Binding) bindings[8]
            );
        // Registering each included binding as contained makes it send its rebind requests to this
        // binding instead of scheduling its own.
        setContainedBinding(this.musicKind1Layout);
        setContainedBinding(this.musicKind2Layout);
        setContainedBinding(this.musicKind3Layout);
        setContainedBinding(this.musicKind4Layout);
        setContainedBinding(this.musicKind5Layout);
        setContainedBinding(this.musicKind6Layout);
        setContainedBinding(this.musicKind7Layout);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkRelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it narrows
        // the flags to the 0x80 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is this binding's own invalidation bit, above the seven bits used
                // for included layouts.
                mDirtyFlags = 0x80L;
        }
        // Each included binding is invalidated as well, so a full rebind reaches all seven
        // layouts.
        musicKind1Layout.invalidateAll();
        musicKind2Layout.invalidateAll();
        musicKind3Layout.invalidateAll();
        musicKind4Layout.invalidateAll();
        musicKind5Layout.invalidateAll();
        musicKind6Layout.invalidateAll();
        musicKind7Layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any own dirty bit is set. Otherwise each included binding is
        // checked in kind order 1 to 7, and the first one with pending bindings returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (musicKind1Layout.hasPendingBindings()) {
            return true;
        }
        if (musicKind2Layout.hasPendingBindings()) {
            return true;
        }
        if (musicKind3Layout.hasPendingBindings()) {
            return true;
        }
        if (musicKind4Layout.hasPendingBindings()) {
            return true;
        }
        if (musicKind5Layout.hasPendingBindings()) {
            return true;
        }
        if (musicKind6Layout.hasPendingBindings()) {
            return true;
        }
        if (musicKind7Layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all seven included bindings, so each one gets the same
        // lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        musicKind1Layout.setLifecycleOwner(lifecycleOwner);
        musicKind2Layout.setLifecycleOwner(lifecycleOwner);
        musicKind3Layout.setLifecycleOwner(lifecycleOwner);
        musicKind4Layout.setLifecycleOwner(lifecycleOwner);
        musicKind5Layout.setLifecycleOwner(lifecycleOwner);
        musicKind6Layout.setLifecycleOwner(lifecycleOwner);
        musicKind7Layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in kind order: 0 is kind7, 1 to 4 are kinds 3 to 6, 5 is kind1
        // and 6 is kind2. Any id outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMusicKind7Layout((flc.ast.databinding.LayoutMusicKind7Binding) object, fieldId);
            case 1 :
                return onChangeMusicKind3Layout((flc.ast.databinding.LayoutMusicKind3Binding) object, fieldId);
            case 2 :
                return onChangeMusicKind4Layout((flc.ast.databinding.LayoutMusicKind4Binding) object, fieldId);
            case 3 :
                return onChangeMusicKind5Layout((flc.ast.databinding.LayoutMusicKind5Binding) object, fieldId);
            case 4 :
                return onChangeMusicKind6Layout((flc.ast.databinding.LayoutMusicKind6Binding) object, fieldId);
            case 5 :
                return onChangeMusicKind1Layout((flc.ast.databinding.LayoutMusicKind1Binding) object, fieldId);
            case 6 :
                return onChangeMusicKind2Layout((flc.ast.databinding.LayoutMusicKind2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusicKind7Layout(flc.ast.databinding.LayoutMusicKind7Binding MusicKind7Layout, int fieldId) {
        // Only a change reported for all fields (BR._all) of the included binding marks it; local
        // field 0 sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicKind3Layout(flc.ast.databinding.LayoutMusicKind3Binding MusicKind3Layout, int fieldId) {
        // Local field 1 follows the same rule: BR._all sets 0x2, and any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicKind4Layout(flc.ast.databinding.LayoutMusicKind4Binding MusicKind4Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicKind5Layout(flc.ast.databinding.LayoutMusicKind5Binding MusicKind5Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicKind6Layout(flc.ast.databinding.LayoutMusicKind6Binding MusicKind6Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicKind1Layout(flc.ast.databinding.LayoutMusicKind1Binding MusicKind1Layout, int fieldId) {
        // Kind1 is local field 5, so BR._all sets 1 << 5 = 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicKind2Layout(flc.ast.databinding.LayoutMusicKind2Binding MusicKind2Layout, int fieldId) {
        // Kind2 is local field 6, giving 0x40; together, bits 0x1 to 0x40 cover all seven included
        // layouts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives while they execute sets a fresh bit and is kept.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's own pending bindings, in kind order 1 to
        // 7.
        executeBindingsOn(musicKind1Layout);
        executeBindingsOn(musicKind2Layout);
        executeBindingsOn(musicKind3Layout);
        executeBindingsOn(musicKind4Layout);
        executeBindingsOn(musicKind5Layout);
        executeBindingsOn(musicKind6Layout);
        executeBindingsOn(musicKind7Layout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicKind7Layout
        flag 1 (0x2L): musicKind3Layout
        flag 2 (0x4L): musicKind4Layout
        flag 3 (0x8L): musicKind5Layout
        flag 4 (0x10L): musicKind6Layout
        flag 5 (0x20L): musicKind1Layout
        flag 6 (0x40L): musicKind2Layout
        flag 7 (0x80L): null
    flag mapping end*/
}
