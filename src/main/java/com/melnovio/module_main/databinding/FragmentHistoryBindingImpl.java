/*
 * Keeps a fragment_history view tree in step with a SpeedHistoryBean. setInfo stores the bean and
 * registers it as observed field 0. Later property callbacks reach onFieldChange, which turns them
 * into dirty bits, and on the next pass executeBindings consumes those bits to set the text view's
 * visibility and the RecyclerView's adapter. The bits are 0x1 for a new bean, 0x2 for a dataNull
 * change and 0x4 for invalidateAll.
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
import android.widget.TextView;

import com.melnovio.module_main.BR;
import com.melnovio.module_main.R;
import com.melnovio.module_main.bean.SpeedHistoryBean;
import com.torremex.weking.baselibrary.base.RVBaseAdapter;

/**
 * Shows a SpeedHistoryBean: the empty state while dataNull is set, and the record list.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the clear icon is found by id, at index 3; indexes 0 to 2 belong to the root, text
        // and list views, which are reached through their binding tags.
        sViewsWithIds.put(R.id.iv_clear, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by setInfo to observe the bean.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.info == variableId) {
            setInfo((SpeedHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable SpeedHistoryBean Info) {
        // Moves the observer from the previous bean to this one, so changes on a replaced bean
        // stop reaching onFieldChange.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeInfo((SpeedHistoryBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfo(SpeedHistoryBean Info, int fieldId) {
        // _all means the whole bean changed and is handled like a new bean, so both views refresh;
        // returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dataNull) {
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
        boolean infoDataNull = false;
        int infoDataNullViewVISIBLEViewGONE = 0;
        RVBaseAdapter infoAdapter = null;
        SpeedHistoryBean info = mInfo;

        // 0x7 covers every bit, so any change recomputes the visibility; with a null bean,
        // dataNull stays false and the text view is hidden.
        if ((dirtyFlags & 0x7L) != 0) {


                if (info != null) {
                    // read info.dataNull
                    infoDataNull = info.isDataNull();
                }

                // read info.dataNull ? View.VISIBLE : View.GONE
                infoDataNullViewVISIBLEViewGONE = ((infoDataNull) ? (View.VISIBLE) : (View.GONE));
            // The adapter is read only for a new bean or for invalidateAll (0x5). Example: a lone
            // dataNull change leaves dirty at 0x2, and 0x2 & 0x5 is 0, so the list keeps its
            // adapter.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (info != null) {
                        // read info.adapter
                        infoAdapter = info.getAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(infoDataNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null bean this sets a null adapter on the list.
            this.mboundView2.setAdapter(infoAdapter);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.dataNull
        flag 2 (0x4L): null
    flag mapping end*/
}
