/*
 * Builds the activity_ping binding by mapping the root LinearLayout plus four views by id and
 * handing the four to the base class. There are no variables, so rebinding only cycles the dirty
 * flags: invalidateAll sets 0x1 and requests a rebind, executeBindings clears the word, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.melnovio.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnovio.module_main.R;
import com.melnovio.module_main.ui.view.SpeedPingLayoutView;
import com.melnovio.module_main.ui.view.SpeedPingTreelikeView;

/**
 * Binding for activity_ping, which has no variables.
 */
public class ActivityPingBindingImpl extends ActivityPingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.speed_view, 2);
        sViewsWithIds.put(R.id.rv_ping_speed, 3);
        // Indices 1 to 4 follow the order the ids are put here; with the root at 0 the array needs
        // 5 slots.
        sViewsWithIds.put(R.id.tv_start, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes before 2 because rvPingSpeed precedes speedView in the base constructor; a
        // mismatch would throw ClassCastException on the custom view types.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SpeedPingTreelikeView) bindings[3]
            , (SpeedPingLayoutView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any stale bits; 0x1 is the only flag this
                // class defines.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs no expressions; its one job is to consume the flags so the binding stops reporting
        // pending work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
