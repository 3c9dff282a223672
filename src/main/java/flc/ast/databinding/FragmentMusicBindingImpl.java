/*
 * Builds the music page binding from an inflated root: a table maps sixteen resource ids to slots
 * 1 to 16, and the views found are read back from those slots, cast and handed to the parent
 * constructor in slot order.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yinyeshike.fei.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class FragmentMusicBindingImpl extends FragmentMusicBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the view with id container, which the parent stores as statView; the field
        // name and the id differ, so a search by id leads here.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.llMusicKind1, 2);
        sViewsWithIds.put(R.id.tvMusicKind1Title, 3);
        sViewsWithIds.put(R.id.tvMusicKind1Detail, 4);
        sViewsWithIds.put(R.id.llMusicKind1Container, 5);
        // The llMusicKind1View ids become the kind1Item fields, View1 to Item1 and so on; group 2
        // follows the same pattern from slot 14 onward.
        sViewsWithIds.put(R.id.llMusicKind1View1, 6);
        sViewsWithIds.put(R.id.llMusicKind1View2, 7);
        sViewsWithIds.put(R.id.llMusicKind1View3, 8);
        sViewsWithIds.put(R.id.llMusicKind1View4, 9);
        sViewsWithIds.put(R.id.llMusicKind2, 10);
        sViewsWithIds.put(R.id.tvMusicKind2Title, 11);
        sViewsWithIds.put(R.id.tvMusicKind2Detail, 12);
        sViewsWithIds.put(R.id.llMusicKind2Container, 13);
        sViewsWithIds.put(R.id.llMusicKind2View1, 14);
        sViewsWithIds.put(R.id.llMusicKind2View2, 15);
        sViewsWithIds.put(R.id.llMusicKind2View3, 16);
    }

    public FragmentMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is one past the highest slot, 16; slot 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StkEvent1Container) bindings[1], (StkLinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (StkLinearLayout) bindings[5], (StkLinearLayout) bindings[6], (StkLinearLayout) bindings[7], (StkLinearLayout) bindings[8], (StkLinearLayout) bindings[9], (StkLinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (StkLinearLayout) bindings[13], (StkLinearLayout) bindings[14], (StkLinearLayout) bindings[15], (StkLinearLayout) bindings[16]);
        setRootTag(root);
        invalidateAll();
    }
}
