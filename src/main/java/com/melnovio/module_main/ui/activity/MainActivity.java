/*
 * Hosts the four main tabs in one container and swaps fragments as the bottom navigation selection
 * changes. setListener wires the navigation and then opens the speed tab. showContent creates each
 * fragment on first use and adds it once; after that it only hides and shows it, so fragments keep
 * their state across switches. The showContent field remembers the current tab so that repeat
 * selections are skipped. The analytics agent is notified on each resume and pause.
 */
package com.melnovio.module_main.ui.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.ActivityMainBinding;
import com.melnovio.module_main.ui.activity.fragment.HistoryFragment;
import com.melnovio.module_main.ui.activity.fragment.SettingsFragment;
import com.melnovio.module_main.ui.activity.fragment.SpeedFragment;
import com.melnovio.module_main.ui.activity.fragment.ToolsFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 主
 */
public class MainActivity extends BaseActivity<ActivityMainBinding>{

    /**
     * 要显示的碎片
     */
    private int showContent;



    //fragment
    /**
     * 测速
     */
    private final int FRAGMENT_SPEED = 1;
    /**
     * 历史
     */
    private final int FRAGMENT_HISTORY = 2;
    /**
     * 工具
     */
    private final int FRAGMENT_TOOLS = 3;
    /**
     * 设置界面
     */
    private final int FRAGMENT_SETTINGS = 4;

    /**
     * Assigned in initData; showContent dereferences it, so a tab can open only after initData has
     * run.
     */
    private FragmentManager fragmentManager;

    /**
     * Each fragment stays null until its tab is first opened, and hideContent relies on that null
     * to skip it.
     */
    private SpeedFragment speedFragment;
    private HistoryFragment historyFragment;
    private ToolsFragment toolsFragment;
    private SettingsFragment settingsFragment;

    @Override
    protected int setContent() {
        return R.layout.activity_main;
    }



    @Override
    protected void initData() {
        // Passing null removes the tint, so the menu icons draw in their own drawable colours.
        bind.navView.setItemIconTintList(null);
        fragmentManager  = getSupportFragmentManager();
    }

    @Override
    protected void setListener() {

        // Returning true marks the tapped item as selected; an id outside the four tabs returns
        // false and leaves the selection unchanged.
        bind.navView.setOnNavigationItemSelectedListener(menuItem -> {


            int itemId = menuItem.getItemId();

            if (itemId == R.id.navigation_speed)
                showContent(FRAGMENT_SPEED);
            else if (itemId == R.id.navigation_history)
                showContent(FRAGMENT_HISTORY);
            else if (itemId == R.id.navigation_tools)
                showContent(FRAGMENT_TOOLS);
            else if (itemId == R.id.navigation_settings)
                showContent(FRAGMENT_SETTINGS);
            else return false;

            return true;
        });
        // showContent starts at 0, which matches no tab, so this first call is not skipped and
        // opens the speed tab.
        showContent(FRAGMENT_SPEED);
    }

    /**
     * 显示碎片
     * @param contentIndex
     */
    private void showContent(int contentIndex){
        // Reselecting the current tab returns here, so no transaction runs and refresh or
        // changeContent is not called again.
        if (showContent==contentIndex) return;

        showContent = contentIndex;

        FragmentTransaction fT = fragmentManager.beginTransaction();
        // Hiding every added fragment first and then showing or adding one leaves only the
        // selected tab visible after commit.
        hideContent(fT);
        switch (contentIndex){
            case FRAGMENT_SPEED:
                if (speedFragment==null) {
                    speedFragment = new SpeedFragment();
                    fT.add(R.id.fl_home_content,speedFragment);
                }
                else fT.show(speedFragment);
                // Runs on every switch to this tab. On the first switch it runs right after the
                // add is queued and before commit.
                speedFragment.changeContent();
                break;
            case FRAGMENT_HISTORY:
                if (historyFragment==null) {
                    historyFragment = new HistoryFragment();
                    fT.add(R.id.fl_home_content,historyFragment);
                }
                else
                fT.show(historyFragment);
                // As with the speed tab, the history list refreshes each time the tab is entered,
                // not only when it is created.
                historyFragment.refresh();
                break;
            case FRAGMENT_TOOLS:
                if (toolsFragment==null) {
                    toolsFragment = new ToolsFragment();
                    fT.add(R.id.fl_home_content,toolsFragment);
                }
                else
                    fT.show(toolsFragment);
                break;
            case FRAGMENT_SETTINGS:
                if (settingsFragment==null) {
                    settingsFragment = new SettingsFragment();
                    fT.add(R.id.fl_home_content,settingsFragment);
                }
                else
                    fT.show(settingsFragment);
                break;
        }
        // commit schedules the transaction to run later on the main thread rather than applying it
        // at once.
        fT.commit();
    }

    /**
     * Hides every fragment added so far.
     */
    private void hideContent(FragmentTransaction fT){
        if (speedFragment!=null)
            fT.hide(speedFragment);
        if (historyFragment!=null)
            fT.hide(historyFragment);
        if (toolsFragment!=null)
            fT.hide(toolsFragment);
        if (settingsFragment!=null)
            fT.hide(settingsFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen to the analytics agent; onPause below pairs with this call.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected BaseViewMode initViewMode() {
        return null;
    }
}
