/*
 * Binds a ReplaceServiceBean to activity_replace_service by setting the bean's adapter on a
 * RecyclerView. setInfo stores the bean and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings reacts to either bit by reading the adapter again and setting it. The bean is
 * not registered for observation, so property changes inside it reach the view only with the next
 * setInfo or invalidateAll.
 */
package com.melnovio.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melnovio.module_main.BR;
import com.melnovio.module_main.R;
import com.melnovio.module_main.bean.ReplaceServiceBean;
import com.torremex.weking.baselibrary.base.RVBaseAdapter;

/**
 * Shows a ReplaceServiceBean's service list through its adapter.
 */
public class ActivityReplaceServiceBindingImpl extends ActivityReplaceServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_close sits at index 2 because indices 0 and 1 are the root and the RecyclerView that
        // executeBindings writes, giving 3 slots.
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public ActivityReplaceServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReplaceServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange returning false for
        // every call.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.info == variableId) {
            setInfo((ReplaceServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable ReplaceServiceBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is OR-ed in so a pending 0x2 from invalidateAll survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RVBaseAdapter infoAdapter = null;
        ReplaceServiceBean info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves infoAdapter null, so the RecyclerView's adapter is cleared
                // rather than kept.
                if (info != null) {
                    // read info.adapter
                    infoAdapter = info.getAdapter();
                }
        }
        // Both bits share the mask 0x3: with 0x1 from setInfo or 0x2 from invalidateAll the
        // adapter is set again, and with 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setAdapter(infoAdapter);
        }
    }
    /**
     * All ones at start, narrowed to 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
