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

import com.melnovio.module_main.ui.activity.DiagnosisActivity;
import com.melnovio.module_main.ui.activity.MainActivity;
import com.melnovio.module_main.ui.activity.PingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        assertNotNull(diagnosis.findViewById(R.id.iv_anima).getAnimation());

        runUntil(start::isEnabled, 120_000);
        assertEquals("重新诊断", start.getText().toString());
        ViewGroup root = (ViewGroup) start.getParent();
        assertEquals("100%", ((TextView) root.getChildAt(2)).getText().toString());
        RecyclerView steps = (RecyclerView) root.getChildAt(3);
        assertEquals(5, steps.getChildCount());
        List<String> texts = AppTestSupport.texts(steps);
        assertTrue(texts.get(0), texts.get(0).startsWith("数据网络："));
        assertEquals("信号强度: 正常", texts.get(1));
        assertEquals("服务器通讯：正常", texts.get(4));
        for (int i = 0; i < 5; i++) {
            TextView step = steps.getChildAt(i).findViewById(R.id.tv_msg);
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
        int count = bars.getAdapter().getItemCount();
        assertTrue("bars: " + count, count > 0 && count <= 80);
        assertTrue(bars.getChildCount() > 0);
        for (int i = 0; i < bars.getChildCount(); i++) {
            assertEquals("0", ((TextView) bars.getChildAt(i).findViewById(R.id.tv_speed_text)).getText().toString());
        }
        assertEquals("0", ((TextView) ping.findViewById(R.id.tv_speed_txt)).getText().toString());
        assertEquals(0f, ping.findViewById(R.id.iv_pointer).getRotation(), 0f);
    }
}
