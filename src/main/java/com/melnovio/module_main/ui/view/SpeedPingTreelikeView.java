/*
 * Scrolling bar chart of ping delays. Each setSpeedData call appends a value to the list behind a
 * horizontal RecyclerView, keeps only the latest 80 values and scrolls to the newest bar. Each
 * bar's height scales its value against 80 over a 50 dp track, with an 8 dp minimum, and the bar
 * shows the value as text.
 */
package com.melnovio.module_main.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.torremex.weking.baselibrary.base.RVBaseAdapter;
import com.blankj.utilcode.util.ConvertUtils;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.ItemSpeedPingTreelikeBinding;
import com.melnovio.module_main.databinding.ViewSpeedPingTreelikeBinding;

import java.util.ArrayList;

/**
 * 功   能: 类树形
 */
public class SpeedPingTreelikeView extends FrameLayout {
    private ViewSpeedPingTreelikeBinding binding;
    /**
     * The adapter is given this same list instance, so changes made here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<Integer> speedData;
    private RVBaseAdapter adapter;

    public SpeedPingTreelikeView(Context context) {
        super(context);
        init();
    }

    public SpeedPingTreelikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_speed_ping_treelike, null, false);
        // initView runs before addView, so the adapter and layout manager are set before the view
        // is attached.
        initView();
        addView(binding.getRoot());
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        speedData = new ArrayList<>();
        adapter = new RVBaseAdapter<>().setData(speedData).setLayout(R.layout.item_speed_ping_treelike)
                .setItemDataListener((int position, Object item, Object viewBinding) -> {
                    ItemSpeedPingTreelikeBinding itemBinding = (ItemSpeedPingTreelikeBinding) viewBinding;
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) itemBinding.vSpeedNum.getLayoutParams();
                    // For example, 40 gives 25 dp; 2 gives 1.25 dp, raised to the 8 dp floor; 200
                    // gives 125 dp, capped at 50 dp. The cast requires Integer items, which
                    // setSpeedData always adds.
                    int height = (int) (((int) item / 80.0F) * ConvertUtils.dp2px(50));
                    if (height <= ConvertUtils.dp2px(8)) {
                        height = ConvertUtils.dp2px(8);
                    } else if (height > ConvertUtils.dp2px(50)) {
                        height = ConvertUtils.dp2px(50);
                    }
                    params.height = height;
                    // Every bar has a fixed width of 20 dp, whatever its value.
                    params.width = ConvertUtils.dp2px(20);
                    itemBinding.vSpeedNum.setLayoutParams(params);
                    itemBinding.tvSpeedText.setText("" + item);
                });
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvContent.setAdapter(adapter);
    }

    public void setSpeedData(int delay) {
        speedData.add(delay);
        // Once the list passes 80 entries, the oldest is dropped, so the window holds the newest
        // 80.
        if (speedData.size() > 80) {
            speedData.remove(0);
        }
        // A full refresh rebinds every visible bar, not just the changed ones.
        adapter.notifyDataSetChanged();
        // Keeps the newest bar in view; size is at least 1 here because of the add above.
        binding.rvContent.scrollToPosition(speedData.size() - 1);
    }
}
