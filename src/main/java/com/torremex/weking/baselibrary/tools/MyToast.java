/*
 * Shows a short toast with the application context from utilcode's Utils, so callers pass no
 * Context.
 */
package com.torremex.weking.baselibrary.tools;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class MyToast {
    public static void showText(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
