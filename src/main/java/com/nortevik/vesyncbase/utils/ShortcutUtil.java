/*
 * Adds, updates and checks for home-screen shortcuts, branching on Android O. From O on it works
 * through ShortcutManager and identifies a shortcut by its id. Before O it talks to the launcher
 * directly: it sends an install broadcast, queries the launcher's favorites provider, and
 * identifies a shortcut by its label. Callers must therefore pass both the id and the label of the
 * same shortcut for the results to match across versions.
 */
package com.nortevik.vesyncbase.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ShortcutUtil {
    public static void addShortcut(Context context, String shortcutId, int shortcutIconResId, String shortcutShortLabel, Intent shortcutIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An empty id is turned away up front because ShortcutInfo.Builder requires a
            // non-empty id.
            if (TextUtils.isEmpty(shortcutId)) {
                return;
            }
            android.content.pm.ShortcutManager shortcutManager = (android.content.pm.ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
            android.content.pm.ShortcutInfo info = new android.content.pm.ShortcutInfo.Builder(context, shortcutId)
                    .setIcon(Icon.createWithResource(context, shortcutIconResId))
                    .setShortLabel(shortcutShortLabel)
                    .setIntent(shortcutIntent)
                    .build();
            // This only asks the launcher to pin the shortcut, and the user may be asked to
            // confirm. With a null callback the caller learns nothing about the outcome.
            shortcutManager.requestPinShortcut(info, null);

        } else {
            // Before O the id is not used, so the label is the one value that must be present.
            if (TextUtils.isEmpty(shortcutShortLabel)) {
                return;
            }
            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

            // Asks the launcher not to add a second icon when one with the same name already
            // exists.
            intent.putExtra("duplicate", false);
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutShortLabel);
            Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(context, shortcutIconResId);
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            context.sendBroadcast(intent);
        }
    }

    public static void updateShortcut(Context context, String shortcutId, int shortcutIconResId, String shortcutShortLabel, Intent shortcutIntent) {
        // There is no branch for earlier versions; there the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (TextUtils.isEmpty(shortcutId)) {
                return;
            }
            android.content.pm.ShortcutManager shortcutManager = (android.content.pm.ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
            android.content.pm.ShortcutInfo info = new android.content.pm.ShortcutInfo.Builder(context, shortcutId)
                    .setIcon(Icon.createWithResource(context, shortcutIconResId))
                    .setShortLabel(shortcutShortLabel)
                    .setIntent(shortcutIntent)
                    .build();
            List<android.content.pm.ShortcutInfo> shortcutInfoList = new ArrayList<>();
            shortcutInfoList.add(info);
            List<String> ids = new ArrayList<>();
            ids.add(shortcutId);
            // Enabling the id first means a shortcut that was disabled is switched back on before
            // its icon, label and intent are replaced.
            shortcutManager.enableShortcuts(ids);
            shortcutManager.updateShortcuts(shortcutInfoList);
        }
    }

    public static boolean hasShortcut(Context context, String shortcutId, String shortcutTitle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (TextUtils.isEmpty(shortcutId)) {
                return false;
            }
            android.content.pm.ShortcutManager shortcutManager = (android.content.pm.ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
            // Only pinned shortcuts are checked, so dynamic or manifest shortcuts with the same id
            // are not seen here.
            List<android.content.pm.ShortcutInfo> shortcutInfoList = shortcutManager.getPinnedShortcuts();
            for (android.content.pm.ShortcutInfo shortcutInfo : shortcutInfoList) {
                if (shortcutId.equals(shortcutInfo.getId())) {
                    return true;
                }
            }
            return false;

        } else {
            if (TextUtils.isEmpty(shortcutTitle)) {
                return false;
            }
            ContentResolver cr = context.getContentResolver();
            // The pre-O lookup matches on the trimmed title in the launcher's favorites table. Any
            // other shortcut with the same title therefore also counts as a match.
            Uri CONTENT_URI = Uri.parse("content://com.android.launcher.settings/favorites?notify=true");
            Cursor c = cr
                    .query(CONTENT_URI, new String[] { "title", "iconResource" },
                            "title=?",
                            new String[] { shortcutTitle.trim() }, null);

            // A null cursor is treated as not found, and the cursor is closed before returning in
            // either case.
            boolean found = c != null && c.getCount() > 0;
            if (c != null) {
                c.close();
            }
            if (found) {
                return true;
            }
        }
        return false;
    }
}
