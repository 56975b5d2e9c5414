package com.torremex.weking.baselibrary.tools;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Asks for runtime permissions. The answer comes back through a fragment without a view that is
 * added to the activity for the request and removed once the result is in.
 */
public class ActivityResultTools {
    private final AppCompatActivity activity;

    public interface OnPermissionListener {
        void onResult(boolean isGranted, String[] permissions);
    }

    public ActivityResultTools(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls back at once with true when every permission is already granted; otherwise requests
     * them and calls back with true only if all of them were granted.
     */
    public void startPermission(String[] permissions, int requestCode, OnPermissionListener listener) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.onResult(true, permissions);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        fragment.requestPermissions(permissions, requestCode);
    }

    public static class PermissionFragment extends Fragment {
        private OnPermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (listener != null) {
                listener.onResult(granted, permissions);
            }
        }
    }
}
