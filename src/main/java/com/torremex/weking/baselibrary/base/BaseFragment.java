package com.torremex.weking.baselibrary.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates the layout of setContent() into binding, then runs viewMode and initData in that order.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    protected B binding;
    private BaseViewMode viewMode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, setContent(), container, false);
        viewMode = viewMode();
        initData();
        return binding.getRoot();
    }

    protected abstract int setContent();

    /**
     * May return null when the tab has no view mode.
     */
    protected abstract BaseViewMode viewMode();

    protected abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewMode != null) {
            viewMode.onDestroy();
        }
    }
}
