/*
 * Renders a SpeedBean into fragment_speed: the service icon goes through SpeedBean.serviceIcon,
 * and the service name, latency, download and upload texts go through TextViewBindingAdapter.
 * setInfo stores and observes the bean, and onChangeInfo turns each property callback into its own
 * dirty bit (0x2 to 0x20); 0x1 marks a new bean and 0x40 marks invalidateAll. executeBindings
 * snapshots and clears the bits, then reads and applies only the properties whose mask matches, so
 * one changed property updates one view.
 */
package com.melnovio.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melnovio.module_main.BR;
import com.melnovio.module_main.R;
import com.melnovio.module_main.bean.SpeedBean;

/**
 * Shows a SpeedBean: service icon and name, latency, download and upload texts.
 */
public class FragmentSpeedBindingImpl extends FragmentSpeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_change_service, 6);
        sViewsWithIds.put(R.id.iv_anima, 7);
        sViewsWithIds.put(R.id.but_start, 8);
        // Only the four views the fragment handles directly are found by id, at slots 6 to 9;
        // slots 1 to 5 hold the views driven by the bean.
        sViewsWithIds.put(R.id.btn_detailed, 9);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public FragmentSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is one: slot 0 watches the SpeedBean passed to setInfo.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit, and every view mask in executeBindings includes it,
                // so this forces a full refresh.
                mDirtyFlags = 0x40L;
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
            setInfo((SpeedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable SpeedBean Info) {
        // Switches the listener to the new bean before storing it, so callbacks from a replaced
        // bean no longer set bits here.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is also in every view mask, so a new bean refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id is ignored.
        if (localFieldId == 0) {
            return onChangeInfo((SpeedBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfo(SpeedBean Info, int fieldId) {
        // Each branch sets one bit and returns true, which makes the base class request a rebind;
        // an unknown property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.serviceIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.serviceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.speedYanciText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.speedDownloadText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.speedUploadText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        int infoServiceIcon = 0;
        String infoServiceName = null;
        String infoSpeedYanciText = null;
        String infoSpeedDownloadText = null;
        String infoSpeedUploadText = null;
        SpeedBean info = mInfo;

        // Each mask below is 0x41 plus one property bit; for example, serviceName uses 0x45 = 0x40
        // | 0x4 | 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With a null bean the icon stays 0 and the texts stay null, and those defaults are
            // still applied below.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (info != null) {
                        // read info.serviceIcon
                        infoServiceIcon = info.getServiceIcon();
                    }
            }
            // Example: after only a serviceName callback, dirty is 0x4. 0x4 & 0x45 is nonzero, but
            // 0x4 & 0x43, 0x49, 0x51 and 0x61 are all zero, so only the name is read and set.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (info != null) {
                        // read info.serviceName
                        infoServiceName = info.getServiceName();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (info != null) {
                        // read info.speedYanciText
                        infoSpeedYanciText = info.getSpeedYanciText();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (info != null) {
                        // read info.speedDownloadText
                        infoSpeedDownloadText = info.getSpeedDownloadText();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (info != null) {
                        // read info.speedUploadText
                        infoSpeedUploadText = info.getSpeedUploadText();
                    }
            }
        }
        // The same masks guard the writes, so a view is set only when its value was read in this
        // pass.
        if ((dirtyFlags & 0x43L) != 0) {

            // The icon value is handed, together with the image view, to the static
            // SpeedBean.serviceIcon.
            SpeedBean.serviceIcon(this.mboundView1, infoServiceIcon);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, infoServiceName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, infoSpeedYanciText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, infoSpeedDownloadText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The upload text changes only through bit 0x20 or the shared 0x41 bits.
            TextViewBindingAdapter.setText(this.mboundView5, infoSpeedUploadText);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.serviceIcon
        flag 2 (0x4L): info.serviceName
        flag 3 (0x8L): info.speedYanciText
        flag 4 (0x10L): info.speedDownloadText
        flag 5 (0x20L): info.speedUploadText
        flag 6 (0x40L): null
    flag mapping end*/
}
