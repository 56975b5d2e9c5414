/*
 * Drives the service picker opened from the speed tab's ll_change_service row. rows finds the
 * picker's RecyclerView by a depth-first search of the window and collects each row's cl_root. The
 * fill color of that view's GradientDrawable background tells whether the row is selected. The
 * test picks a row, then checks SpeedBean, the speed tab's label and a reopened picker for the
 * same choice.
 */
package com.melnovio.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnovio.module_main.bean.SpeedBean;
import com.melnovio.module_main.ui.activity.MainActivity;
import com.melnovio.module_main.ui.activity.ReplaceServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReplaceServiceTest {
    /**
     * Opaque ARGB fill carried by the selected row's background. selected compares against it
     * exactly.
     */
    private static final int SELECTED = 0xFF303030;

    @Before
    public void setUp() {
        AppTestSupport.freshApp();
    }

    private ReplaceServiceActivity openList(MainActivity main) {
        return AppTestSupport.open(main, main.findViewById(R.id.ll_change_service), ReplaceServiceActivity.class);
    }

    /**
     * The rows of the service list, each its ConstraintLayout (cl_root).
     */
    private List<View> rows(ReplaceServiceActivity list) {
        RecyclerView recycler = findRecycler(list.getWindow().getDecorView());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(recycler.getChildAt(i).findViewById(R.id.cl_root));
        }
        return rows;
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView found, or null when
     * the tree has none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String name(View row) {
        return AppTestSupport.texts(row).get(0);
    }

    private static boolean selected(View row) {
        // Casts the row background to GradientDrawable, so any other drawable throws
        // ClassCastException. Only the default color of its ColorStateList is compared.
        return ((GradientDrawable) row.getBackground()).getColor().getDefaultColor() == SELECTED;
    }

    @Test
    public void choosingAServiceWritesItIntoSpeedBeanAndTheSpeedTab() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ReplaceServiceActivity list = openList(main);
        List<View> rows = rows(list);
        assertEquals(6, rows.size());
        assertEquals("中国", name(rows.get(0)));
        assertTrue(selected(rows.get(0)));

        // Row 3 is chosen. Its service is expected to carry no URIs, which is why both URIs are
        // asserted null below.
        rows.get(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(list.isFinishing());
        SpeedBean bean = SpeedBean.builder();
        assertEquals("日本", bean.getServiceName());
        assertEquals(R.drawable.riban, bean.getServiceIcon());
        assertNull(bean.getSpeedYanciUri());
        assertNull(bean.getSpeedDownloadUri());
        // Reads the service name from the second child of ll_change_service, so this depends on
        // that row's layout order.
        TextView name = (TextView) ((ViewGroup) main.findViewById(R.id.ll_change_service)).getChildAt(1);
        assertEquals("日本", name.getText().toString());

        int chosen = 0;
        // A reopened picker must mark exactly one row, the chosen one, and no longer the first row
        // as well.
        for (View row : rows(openList(main))) {
            if (selected(row)) {
                chosen++;
                assertEquals("日本", name(row));
            }
        }
        assertEquals(1, chosen);
    }
}
