/*
 * Checks MainActivity's bottom navigation. It must start on the speed tab, and selecting each of
 * the four tabs in turn must leave exactly one fragment visible, of the class that matches the
 * tab. The helper onlyVisible scans every fragment the support manager holds and fails when two
 * are visible at once.
 */
package com.melnovio.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;

import com.melnovio.module_main.ui.activity.MainActivity;
import com.melnovio.module_main.ui.activity.fragment.HistoryFragment;
import com.melnovio.module_main.ui.activity.fragment.SettingsFragment;
import com.melnovio.module_main.ui.activity.fragment.SpeedFragment;
import com.melnovio.module_main.ui.activity.fragment.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Returns the single visible fragment, or null when none is visible. The inner assertEquals
     * fails as soon as a second visible fragment turns up.
     */
    private static Fragment onlyVisible(MainActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void startsOnTheSpeedTabAndEachTabShowsOnlyItsFragment() {
        AppTestSupport.freshApp();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals(4, nav.getMenu().size());
        assertEquals(R.id.navigation_speed, nav.getSelectedItemId());
        assertTrue(onlyVisible(activity) instanceof SpeedFragment);

        // The order ends back on speed, so every tab, the starting one included, is reached from
        // another tab once.
        int[] tabs = {R.id.navigation_history, R.id.navigation_tools, R.id.navigation_settings, R.id.navigation_speed};
        Class<?>[] fragments = {HistoryFragment.class, ToolsFragment.class, SettingsFragment.class, SpeedFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], onlyVisible(activity).getClass());
        }
        // Four fragments after every tab has been visited shows that switching tabs never added a
        // second fragment for the same tab.
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        assertEquals(4, all.size());
    }
}
