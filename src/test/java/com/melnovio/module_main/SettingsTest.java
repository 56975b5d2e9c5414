/*
 * Covers the settings tab's feedback, cache-clear and about entries. setUp builds MainActivity and
 * switches to that tab before each test. Each test taps a view and then advances the main looper
 * so delayed work can finish, checking dialogs and toasts through Robolectric's shadows.
 */
package com.melnovio.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.widget.EditText;

import com.melnovio.module_main.ui.activity.AbutActivity;
import com.melnovio.module_main.ui.activity.FeedbackActivity;
import com.melnovio.module_main.ui.activity.MainActivity;
import com.torremex.weking.baselibrary.dialog.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.freshApp();
        main = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Test
    public void feedbackWithTextIsSentAfterTheLoadingDialogAndEmptyTextIsNot() {
        FeedbackActivity feedback = AppTestSupport.open(main, main.findViewById(R.id.tv_fankui), FeedbackActivity.class);
        // With the input still empty, the confirm tap must open no dialog.
        feedback.findViewById(R.id.btn_confirm).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) feedback.findViewById(R.id.et_input)).setText("测速很快");
        feedback.findViewById(R.id.btn_confirm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Filled-in text first shows a LoadingDialog while the activity stays open. Finishing the
        // submission is left to delayed work.
        assertTrue(dialog instanceof LoadingDialog && dialog.isShowing());
        assertFalse(feedback.isFinishing());

        // Two seconds of looper time cover that delayed work: the toast is posted, the dialog is
        // dismissed and the activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("意见已提交~", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void clearingTheCacheShowsTheDialogThenTheToast() {
        main.findViewById(R.id.tv_clear).performClick();
        // The clear button is disabled while the dialog shows, and the check after the delay
        // expects it enabled again.
        assertFalse(main.findViewById(R.id.tv_clear).isEnabled());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // 1500 ms of looper time cover the clear's delay. After it the dialog is gone and the
        // toast has been posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(dialog.isShowing());
        assertEquals("已清理！", ShadowToast.getTextOfLatestToast());
        assertTrue(main.findViewById(R.id.tv_clear).isEnabled());
    }

    @Test
    public void aboutClosesWithItsIcon() {
        AbutActivity about = AppTestSupport.open(main, main.findViewById(R.id.tv_abut), AbutActivity.class);
        // Tapping iv_close must finish the about activity.
        about.findViewById(R.id.iv_close).performClick();
        assertTrue(about.isFinishing());
    }
}
