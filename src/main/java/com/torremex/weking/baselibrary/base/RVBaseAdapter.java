/*
 * RecyclerView adapter configured through chained setters that each return the adapter.
 * onCreateViewHolder inflates the one layout through data binding and wraps it in BindingHolder;
 * onBindViewHolder passes the position, the bean and the binding to the listener, then runs the
 * binding's pending work before the row is drawn.
 */
package com.torremex.weking.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * One layout for every row. Each row's binding and bean go to the item listener when it is bound.
 * The list given to setData is kept, not copied.
 */
public class RVBaseAdapter<T, B> extends RecyclerView.Adapter<RVBaseAdapter.BindingHolder> {
    private int layout;
    private List<? extends T> data;
    private OnItemDataListener<T, B> onItemDataListener;

    public interface OnItemDataListener<T, B> {
        void onItemData(int index, T bean, B binding);
    }

    /**
     * Must be set before the first row is created, since every holder is inflated from it.
     */
    public RVBaseAdapter<T, B> setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    /**
     * Nothing is notified here; callers refresh the RecyclerView themselves after giving or
     * changing the list.
     */
    public RVBaseAdapter<T, B> setData(List<? extends T> data) {
        this.data = data;
        return this;
    }

    public RVBaseAdapter<T, B> setItemDataListener(OnItemDataListener<T, B> onItemDataListener) {
        this.onItemDataListener = onItemDataListener;
        return this;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        if (onItemDataListener != null) {
            // The cast to B is unchecked, so a B that differs from the binding generated for
            // layout fails with ClassCastException inside the listener.
            onItemDataListener.onItemData(position, data.get(position), (B) holder.binding);
        }
        // Runs the row's bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData.
        return data == null ? 0 : data.size();
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
