/*
 * Keeps item_replace_service in step with a ServiceItem. setInfo registers the item as observed
 * field 0 and sets bit 0x1. Later changes on the item arrive through onFieldChange: a whole-object
 * change sets 0x1 and a change to selected sets 0x2. executeBindings takes a snapshot of these
 * bits, sets clRoot's background from info.selected, and sets the second text view from info.name.
 * Every read and write of the flags happens inside synchronized(this).
 */
package com.melnovio.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnovio.module_main.BR;
import com.melnovio.module_main.R;
import com.melnovio.module_main.bean.ReplaceServiceBean;

public class ItemReplaceServiceBindingImpl extends ItemReplaceServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_icon is listed by id. clRoot (slot 1) and the text view (slot 2) are found
        // through tags that the constructor later clears, so iv_icon takes slot 3 and the array
        // size is 4.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemReplaceServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReplaceServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the ServiceItem, observed as field 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            );
        this.clRoot.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag. It matches both masks used in executeBindings (0x7
                // and 0x5), so a full invalidate refreshes both the background and the text.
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
        // Only BR.info is accepted. Other ids return false, which tells the caller the variable
        // does not belong to this layout. Passing another type under BR.info fails at the cast.
        if (BR.info == variableId) {
            setInfo((ReplaceServiceBean.ServiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable ReplaceServiceBean.ServiceItem Info) {
        // This moves the observer from any earlier item to the new one, so changes on the old item
        // no longer reach onFieldChange. With null, nothing stays observed.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        // requestRebind schedules executeBindings; the views are not updated during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registration, so any other id reports that nothing here changed.
        if (localFieldId == 0) {
            return onChangeInfo((ReplaceServiceBean.ServiceItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfo(ReplaceServiceBean.ServiceItem Info, int fieldId) {
        // BR._all is treated like a new item (0x1). BR.selected sets only 0x2, which drives the
        // background alone. Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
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
        boolean infoSelected = false;
        Drawable infoSelectedClRootAndroidDrawableShapeBgItemBlackClRootAndroidDrawableShapeBgItemTransparent = null;
        String infoName = null;
        // mInfo is read once into a local variable, so the whole pass uses the same item.
        ReplaceServiceBean.ServiceItem info = mInfo;

        // Any of the three bits reaches this block. For example, a selected-only change (0x2)
        // gives 0x2 & 0x7 = 2, so the background is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                // When info is null, selected stays false, so the transparent background is
                // chosen.
                if (info != null) {
                    // read info.selected
                    infoSelected = info.isSelected();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(infoSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read info.selected ? shape_bg_item_black : shape_bg_item_transparent
                infoSelectedClRootAndroidDrawableShapeBgItemBlackClRootAndroidDrawableShapeBgItemTransparent = ((infoSelected) ? (getDrawableFromResource(this.clRoot, R.drawable.shape_bg_item_black)) : (getDrawableFromResource(this.clRoot, R.drawable.shape_bg_item_transparent)));
            // The name is read only for 0x1 or 0x4. For example, 0x2 & 0x5 = 0, so a selected-only
            // change skips getName.
            if (((dirtyFlags & 0x5L) != 0)) {

                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable was loaded through clRoot, so it comes from that view's resources.
            ViewBindingAdapter.setBackground(this.clRoot, infoSelectedClRootAndroidDrawableShapeBgItemBlackClRootAndroidDrawableShapeBgItemTransparent);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When info is null, infoName stays null and the text is cleared instead of keeping an
            // earlier name.
            TextViewBindingAdapter.setText(this.mboundView2, infoName);
        }
    }
    /**
     * All bits start set, so work is reported as pending until the constructor's invalidateAll
     * narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.selected
        flag 2 (0x4L): null
        flag 3 (0x8L): info.selected ? shape_bg_item_black : shape_bg_item_transparent
        flag 4 (0x10L): info.selected ? shape_bg_item_black : shape_bg_item_transparent
    flag mapping end*/
}
