/*
 * Creates the music-selection binding. mapBindings fills an 8-slot array from sViewsWithIds, and
 * the private constructor maps slots 1 to 7 onto the parent's fields, clears the tag of the root
 * StkLinearLayout at slot 0 and calls invalidateAll. Only mDirtyFlags changes afterwards:
 * invalidateAll sets it and executeBindings resets it, under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yinyeshike.fei.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelMusicBindingImpl extends ActivitySelMusicBinding  {

    /**
     * For example, R.id.etSelMusicSearch is put at slot 4, so bindings[4] becomes searchInput, and
     * R.id.tvSelMusicTitle at slot 2 becomes titleText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelMusicBack, 1);
        sViewsWithIds.put(R.id.tvSelMusicTitle, 2);
        sViewsWithIds.put(R.id.llSelMusicSearchView, 3);
        sViewsWithIds.put(R.id.etSelMusicSearch, 4);
        sViewsWithIds.put(R.id.ivSelMusicSearch, 5);
        sViewsWithIds.put(R.id.rvSelMusicList, 6);
        sViewsWithIds.put(R.id.tvSelMusicNoData, 7);
    }

    public ActivitySelMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the highest slot, 7, plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySelMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent's parameters, not slot numbers. Slot 4 comes first as the
        // EditText, and the two TextViews are slot 7 (noDataText) then slot 2 (titleText).
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (StkLinearLayout) bindings[3]
            , (StkRecycleView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always declines a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
