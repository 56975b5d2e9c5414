/*
 * Exercises the history tab and the detail screen of MainActivity under Robolectric. setUp seeds
 * two records through store before building the activity, so the history list finds them on its
 * first load. showHistory and emptyState find the list and the empty-state view by their position
 * inside the container two levels above the clear icon. The tests check row order, reloading after
 * a tab switch, the dialog that must confirm a clear, and the detail activity's texts and
 * judge-bar position.
 */
package com.melnovio.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melnovio.library_public.bean.CeSuCacheBean;
import com.melnovio.module_main.ui.activity.MainActivity;
import com.melnovio.module_main.ui.activity.SpeedDetailedActivity;
import com.torremex.weking.baselibrary.tools.PreferencesTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The history tab and the detail screen, over records stored under "speed_cache" as SpeedMode
 * stores them: newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.freshApp();
        // Seeding has to come before setupActivity so the stored JSON is already there when the
        // activity and its fragments read speed_cache. The newer date goes first to match
        // newest-first storage.
        store(record("2026-12-17 10:00:00", 5120), record("2026-12-16 09:30:00", 2048));
        main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses speedSize as the download text too, so 2048 shows up as the detail screen's download
     * line. Every other field is fixed.
     */
    private static CeSuCacheBean.ItemBean record(String date, long speedSize) {
        return new CeSuCacheBean.ItemBean().setDate(date).setIp("10.0.2.15").setSSID("测试网络")
                .setPhoneName("4G").setSpeed("35").setDownload(String.valueOf(speedSize))
                .setUpload("2000").setSpeedSize(speedSize).setTvScore(50).setPlayGames(41).setUploadImage(24);
    }

    /**
     * Overwrites speed_cache with the items in argument order, serialized by Gson inside a
     * CeSuCacheBean. A second call replaces the stored history rather than adding to it.
     */
    private static void store(CeSuCacheBean.ItemBean... items) {
        CeSuCacheBean cache = new CeSuCacheBean();
        cache.setItem(Arrays.asList(items));
        PreferencesTools.putString("speed_cache", new Gson().toJson(cache));
    }

    /**
     * Selects the history tab and advances the main looper 100 ms so the fragment can lay out. It
     * then returns the child at index 2 of the clear icon's grandparent, so it depends on that
     * layout order.
     */
    private RecyclerView showHistory() {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_history);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup root = (ViewGroup) main.findViewById(R.id.iv_clear).getParent().getParent();
        return (RecyclerView) root.getChildAt(2);
    }

    /**
     * The empty-state view is index 1 of the same container, so this helper and showHistory break
     * together if the child order changes.
     */
    private View emptyState() {
        return ((ViewGroup) main.findViewById(R.id.iv_clear).getParent().getParent()).getChildAt(1);
    }

    private static String firstText(View row) {
        return AppTestSupport.texts(row).get(0);
    }

    @Test
    public void listsRecordsNewestFirstReloadsAndOpensTheTappedOne() {
        RecyclerView list = showHistory();
        assertEquals(2, list.getChildCount());
        assertEquals("2026-12-17 10:00:00", firstText(list.getChildAt(0)));
        assertEquals(View.GONE, emptyState().getVisibility());

        // Taps the second row, the older record, so the detail screen must show its 2048 download
        // and not the newest record's.
        SpeedDetailedActivity detail = AppTestSupport.open(main, list.getChildAt(1), SpeedDetailedActivity.class);
        // Two seconds of looper time let the detail screen finish filling in its texts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> texts = AppTestSupport.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("日期：2026-12-16 09:30:00"));
        assertTrue(texts.contains("下载：2048 KB/s"));

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_speed);
        // The test leaves the tab first and then stores three records. This checks that coming
        // back to history reloads from storage instead of keeping the two rows already shown.
        store(record("2026-12-18 08:00:00", 1024), record("2026-12-17 10:00:00", 5120), record("2026-12-16 09:30:00", 2048));
        list = showHistory();
        assertEquals(3, list.getChildCount());
        assertEquals("2026-12-18 08:00:00", firstText(list.getChildAt(0)));
    }

    @Test
    public void clearingAsksFirstAndOnlyConfirmEmptiesListAndStorage() {
        RecyclerView list = showHistory();
        main.findViewById(R.id.iv_clear).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要清除历史记录吗~", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The neutral button is the cancel path: the list keeps both rows and the stored JSON
        // still holds the older record.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, list.getChildCount());
        assertTrue(PreferencesTools.getString("speed_cache", "").contains("2026-12-16"));

        main.findViewById(R.id.iv_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, emptyState().getVisibility());
        // Confirming stores an empty string rather than removing the key, so the null default is
        // not what comes back.
        assertEquals("", PreferencesTools.getString("speed_cache", null));
    }

    @Test
    public void theDetailButtonShowsTheNewestRecordAndMovesTheJudgeBar() {
        // The detail button opens index 0, the newest record, which is why the expected date below
        // is the 17th.
        SpeedDetailedActivity detail = AppTestSupport.open(main, main.findViewById(R.id.btn_detailed), SpeedDetailedActivity.class);
        assertEquals(0, detail.getIntent().getIntExtra("speed_cache_index", -1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        List<String> texts = AppTestSupport.texts(detail.getWindow().getDecorView());
        // The 5.0MB line corresponds to the record's speedSize of 5120, since 5120 / 1024 = 5.0.
        assertEquals(Arrays.asList("测速详情", "日期：2026-12-17 10:00:00", "IP：10.0.2.15", "网络：测试网络", "类型：4G",
                "延迟：35", "下载：5120 KB/s", "上传：2000 KB/s", "综合评测", "5.0MB", "看视频：50分", "玩游戏：41分",
                "传图片：24分"), texts);
        View icon = detail.findViewById(R.id.iv_icon);
        View bar = detail.findViewById(R.id.ll_progress);
        assertTrue(bar.getWidth() > 0);
        // The icon is expected at the bar's midpoint less 26 dp in pixels, within 2 px. For
        // example, a 300 px bar at density 1.0 gives 150 - 26 = 124.
        assertEquals(bar.getWidth() / 2f - icon.getResources().getDisplayMetrics().density * 26, icon.getTranslationX(), 2f);

        detail.findViewById(R.id.iv_close).performClick();
        assertTrue(detail.isFinishing());
    }
}
