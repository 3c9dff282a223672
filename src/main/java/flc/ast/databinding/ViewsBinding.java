/*
 * Gives variable-free bindings a minimal pending state: one dirty flag, true from construction and
 * after invalidateAll, cleared by the binding pass, and read by hasPendingBindings under the same
 * lock.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings that bind no variables and only look views up, so a binding pass has
 * nothing to write.
 */
public abstract class ViewsBinding extends ViewDataBinding {
    private boolean dirty = true;

    protected ViewsBinding(Object bindingComponent, View root) {
        // Zero local fields means no observable is ever tracked, which is why onFieldChange always
        // reports no change.
        super(bindingComponent, root, 0);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // The rebind is requested outside the lock; the pass it schedules clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }
}
