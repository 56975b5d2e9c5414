/*
 * Renders one CeSuCacheBean.ItemBean into ten TextViews inside a ScrollView, each as a fixed label
 * followed by a record value. setInfo stores the record and sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings treats both alike: it reads all ten getters at once and writes all ten
 * texts. The record is not observed, so a change made inside it appears only after setInfo or
 * invalidateAll is called again.
 */
package com.melnovio.module_main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melnovio.library_public.bean.CeSuCacheBean;
import com.melnovio.module_main.BR;
import com.melnovio.module_main.R;
import com.melnovio.module_main.ui.view.SpeedJudgeView;

/**
 * Shows one speed record: date, IP, network, type, latency, download, upload and the three scores.
 */
public class ActivitySpeedDetailedBindingImpl extends ActivitySpeedDetailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 11);
        // Ids take the last two indices, 11 and 12; indices 1 to 10 are the text views written by
        // executeBindings and 0 is the ScrollView root, so mapBindings is asked for 13 slots.
        sViewsWithIds.put(R.id.judge_view, 12);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;

    public ActivitySpeedDetailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedDetailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivClose and judgeView are the only views handed to the base class; the ten text views
        // and the root stay private to this class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (SpeedJudgeView) bindings[12]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Tagging the root and then invalidating, after all eleven private views are set, means
        // the first rebind finds every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it falls under the 0x3 mask, so a full invalidation
                // rewrites every text.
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
        this.mInfo = Info;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a setInfo right after construction still yields a
            // pass that covers both bits.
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
        String infoDate = null;
        String infoIp = null;
        String infoSSID = null;
        String infoPhoneName = null;
        String infoSpeed = null;
        String infoDownload = null;
        String infoUpload = null;
        // The int scores start at 0 and the strings at null, and they keep these values when info
        // is null.
        int infoTvScore = 0;
        int infoPlayGames = 0;
        int infoUploadImage = 0;
        CeSuCacheBean.ItemBean info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record skips every getter, so no call is made on null; the texts are
                // still written below with the defaults.
                if (info != null) {
                    infoDate = info.getDate();
                    infoIp = info.getIp();
                    infoSSID = info.getSSID();
                    infoPhoneName = info.getPhoneName();
                    infoSpeed = info.getSpeed();
                    infoDownload = info.getDownload();
                    infoUpload = info.getUpload();
                    infoTvScore = info.getTvScore();
                    infoPlayGames = info.getPlayGames();
                    infoUploadImage = info.getUploadImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // String concatenation turns a null value into the text null, so with no record this
            // view shows the label followed by null, and the score views below show their label, 0
            // and suffix.
            TextViewBindingAdapter.setText(this.mboundView1, ("日期：") + (infoDate));
            TextViewBindingAdapter.setText(this.mboundView2, ("IP：") + (infoIp));
            TextViewBindingAdapter.setText(this.mboundView3, ("网络：") + (infoSSID));
            TextViewBindingAdapter.setText(this.mboundView4, ("类型：") + (infoPhoneName));
            TextViewBindingAdapter.setText(this.mboundView5, ("延迟：") + (infoSpeed));
            // Download and upload values get the KB/s suffix appended as given; the getters return
            // strings, so no unit conversion happens here.
            TextViewBindingAdapter.setText(this.mboundView6, ("下载：") + (infoDownload) + (" KB/s"));
            TextViewBindingAdapter.setText(this.mboundView7, ("上传：") + (infoUpload) + (" KB/s"));
            // Scores are ints, so a record whose getTvScore returns 85 shows the label, then 85,
            // then the suffix.
            TextViewBindingAdapter.setText(this.mboundView8, ("看视频：") + (infoTvScore) + ("分"));
            TextViewBindingAdapter.setText(this.mboundView9, ("玩游戏：") + (infoPlayGames) + ("分"));
            TextViewBindingAdapter.setText(this.mboundView10, ("传图片：") + (infoUploadImage) + ("分"));
        }
    }
    /**
     * All bits set at start, so the binding stays pending until the constructor's invalidateAll
     * narrows it to 0x2 and a pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
