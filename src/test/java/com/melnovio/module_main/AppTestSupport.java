package com.melnovio.module_main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.melnovio.module_main.bean.SpeedBean;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the tests. Robolectric keeps static state between tests, so each test starts
 * with utilcode bound to its own application and a fresh SpeedBean.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static void freshApp() {
        Utils.init(RuntimeEnvironment.getApplication());
        SpeedBean.builder().onDestroy();
    }

    /**
     * Taps view and starts the activity of type that the tap asked for, as the system would.
     */
    public static <T extends Activity> T open(Activity from, View tapped, Class<T> type) {
        tapped.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Alternates short real waits (Rx timers run on real threads) with 10 ms of the main looper's
     * fake clock (Handler delays), until done or maxFakeMillis of fake time have passed.
     */
    public static void runUntil(BooleanSupplier done, long maxFakeMillis) {
        long end = SystemClock.uptimeMillis() + maxFakeMillis;
        while (!done.getAsBoolean()) {
            if (SystemClock.uptimeMillis() > end) {
                throw new AssertionError("not done after " + maxFakeMillis + " ms");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * The texts of the shown text views under view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
