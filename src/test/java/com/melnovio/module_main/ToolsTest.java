/*
 * Exercises the tools tab's diagnosis and ping screens through their activities, then drives
 * DiagonsisMode and PingMode directly to check restarts. The UI tests tap the start view and check
 * that it disables with a busy label. They wait through runUntil until it is enabled again before
 * reading the results. The direct tests collect listener callbacks into local arrays and lists,
 * whose counts the main-looper callbacks update and the lambdas and assertions read.
 */
package com.melnovio.module_main;

import static com.melnovio.module_main.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnovio.module_main.mode.DiagonsisMode;
import com.melnovio.module_main.mode.PingMode;
import com.melnovio.module_main.ui.activity.DiagnosisActivity;
import com.melnovio.module_main.ui.activity.MainActivity;
import com.melnovio.module_main.ui.activity.PingActivity;
import com.torremex.weking.baselibrary.publicInterface.OnDataBackListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The tools tab's two screens. Robolectric's default network is connected mobile data, and this
 * machine has no ping binary, so each ping takes PingMode's no-network branch.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.freshApp();
        main = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_tools);
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Test
    @Config(qualifiers = "h800dp")
    public void diagnosisRunsFiveStepsToOneHundredPercent() {
        DiagnosisActivity diagnosis = AppTestSupport.open(main, main.findViewById(R.id.cl_net), DiagnosisActivity.class);
        TextView start = diagnosis.findViewById(R.id.tv_start);
        start.performClick();
        assertFalse(start.isEnabled());
        assertEquals("正在诊断...", start.getText().toString());
        // Once the run starts, iv_anima must have an animation attached.
        assertNotNull(diagnosis.findViewById(R.id.iv_anima).getAnimation());

        runUntil(start::isEnabled, 120_000);
        assertEquals("重新诊断", start.getText().toString());
        ViewGroup root = (ViewGroup) start.getParent();
        // The percent label and the step list are read as children 2 and 3 of the start view's
        // parent, so this depends on that layout order.
        assertEquals("100%", ((TextView) root.getChildAt(2)).getText().toString());
        RecyclerView steps = (RecyclerView) root.getChildAt(3);
        assertEquals(5, steps.getChildCount());
        List<String> texts = AppTestSupport.texts(steps);
        assertTrue(texts.get(0), texts.get(0).startsWith("数据网络："));
        assertEquals("信号强度: 正常", texts.get(1));
        assertEquals("服务器通讯：正常", texts.get(4));
        for (int i = 0; i < 5; i++) {
            TextView step = steps.getChildAt(i).findViewById(R.id.tv_msg);
            // Each of the five steps must end with tv_msg in exactly this ARGB color and with
            // v_center selected.
            assertEquals(0xFF07A9FF, step.getCurrentTextColor());
            assertTrue(steps.getChildAt(i).findViewById(R.id.v_center).isSelected());
        }
    }

    @Test
    public void pingRunsToItsEndAndDrawsNoNetworkBars() {
        PingActivity ping = AppTestSupport.open(main, main.findViewById(R.id.cl_ping), PingActivity.class);
        TextView start = ping.findViewById(R.id.tv_start);
        start.performClick();
        assertFalse(start.isEnabled());
        assertEquals("正在测试...", start.getText().toString());

        runUntil(start::isEnabled, 120_000);
        assertEquals("开始测试", start.getText().toString());
        // A ping whose result reaches the main thread after the end tick may be dropped, so the
        // count is bounded rather than exact.
        RecyclerView bars = ping.findViewById(R.id.rv_content);
        // The adapter's item count is checked because the RecyclerView may hold fewer child views
        // than items. 80 is the upper bound this test allows.
        int count = bars.getAdapter().getItemCount();
        assertTrue("bars: " + count, count > 0 && count <= 80);
        assertTrue(bars.getChildCount() > 0);
        for (int i = 0; i < bars.getChildCount(); i++) {
            // On the no-network branch each bar's text, the speed text and the pointer's rotation
            // all stay at zero.
            assertEquals("0", ((TextView) bars.getChildAt(i).findViewById(R.id.tv_speed_text)).getText().toString());
        }
        assertEquals("0", ((TextView) ping.findViewById(R.id.tv_speed_txt)).getText().toString());
        assertEquals(0f, ping.findViewById(R.id.iv_pointer).getRotation(), 0f);
    }

    @Test
    public void aSecondDiagnosisStopsTheFirstAndEndsOnceAtOneHundred() {
        List<Integer> ratios = new ArrayList<>();
        // A one-element array lets the anonymous listener update a count that the test body then
        // reads.
        int[] ends = {0};
        DiagonsisMode mode = new DiagonsisMode(new DiagonsisMode.OnScanBackListener() {
            public void start() {
            }

            public void scanIndex(int index, boolean state, String msg) {
            }

            public void scanRatio(int ratio) {
                ratios.add(ratio);
            }

            public void end() {
                ends[0]++;
            }
        }, null);
        mode.startDiagonsisi();
        // Restarting once 20 percent has been reported checks a mid-run restart: end must be
        // counted once, and the last ratio must be 100.
        runUntil(() -> ratios.contains(20), 60_000);
        mode.startDiagonsisi();
        runUntil(() -> ends[0] > 0, 60_000);

        assertEquals(1, ends[0]);
        assertEquals(100, (int) Collections.max(ratios));
        assertEquals(100, (int) ratios.get(ratios.size() - 1));
    }

    @Test
    public void aNewPingRunGetsNoResultOfTheOldOne() throws Exception {
        int[] results = {0};
        PingMode mode = new PingMode(new OnDataBackListener<Integer>() {
            public void netStart() {
            }

            public void netData(Integer data, Throwable error) {
                results[0]++;
            }

            public void netEnd() {
            }
        });
        mode.ping("127.0.0.1");
        // About three ticks wait on the main thread, each starts a ping, and their results wait too.
        Thread.sleep(350);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        mode.ping("127.0.0.1");
        // Resetting after the second ping call means any result counted by the next idle could
        // only come from the first run's pending pings.
        results[0] = 0;
        shadowOf(Looper.getMainLooper()).idle();
        // freed is called after the idle, so it plays no part in dropping the old run's results.
        mode.freed();
        assertEquals(0, results[0]);
    }
}
