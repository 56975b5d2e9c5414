/*
 * Keeps item_scan's message text equal to the bound ScanItem's title. setInfo registers the item
 * as observed field 0 and sets 0x1. A change on the item sets 0x1 for the whole object or 0x2 for
 * title. executeBindings takes a snapshot of the bits and writes the title into tvMsg. The flags
 * are guarded by synchronized(this) throughout.
 */
package com.melnovio.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnovio.module_main.BR;
import com.melnovio.module_main.R;
import com.melnovio.module_main.bean.DiagonsisBean;

public class ItemScanBindingImpl extends ItemScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three views with ids take slots 2 to 4. Slot 1 is tvMsg, which is found by a tag the
        // constructor clears, so the array size is 5.
        sViewsWithIds.put(R.id.v_top, 2);
        sViewsWithIds.put(R.id.v_center, 3);
        sViewsWithIds.put(R.id.v_bottom, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the ScanItem. Argument order follows the parent, so vBottom is slot
        // 4 and vTop is slot 2.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (View) bindings[3]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the root and on tvMsg were only used during mapping, so they are cleared.
        this.tvMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag, and it is enough to pass the 0x7 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only BR.info is handled; any other id returns false. A wrong type passed under BR.info
        // fails at the cast.
        if (BR.info == variableId) {
            setInfo((DiagonsisBean.ScanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable DiagonsisBean.ScanItem Info) {
        // This moves the observer from the previous item to this one. With null, nothing remains
        // observed.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new item first. requestRebind then schedules the view update
        // instead of running it immediately.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed object, so any other id is ignored.
        if (localFieldId == 0) {
            return onChangeInfo((DiagonsisBean.ScanItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfo(DiagonsisBean.ScanItem Info, int fieldId) {
        // A whole-object change sets 0x1 and a title change sets 0x2. Both return true so that a
        // rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so the pass works with a single consistent reference.
        DiagonsisBean.ScanItem info = mInfo;
        String infoTitle = null;

        // Every bit leads to the title. For example, flags 0x2 give 0x2 & 0x7 = 2, so the title is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // When info is null, infoTitle stays null.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null title is written as null, which clears any text shown before.
            TextViewBindingAdapter.setText(this.tvMsg, infoTitle);
        }
    }
    /**
     * All bits start set, so work is reported as pending until the constructor's invalidateAll
     * sets the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.title
        flag 2 (0x4L): null
    flag mapping end*/
}
