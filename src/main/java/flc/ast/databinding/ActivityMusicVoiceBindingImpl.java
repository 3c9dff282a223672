/*
 * Binds the voice screen's layout. mapBindings fills an 18-slot array whose slot 0 is the root
 * StkNestedScrollView and whose slots 1 to 17 come from sViewsWithIds. The private constructor
 * hands 17 views to the parent in its parameter order, clears the root's tag, records the binding
 * on the root and calls invalidateAll. mDirtyFlags is the only state: invalidateAll sets it to 1,
 * hasPendingBindings tests it and executeBindings resets it to 0, each under the instance lock.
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

public class ActivityMusicVoiceBindingImpl extends ActivityMusicVoiceBinding  {

    /**
     * The eight R.id.tvMusicVoiceKind ids take consecutive slots 10 to 17, after the nine playback
     * views in slots 1 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusicVoiceBack, 1);
        sViewsWithIds.put(R.id.ivMusicVoiceStart, 2);
        sViewsWithIds.put(R.id.ivMusicAnim, 3);
        sViewsWithIds.put(R.id.tvMusicName, 4);
        sViewsWithIds.put(R.id.tvMusicSize, 5);
        sViewsWithIds.put(R.id.ivMusicPlay, 6);
        sViewsWithIds.put(R.id.tvMusicLeftText, 7);
        sViewsWithIds.put(R.id.sbMusic, 8);
        sViewsWithIds.put(R.id.tvMusicRightText, 9);
        sViewsWithIds.put(R.id.tvMusicVoiceKind1, 10);
        sViewsWithIds.put(R.id.tvMusicVoiceKind2, 11);
        sViewsWithIds.put(R.id.tvMusicVoiceKind3, 12);
        sViewsWithIds.put(R.id.tvMusicVoiceKind4, 13);
        sViewsWithIds.put(R.id.tvMusicVoiceKind5, 14);
        sViewsWithIds.put(R.id.tvMusicVoiceKind6, 15);
        sViewsWithIds.put(R.id.tvMusicVoiceKind7, 16);
        sViewsWithIds.put(R.id.tvMusicVoiceKind8, 17);
    }

    public ActivityMusicVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 18 covers slot 0 for the root through slot 17 for
        // R.id.tvMusicVoiceKind8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityMusicVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 to 17 are passed in ascending order, so the Kind1 text view is the tenth view
        // argument and Kind8 the seventeenth.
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
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1, replacing the all-ones value from the field initializer, and
        // schedules the first executeBindings.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, resetting to 0 is the whole pass.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
