/*
 * Holds the speed-test screen's state as a single shared observable: result texts, the chosen
 * service's name and icon, and the URIs used for the test. builder() creates the instance lazily
 * with double-checked locking. onDestroy drops the static reference, so the next builder() call
 * starts a new instance with default values, while anyone still holding the old reference keeps
 * using it. The static serviceIcon binding adapter lets layouts bind an icon resource id straight
 * into an ImageView.
 */
package com.melnovio.module_main.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.android.databinding.library.baseAdapters.BR;

public class SpeedBean extends BaseObservable {
    /**
     * Each result text shows "00" until a setter replaces it.
     */
    private String speedYanciText = "00";
    private String speedDownloadText = "00";
    private String speedUploadText = "00";

    private String serviceName;
    private int serviceIcon;

    private String speedYanciUri;
    private String speedDownloadUri;

    /**
     * Starts true and notifies BR.speedEnd when changed.
     */
    private boolean speedEnd = true;

    /**
     * Volatile, so a thread taking the unlocked fast path in builder() sees a fully constructed
     * instance.
     */
    private volatile static SpeedBean speedBean;

    private SpeedBean() {

    }

    /**
     * Returns the singleton rather than a new object. The second null check inside the lock stops
     * two racing threads from each creating an instance.
     */
    public static SpeedBean builder() {
        if (speedBean != null) {
            return speedBean;
        }

        synchronized (SpeedBean.class) {
            if (speedBean == null) {
                speedBean = new SpeedBean();
            }
        }

        return speedBean;
    }

    @Bindable
    public String getServiceName() {
        return serviceName;
    }

    public SpeedBean setServiceName(String serviceName) {
        this.serviceName = serviceName;
        notifyPropertyChanged(BR.serviceName);
        return this;
    }

    @Bindable
    public int getServiceIcon() {
        return serviceIcon;
    }

    public SpeedBean setServiceIcon(int serviceIcon) {
        this.serviceIcon = serviceIcon;
        notifyPropertyChanged(BR.serviceIcon);
        return this;
    }

    @Bindable
    public boolean isSpeedEnd() {
        return speedEnd;
    }

    public SpeedBean setSpeedEnd(boolean speedEnd) {
        this.speedEnd = speedEnd;
        notifyPropertyChanged(BR.speedEnd);
        return this;
    }

    /**
     * Used by layouts through the serviceIcon attribute; the int is passed to setImageResource as
     * a drawable resource id.
     */
    @BindingAdapter("serviceIcon")
    public static void serviceIcon(ImageView iv, int drawable) {
        iv.setImageResource(drawable);
    }

    @Bindable
    public String getSpeedYanciText() {
        return speedYanciText;
    }

    public SpeedBean setSpeedYanciText(String speedYanciText) {
        this.speedYanciText = speedYanciText;
        notifyPropertyChanged(BR.speedYanciText);
        return this;
    }

    @Bindable
    public String getSpeedDownloadText() {
        return speedDownloadText;
    }

    public SpeedBean setSpeedDownloadText(String speedDownloadText) {
        this.speedDownloadText = speedDownloadText;
        notifyPropertyChanged(BR.speedDownloadText);
        return this;
    }

    @Bindable
    public String getSpeedUploadText() {
        return speedUploadText;
    }

    public SpeedBean setSpeedUploadText(String speedUploadText) {
        this.speedUploadText = speedUploadText;
        notifyPropertyChanged(BR.speedUploadText);
        return this;
    }

    /**
     * The URI accessors are not bindable and their setters send no notification, because views
     * only read them when a test starts.
     */
    public String getSpeedYanciUri() {
        return speedYanciUri;
    }

    public SpeedBean setSpeedYanciUri(String speedYanciUri) {
        this.speedYanciUri = speedYanciUri;
        return this;
    }

    public String getSpeedDownloadUri() {
        return speedDownloadUri;
    }

    public SpeedBean setSpeedDownloadUri(String speedDownloadUri) {
        this.speedDownloadUri = speedDownloadUri;
        return this;
    }

    /**
     * Only clears the static reference. It is not synchronized, and existing bindings keep
     * observing this instance.
     */
    public void onDestroy() {
        speedBean = null;
    }
}
