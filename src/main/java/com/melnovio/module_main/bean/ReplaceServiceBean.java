/*
 * Builds a fixed list of six service choices and marks as selected the one whose name matches the
 * service name already held in SpeedBean. Clicking a row selects only that row and copies its
 * URIs, name and icon into the shared SpeedBean. The optional listener is called afterwards. Only
 * the first entry sets download and speed URIs; for the other entries those fields stay null and
 * are copied into SpeedBean as null.
 */
package com.melnovio.module_main.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.torremex.weking.baselibrary.base.RVBaseAdapter;
import com.torremex.weking.baselibrary.publicInterface.OnItemClickListener;
import com.melnovio.module_main.BR;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.ItemReplaceServiceBinding;

import java.util.ArrayList;

public class ReplaceServiceBean {
    /**
     * Optional; it is null-checked before each call.
     */
    private OnItemClickListener<ServiceItem> onItemClickListener;

    /**
     * The same instance is given to the adapter, so addData fills what the adapter draws.
     */
    private ArrayList<ServiceItem> data = new ArrayList<>();
    private RVBaseAdapter adapter = new RVBaseAdapter<ServiceItem, ItemReplaceServiceBinding>()
            .setData(data)
            .setLayout(R.layout.item_replace_service)
            .setItemDataListener((index, bean, binding) -> {
                binding.ivIcon.setImageResource(bean.getIcon());
                binding.setInfo(bean);
                // Set again on every bind, so the handler always captures the current bean and
                // index.
                binding.clRoot.setOnClickListener(v -> {
                    // Compares by reference, so exactly the clicked item ends up selected. Each
                    // setSelected call notifies BR.selected, which redraws every row.
                    for (ServiceItem item : data) {
                        if (bean == item) {
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                    }

                    // Writes into the process-wide singleton. The returned reference is discarded
                    // because builder() always returns the same instance until onDestroy.
                    SpeedBean.builder()
                            .setSpeedDownloadUri(bean.getDownloadUri())
                            .setSpeedYanciUri(bean.getSpeedUri())
                            .setServiceName(bean.getName())
                            .setServiceIcon(bean.getIcon());

                    // Runs after the selection and the SpeedBean update, so the listener sees the
                    // new state.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItem(bean, index);
                    }

                });
            });

    /**
     * Fills the list at once. The pre-selection reads SpeedBean, so the service name must be set
     * there before construction for a row to appear chosen.
     */
    public ReplaceServiceBean() {
        addData();
    }

    private void addData() {
        // If no name is stored, TextUtils.equals returns false for every entry and no row starts
        // selected.
        String selectServiceName = SpeedBean.builder().getServiceName();
        data.add(new ServiceItem()
                .setName("中国")
                .setDownloadUri("http://gdown.baidu.com/data/wisegame/bde4cabfa9e77f17/yingyongbao_7372130.apk")
                .setSpeedUri("https://www.baidu.com")
                .setSelected(TextUtils.equals(selectServiceName, "中国"))
                .setIcon(R.drawable.zhongguo)
        );

        data.add(new ServiceItem()
                .setName("英国")
                .setSelected(TextUtils.equals(selectServiceName, "英国"))
                .setIcon(R.drawable.yinggup));

        data.add(new ServiceItem()
                .setName("美国")
                .setSelected(TextUtils.equals(selectServiceName, "美国"))
                .setIcon(R.drawable.meigup));

        data.add(new ServiceItem()
                .setName("日本")
                .setSelected(TextUtils.equals(selectServiceName, "日本"))
                .setIcon(R.drawable.riban));

        data.add(new ServiceItem()
                .setName("意大利")
                .setSelected(TextUtils.equals(selectServiceName, "意大利"))
                .setIcon(R.drawable.yidali));

        data.add(new ServiceItem()
                .setName("韩国")
                .setSelected(TextUtils.equals(selectServiceName, "韩国"))
                .setIcon(R.drawable.hangup));

        // The field initialisers have already built the adapter when the constructor body runs, so
        // it exists here.
        adapter.notifyDataSetChanged();
    }

    public ReplaceServiceBean setOnItemClickListener(OnItemClickListener<ServiceItem> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public RVBaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only the selected flag is bindable and notifies. Name, icon and URIs are set once, while the
     * list is built.
     */
    public static class ServiceItem extends BaseObservable {
        private boolean isSelected;
        private int icon;
        private String name;
        private String downloadUri;
        private String speedUri;

        @Bindable
        public boolean isSelected() {
            return isSelected;
        }

        public ServiceItem setSelected(boolean selected) {
            isSelected = selected;
            notifyPropertyChanged(BR.selected);
            return this;
        }

        public int getIcon() {
            return icon;
        }

        public ServiceItem setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public String getName() {
            return name;
        }

        public ServiceItem setName(String name) {
            this.name = name;
            return this;
        }

        public String getDownloadUri() {
            return downloadUri;
        }

        public ServiceItem setDownloadUri(String downloadUri) {
            this.downloadUri = downloadUri;
            return this;
        }

        public String getSpeedUri() {
            return speedUri;
        }

        public ServiceItem setSpeedUri(String speedUri) {
            this.speedUri = speedUri;
            return this;
        }
    }
}
