/*
 * Binds the edit fragment's layout. mapBindings fills a 10-slot array from sViewsWithIds, with the
 * root StkLinearLayout at slot 0, and the private constructor hands slots 1 to 9 to the parent's
 * fields before calling invalidateAll. There are no variables or observed fields, so mDirtyFlags
 * alone tracks whether a pass is pending, guarded by the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yinyeshike.fei.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentEditBindingImpl extends FragmentEditBinding  {

    /**
     * Kind5 and Kind6 are swapped in slot order: R.id.llEditKind6 is slot 5 and R.id.llEditKind5
     * is slot 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEditKind1, 1);
        sViewsWithIds.put(R.id.llEditKind2, 2);
        sViewsWithIds.put(R.id.llEditKind3, 3);
        sViewsWithIds.put(R.id.llEditKind4, 4);
        sViewsWithIds.put(R.id.llEditKind6, 5);
        sViewsWithIds.put(R.id.llEditKind5, 6);
        sViewsWithIds.put(R.id.tvEditClear, 7);
        sViewsWithIds.put(R.id.rvEditRecordList, 8);
        sViewsWithIds.put(R.id.tvEditNoRecord, 9);
    }

    public FragmentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The swap is undone here: kind5Layout receives bindings[6], the R.id.llEditKind5 view,
        // and kind6Layout receives bindings[5]. Changing either table entry needs the matching
        // cast changed too.
        super(bindingComponent, root, 0
            , (StkLinearLayout) bindings[1]
            , (StkLinearLayout) bindings[2]
            , (StkLinearLayout) bindings[3]
            , (StkLinearLayout) bindings[4]
            , (StkLinearLayout) bindings[6]
            , (StkLinearLayout) bindings[5]
            , (StkRecycleView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 in place of the all-ones initial value and schedules a pass.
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
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no views are updated here.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
