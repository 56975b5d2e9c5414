/*
 * Runs the speed tab's start button end to end. A shadowed TrafficStats supplies byte counts, and
 * a MockWebServer answers the latency request first and the download request second. Each run
 * waits until the start button shows its end text, then reads SpeedBean, the downloaded file and
 * the history that SpeedDetailedMode loads from speed_cache. Other tests cover a denied storage
 * permission, server errors, a download that hits the eight-second cap, the NetSpeedTools tick
 * loop on its own, and trimming of stored history.
 */
package com.melnovio.module_main;

import static com.melnovio.module_main.AppTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.melnovio.library_public.bean.CeSuCacheBean;
import com.melnovio.library_public.tools.NetSpeedTools;
import com.melnovio.module_main.bean.SpeedBean;
import com.melnovio.module_main.mode.SpeedDetailedMode;
import com.melnovio.module_main.ui.activity.MainActivity;
import com.torremex.weking.baselibrary.tools.PreferencesTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * The speed tab's start button, end to end, against a MockWebServer on 127.0.0.1 that the service
 * URIs in SpeedBean point at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeedTestTest.CountingTrafficStats.class)
public class SpeedTestTest {
    /**
     * A 256 KiB download body. The main test compares the saved file's length with it exactly.
     */
    private static final int FILE_SIZE = 256 * 1024;

    /**
     * Robolectric has no traffic counters; this one grows while a test says so.
     */
    @Implements(TrafficStats.class)
    public static class CountingTrafficStats {
        /**
         * These static fields are shared across tests. setUp zeroes rxBytes but not reads, so
         * reads is only ever compared with its own earlier value.
         */
        static long rxBytes;
        static int reads;

        /**
         * Counts every per-uid read, so a test can tell whether the speed ticks are still running.
         */
        @Implementation
        protected static long getUidRxBytes(int uid) {
            reads++;
            return rxBytes;
        }

        @Implementation
        protected static long getTotalRxBytes() {
            return rxBytes;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;
    private Button start;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        CountingTrafficStats.rxBytes = 0;
        // Port 0 picks a free port. The service URIs are built later from server.url, so they
        // carry whatever port was chosen.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        start = activity.findViewById(R.id.but_start);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void pointServiceAtServer() {
        // Sets the URIs on the SpeedBean returned by builder(), whose values later builder() calls
        // in these tests read back. The root path is used for latency and /test.apk for the
        // download.
        SpeedBean.builder().setSpeedYanciUri(server.url("/").toString())
                .setSpeedDownloadUri(server.url("/test.apk").toString());
    }

    private void tapStartGranted() {
        // Granting before the click skips the permission request that
        // deniedPermissionStartsNothing exercises.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start.performClick();
    }

    private File downloaded() {
        return new File(Environment.getExternalStorageDirectory(), "加速器/testSpeed.config");
    }

