/*
 * Starts share and clipboard actions from an Activity, either through a system chooser for any app
 * or aimed at one installed package. Both share methods build an intent and resolve a target with
 * findTargetIntent when a package name is given. They then wrap the intent in a chooser titled
 * with the app name and start it for a result. After each started share, finishShare clears
 * shareInProgress, and startShareTimer schedules it to become true 3500 ms later, with at most one
 * such task pending.
 */
package com.beldafen.sculpture.idle.statue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.List;

public class ShareUtils {
    /**
     * Both share methods pass this request code to startActivityForResult.
     */
    public static final int REQUEST_SHARE_TEXT = 10;
    public static final int REQUEST_SHARE_IMAGE = 11;
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String WHATSAPP_PACKAGE = "com.whatsapp";

    private static Thread workerThread;
    /**
     * Bound to the Looper of the thread that first loads this class. pendingResetTask runs on that
     * Looper.
     */
    private final static Handler mainHandler = new Handler();

    private final static String TEXT_MIME_TYPE = "text/plain";
    private final static String IMAGE_MIME_TYPE = "image/*";

    /**
     * label is used only for the toast, and the clip's own label is always the fixed text Label.
     * With no clipboard service, nothing is copied or shown.
     */
    public static void copyToClipboard(Context context, String text, String label) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            if (!TextUtils.isEmpty(label)) {
                Toast.makeText(context, label, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns false when activity is null or when packageName has no matching share activity. A
     * null packageName uses the generic text/plain ACTION_SEND intent instead.
     */
    public static boolean shareText(Activity activity, String packageName, String content) {
        if (activity == null) {
            return false;
        }

        Intent shareIntent = null;
        if (packageName != null) {
            shareIntent = findTargetIntent(activity, packageName);
        } else {
            shareIntent = createShareIntent(activity, TEXT_MIME_TYPE);
        }

        if (shareIntent == null) {
            return false;
        }

        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        Intent chooserIntent = Intent.createChooser(shareIntent, activity.getText(R.string.app_name));
        activity.startActivityForResult(chooserIntent, REQUEST_SHARE_TEXT);
        finishShare(activity);
        return true;
    }

    /**
     * Needs an existing file at path. From API 24 the file becomes a content URI through
     * FileProvider with the authority packageName + .provider, which must match a provider
     * declared for the app. Otherwise getUriForFile throws, the exception is dropped and the
     * method returns false. Older releases use a file URI.
     */
    private static boolean shareImage(Activity activity, String packageName, String content, String path) {
        if (activity == null) {
            return false;
        }

        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File imgDir = new File(path);
        if (!imgDir.exists()) {
            return false;
        }
        Log.v("funnyshare","shareUtils img路径： "+imgDir.getAbsolutePath());
        Uri imgUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                imgUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", imgDir);
            else {
                imgUri = Uri.fromFile(imgDir);
            }
        } catch (Exception ex) {

        }

        if (imgUri == null) {
            Log.v("funnyshare","shareUtils img路径： =null");
            return false;
        }


        Intent shareIntent = null;
        if (packageName != null) {
            shareIntent = findTargetIntent(activity, packageName);
        } else {
            shareIntent = new Intent(Intent.ACTION_VIEW);
        }

        if (shareIntent == null) {
            return false;
        }


        shareIntent.setType(IMAGE_MIME_TYPE);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
        if (!TextUtils.isEmpty(content)) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        }
        Intent chooserIntent = Intent.createChooser(shareIntent, activity.getText(R.string.app_name));
        activity.startActivityForResult(chooserIntent, REQUEST_SHARE_TEXT);
        finishShare(activity);
        return true;
    }

    private static void finishShare(final Activity activity) {
        shareInProgress = false;
        startShareTimer();
    }

    /**
     * Each intent built here carries the app name as subject and title, plus
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private static Intent createShareIntent(Context context, String mimeType) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(mimeType);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.app_name));
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return shareIntent;
    }

    /**
     * Matches on the package of each resolved activity. Image-capable activities come before text
     * ones, so for a package with both, the first image entry supplies the component. The returned
     * intent is always a text/plain ACTION_SEND aimed at that exact activity, and null means the
     * package has no match.
     */
    public static Intent findTargetIntent(Context context, String packageName) {
        Intent processTextIntent = createShareIntent(context, TEXT_MIME_TYPE);
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> textActList = manager.queryIntentActivities(processTextIntent, 0);

        //查找图片
        Intent processImageIntent = createShareIntent(context, IMAGE_MIME_TYPE);
        manager = context.getPackageManager();
        List<ResolveInfo> imgActList = manager.queryIntentActivities(processImageIntent, 0);

        // processTextAppList is the same list object as imgActList, so addAll grows the image
        // result in place.
        List<ResolveInfo> processTextAppList = imgActList;
        processTextAppList.addAll(textActList);

        for (ResolveInfo app : processTextAppList) {
            ActivityInfo activityInfo = app.activityInfo;
            if (TextUtils.equals(packageName, activityInfo.packageName)) {
                //去掉FB的图片分享
                Intent shareIntent = null;
                if (TextUtils.equals(packageName, FACEBOOK_PACKAGE)) {
                    shareIntent = createShareIntent(context, TEXT_MIME_TYPE);
                } else {
                    shareIntent = new Intent(processTextIntent);
                }

                shareIntent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName,
                        activityInfo.name));
                return shareIntent;
            }
        }

        return null;
    }

    private static boolean shareInProgress;

    public static boolean isShareInProgress() {
        return shareInProgress;
    }

    /**
     * recycle first removes any earlier pending task, so repeated shares restart the 3500 ms wait
     * instead of stacking runs.
     */
    public static void startShareTimer() {
        recycle();
        pendingResetTask = new Runnable() {
            @Override
            public void run() {
                shareInProgress = true;
            }
        };

        mainHandler.postDelayed(pendingResetTask, 3500);
    }

    public static void recycle() {
        if (pendingResetTask != null) {
            mainHandler.removeCallbacks(pendingResetTask);
            pendingResetTask = null;
        }
    }

    private static Runnable pendingResetTask;
}
