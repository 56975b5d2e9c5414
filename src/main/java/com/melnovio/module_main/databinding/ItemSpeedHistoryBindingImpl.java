/*
 * Fills one history row from a CeSuCacheBean.ItemBean: the date as given, and latency, download
 * and upload each behind a fixed label, with the last two followed by a KB/s unit. setInfo stores
 * the item and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings rewrites all four
 * texts whenever either bit is set. The item is not registered as an observed field, so changes
 * inside it appear only after setInfo or invalidateAll is called again.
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

import com.melnovio.library_public.bean.CeSuCacheBean;
import com.melnovio.module_main.BR;
import com.melnovio.module_main.R;

/**
 * Shows one speed record in the history list: date, latency, download and upload.
 */
public class ItemSpeedHistoryBindingImpl extends ItemSpeedHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every view, including the root at slot 0, is reached
        // through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemSpeedHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSpeedHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout at slot 0 is handed to the parent constructor, which is why it is
        // read back below as llRoot rather than held in a local field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.llRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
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
            setInfo((CeSuCacheBean.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable CeSuCacheBean.ItemBean Info) {
        // There is no updateRegistration call here, so the field count stays zero and
        // onFieldChange never receives a callback for this item.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * No fields are observed, so every callback is declined.
     */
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
        String infoDate = null;
        String infoSpeed = null;
        String infoDownload = null;
        String infoUpload = null;
        CeSuCacheBean.ItemBean info = mInfo;

        // A new item and a full invalidate both fall under 0x3, and all four getters are read
        // together; there is no per-property bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    infoDate = info.getDate();
                    infoSpeed = info.getSpeed();
                    infoDownload = info.getDownload();
                    infoUpload = info.getUpload();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, infoDate);
            // Label and value are joined by plain string concatenation, so for a null item or a
            // null value Java appends the text null after the label.
            TextViewBindingAdapter.setText(this.mboundView2, ("延迟 ") + (infoSpeed));
            TextViewBindingAdapter.setText(this.mboundView3, ("下载 ") + (infoDownload) + (" KB/s"));
            TextViewBindingAdapter.setText(this.mboundView4, ("上传 ") + (infoUpload) + (" KB/s"));
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
