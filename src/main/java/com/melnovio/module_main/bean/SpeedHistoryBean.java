/*
 * Observable model for the speed-history list. It holds rows of CeSuCacheBean.ItemBean plus a
 * dataNull flag that drives the empty state. addData and clear change the list in place, refresh
 * the adapter and update the flag; row clicks go to an optional listener.
 */
package com.melnovio.module_main.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.torremex.weking.baselibrary.BR;
import com.torremex.weking.baselibrary.base.RVBaseAdapter;
import com.torremex.weking.baselibrary.publicInterface.OnItemClickListener;
import com.melnovio.library_public.bean.CeSuCacheBean;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.ItemSpeedHistoryBinding;

import java.util.ArrayList;

public class SpeedHistoryBean extends BaseObservable {
    /**
     * Starts false, so the empty state stays hidden until addData or clear runs.
     */
    private boolean isDataNull;
    private OnItemClickListener<CeSuCacheBean.ItemBean> onItemClickListener;

    /**
     * The same instance is shared with the adapter, so it is only ever changed in place.
     */
    private ArrayList<CeSuCacheBean.ItemBean> itemBeans = new ArrayList<>();
    private RVBaseAdapter adapter = new RVBaseAdapter<CeSuCacheBean.ItemBean, ItemSpeedHistoryBinding>()
            .setLayout(R.layout.item_speed_history)
            .setData(itemBeans)
            .setItemDataListener((index, bean, binding) -> {
                binding.setInfo(bean);
                // Reassigned on each bind. The index passed to the listener is the position at
                // bind time.
                binding.llRoot.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItem(bean, index);
                    }
                });
            });

    public SpeedHistoryBean setOnItemClickListener(OnItemClickListener<CeSuCacheBean.ItemBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Bindable
    public boolean isDataNull() {
        return isDataNull;
    }

    public SpeedHistoryBean setDataNull(boolean dataNull) {
        isDataNull = dataNull;
        notifyPropertyChanged(BR.dataNull);
        return this;
    }

    public RVBaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Empties the list, redraws it and raises the empty flag.
     */
    public void clear() {
        itemBeans.clear();
        adapter.notifyDataSetChanged();
        // Sets the flag to true directly, with no size check, since the list was just emptied.
        setDataNull(true);
    }

    /**
     * Replaces the contents. For example, 3 items set dataNull to false and 0 items set it to
     * true. Passing the list itself empties it first, leaving it empty.
     */
    public void addData(ArrayList<CeSuCacheBean.ItemBean> items) {
        itemBeans.clear();
        itemBeans.addAll(items);
        adapter.notifyDataSetChanged();
        setDataNull(itemBeans.size() <= 0);
    }
}