    @Test
    public void startMeasuresLatencyDownloadAndUploadAndSavesTheRecord() {
        server.enqueue(new MockResponse().setBody("ok"));
        // 32 KiB every 100 ms delivers the 256 KiB in about 8 × 100 = 800 ms, well inside the
        // eight-second cap.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[FILE_SIZE]))
                .throttleBody(32 * 1024, 100, TimeUnit.MILLISECONDS));
        pointServiceAtServer();
        tapStartGranted();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_detailed).getVisibility());
        // The service row stays disabled during the run and is expected enabled again once it
        // ends.
        assertTrue(!activity.findViewById(R.id.ll_change_service).isEnabled());

        // Each poll adds 50 KiB to the fake counter so the measured download comes out positive.
        // 30_000 is the limit passed to runUntil.
        runUntil(() -> {
            CountingTrafficStats.rxBytes += 50 * 1024;
            return "重测".contentEquals(start.getText());
        }, 30_000);

        SpeedBean bean = SpeedBean.builder();
        assertTrue(bean.getSpeedYanciText(), bean.getSpeedYanciText().matches("\\d+"));
        assertTrue(bean.getSpeedDownloadText(), Long.parseLong(bean.getSpeedDownloadText()) > 0);
        assertTrue(bean.getSpeedUploadText(), Long.parseLong(bean.getSpeedUploadText()) > 0);
        assertTrue(AppTestSupport.texts(start.getRootView()).contains(bean.getSpeedYanciText()));
        assertEquals(FILE_SIZE, downloaded().length());
        assertTrue(activity.findViewById(R.id.ll_change_service).isEnabled());
        assertTrue(bean.isSpeedEnd());

        // A new SpeedDetailedMode reads back the stored history. Its single record must mirror
        // SpeedBean's three texts, with speedSize equal to the parsed download text.
        List<CeSuCacheBean.ItemBean> records = new SpeedDetailedMode().getData();
        assertEquals(1, records.size());
        assertEquals(bean.getSpeedYanciText(), records.get(0).getSpeed());
        assertEquals(bean.getSpeedDownloadText(), records.get(0).getDownload());
        assertEquals(bean.getSpeedUploadText(), records.get(0).getUpload());
        assertEquals(Long.parseLong(bean.getSpeedDownloadText()), records.get(0).getSpeedSize());
    }

    @Test
    public void deniedPermissionStartsNothing() {
        pointServiceAtServer();
        start.performClick();
        // Without a grant, the click requests storage permission, and the test answers that
        // request as denied.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Ten seconds of looper time would cover a whole run, yet latency stays 00, the detail
        // button stays hidden and the server gets no request.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);

        assertEquals("00", SpeedBean.builder().getSpeedYanciText());
        assertTrue(SpeedBean.builder().isSpeedEnd());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_detailed).getVisibility());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void failedRequestsStillEndTheTestAndSaveIt() {
        // A 500 for latency and a 404 for the download. The run must still end and save one record
        // holding these error texts.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(404));
        pointServiceAtServer();
        tapStartGranted();
        runUntil(() -> "重测".contentEquals(start.getText()), 30_000);

        assertEquals("8s", SpeedBean.builder().getSpeedYanciText());
        assertEquals("0", SpeedBean.builder().getSpeedDownloadText());
        assertEquals("err", SpeedBean.builder().getSpeedUploadText());
        List<CeSuCacheBean.ItemBean> records = new SpeedDetailedMode().getData();
        assertEquals(1, records.size());
        assertEquals("err", records.get(0).getUpload());
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void aDownloadSlowerThanEightSecondsEndsAtTheCap() {
        server.enqueue(new MockResponse().setBody("ok"));
        // At 1 KiB per second the file would need 256 s, so the run has to end at the cap with a
        // partial file and upload err.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[FILE_SIZE]))
                .throttleBody(1024, 1, TimeUnit.SECONDS));
        pointServiceAtServer();
        tapStartGranted();
        runUntil(() -> "重测".contentEquals(start.getText()), 30_000);

        assertEquals("err", SpeedBean.builder().getSpeedUploadText());
        assertEquals(1, new SpeedDetailedMode().getData().size());
        assertNotEquals(FILE_SIZE, downloaded().length());
    }

    @Test
    public void withoutAListenerTheTicksGoOnAndStopAtTheCap() throws Exception {
        // Only a download response is queued, because this NetSpeedTools is built directly with
        // the download URL and has no listener.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[FILE_SIZE]))
                .throttleBody(1024, 1, TimeUnit.SECONDS));
        new NetSpeedTools(RuntimeEnvironment.getApplication(), server.url("/test.apk").toString()).startTestSpeed();
        // Ticks that wait on a busy main thread are then handled within the same millisecond.
        Thread.sleep(350);
        // The first idle flushes ticks queued during the sleep. The next sleep and idle must add
        // reads, which shows ticks continue without a listener.
        shadowOf(Looper.getMainLooper()).idle();
        int reads = CountingTrafficStats.reads;
        Thread.sleep(350);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CountingTrafficStats.reads > reads);

        // Eight seconds of looper time pass the cap. Another sleep and idle afterwards must add no
        // reads, so the ticks have stopped.
        shadowOf(Looper.getMainLooper()).idleFor(8, TimeUnit.SECONDS);
        reads = CountingTrafficStats.reads;
        Thread.sleep(350);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reads, CountingTrafficStats.reads);
    }

    @Test
    public void historyKeepsTheNewestTwentyOneRecords() {
        List<CeSuCacheBean.ItemBean> old = new ArrayList<>();
        // Seeds 21 old records and adds one new record. Storage keeps 21, newest first, so old 20
        // is dropped and old 0 moves to index 1.
        for (int i = 0; i < 21; i++) {
            old.add(new CeSuCacheBean.ItemBean().setDate("old " + i));
        }
        CeSuCacheBean cache = new CeSuCacheBean();
        cache.setItem(old);
        PreferencesTools.putString("speed_cache", new Gson().toJson(cache));
        // A service without URIs, as every one but the first has, runs the simulated test.
        SpeedBean.builder().setSpeedYanciUri(null).setSpeedDownloadUri(null);
        tapStartGranted();
        runUntil(() -> "重测".contentEquals(start.getText()), 30_000);

        List<CeSuCacheBean.ItemBean> records = new SpeedDetailedMode().getData();
        assertEquals(21, records.size());
        // The simulated run leaves upload as err, which marks the new record at index 0.
        assertEquals("err", records.get(0).getUpload());
        assertEquals("old 0", records.get(1).getDate());
        assertEquals("old 19", records.get(20).getDate());
    }
}
