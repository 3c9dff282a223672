/*
 * Binds the music-play screen's layout. mapBindings fills a 10-slot array from the id table, and
 * the private constructor passes nine views to the parent class and resets the root's tag.
 * invalidateAll then schedules a pass. With no variables or observed fields, mDirtyFlags is the
 * only state; invalidateAll sets it and executeBindings clears it under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yinyeshike.fei.R;

import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityMusicPlayBindingImpl extends ActivityMusicPlayBinding  {

    /**
     * Nine ids take slots 1 to 9, and slot 0 is the root StkNestedScrollView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusicPlayBack, 1);
        sViewsWithIds.put(R.id.ivMusicPlayShare, 2);
        sViewsWithIds.put(R.id.ivMusicAnim, 3);
        sViewsWithIds.put(R.id.tvMusicName, 4);
        sViewsWithIds.put(R.id.tvMusicSize, 5);
        sViewsWithIds.put(R.id.ivMusicPlay, 6);
        sViewsWithIds.put(R.id.tvMusicLeftText, 7);
        sViewsWithIds.put(R.id.sbMusic, 8);
        sViewsWithIds.put(R.id.tvMusicRightText, 9);
    }

    public ActivityMusicPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the highest slot, 9, plus one for the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityMusicPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: slot 3 (R.id.ivMusicAnim) comes first, then slot
        // 6 (R.id.ivMusicPlay), slot 1 and slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (SeekBar) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    /**
     * Read and written only inside synchronized blocks on this instance.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
