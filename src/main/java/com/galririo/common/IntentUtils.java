/*
 * Static helpers around Android system services and intents: reading this app's version, showing
 * or hiding the soft keyboard, tinting the recents entry, and launching settings, Facebook, email,
 * camera and image-picker activities. The camera path chains createImageFile with a FileProvider
 * URI and per-version write grants before starting the capture, and returns that URI so the caller
 * can read the photo later. Most lookup failures are swallowed or logged, and callers get 0, null
 * or false instead of an exception.
 */
package com.galririo.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galririo.R;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class IntentUtils {

    /**
     * Returns 0 when the package lookup fails; the failure goes to Logger.errorWithException,
     * which also reports it to Crashlytics.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.errorWithException(e, "App version code retrival failed");
        }
        return versionCode;
    }

    /**
     * Same lookup as getVersionCode, but the fallback is null, so callers must handle a missing
     * name.
     */
    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.errorWithException(e, "App version name retrival failed");
        }
        return versionName;
    }

    /**
     * Toggling shows the keyboard if it is hidden and hides it if it is shown; SHOW_IMPLICIT marks
     * the show as not explicitly requested by the user.
     */
    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Task descriptions exist only from API 21, so older devices are skipped; the null label and
     * icon keep the app's defaults and only the recents color changes.
     */
    public static void setTaskDescriptionColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.setTaskDescription(new ActivityManager.TaskDescription(null, null, ContextCompat.getColor(activity, R.color.colorPrimaryDark)));
        }
    }

    public static void openAppSettings(Context context){
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * Without a page name the base Facebook address is opened. If the Facebook app is installed
     * and enabled, the web URL is percent-encoded into the href parameter of its fb scheme link;
     * otherwise, or if that launch or the encoding fails, the plain web URL is opened with
     * ACTION_VIEW.
     */
    public static void openFacebookPage(Context context, String pageName) {
        String facebookBasePath = "https://www.facebook.com/";
        String facebookPath = facebookBasePath;
        boolean versionedFacebookAppInstalled = false;

        if (pageName != null) {
            facebookPath = facebookBasePath + pageName;
        }

        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    "com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("fb://facewebmodal/f?href=" +
                                URLEncoder.encode(facebookPath, "UTF-8"))));
                // Set only after startActivity returns, so an ActivityNotFoundException leaves it
                // false and the browser fallback below still runs.
                versionedFacebookAppInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        } catch (ActivityNotFoundException ignored) {
        } catch (UnsupportedEncodingException ignored) {
        }

        if (!versionedFacebookAppInstalled) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookPath)));
        }
    }

    /**
     * SENDTO with a bare mailto URI limits the chooser to email apps; an empty address or subject
     * is left out, and if no app can handle the intent the method returns silently.
     */
    public static void sendEmail(Context context, String sendDialogTitle, String address, String subject) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        if (!TextUtils.isEmpty(address)) emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { address });
        if (!TextUtils.isEmpty(subject))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(emailIntent, sendDialogTitle));
        }
    }

    /**
     * createTempFile inserts random characters between the prefix and the .jpg suffix, so two
     * calls in the same second still get distinct files; Locale.US keeps the timestamp in ASCII
     * digits.
     */
    public static File createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp;
        // The external cache directory can be null when shared storage is unavailable, so the
        // internal cache is used instead.
        File storageDir = context.getExternalCacheDir();
        if (null == storageDir) {
            storageDir = context.getCacheDir();
        }

        File folder = new File(storageDir, "images");
        // mkdirs also returns false when the folder already exists; if the folder truly cannot be
        // made, createTempFile throws IOException.
        folder.mkdirs();
        File image = File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                folder      /* directory */
        );

        return image;
    }

    /**
     * Mirrors createImageFile with a VID_ prefix, an .mp4 suffix and a videos folder in the same
     * cache directory.
     */
    public static File createVideoFile(Context context) throws IOException {
        // Create an video file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String videoFileName = "VID_" + timeStamp;
        File storageDir = context.getExternalCacheDir();
        if (null == storageDir) {
            storageDir = context.getCacheDir();
        }

        File folder = new File(storageDir, "videos");
        folder.mkdirs();
        File video = File.createTempFile(videoFileName,  /* prefix */
                ".mp4",         /* suffix */
                folder      /* directory */
        );

        return video;
    }

    /**
     * Returns the content URI the camera will write to, or null when the fragment has no context,
     * no app handles image capture, or the file cannot be created; getUriForFile throws
     * IllegalArgumentException if no FileProvider is configured for the given authority.
     */
    public static Uri takePhoto(android.support.v4.app.Fragment fragment, int requestCode) {
        Context context = fragment.getContext();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (context != null && takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            try {
                // Create the File where the photo should go
                File photoFile = createImageFile(context);
                Uri photoURI = FileProvider.getUriForFile(
                        context, "com.galririo.fileprovider", photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                // From API 21 the platform copies EXTRA_OUTPUT into the ClipData of capture
                // intents, so the flag alone grants write access; on 16 to 20 the ClipData is set
                // by hand so the flag applies to it; earlier versions need an explicit grant to
                // every package that can handle the intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    takePictureIntent.setClipData(ClipData.newUri(context.getContentResolver(), "Photo", photoURI));
                    // we will write to this uri
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    List<ResolveInfo> resInfoList =
                            context.getPackageManager()
                                    .queryIntentActivities(takePictureIntent,
                                            PackageManager.MATCH_DEFAULT_ONLY);

                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        context.grantUriPermission(
                                packageName,
                                photoURI,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                }

                // The camera writes into photoURI rather than returning the image in the result,
                // so the caller must keep the returned URI until onActivityResult.
                fragment.startActivityForResult(takePictureIntent, requestCode);
                return photoURI;
            } catch (IOException ignored) {
            }
        }

        return null;
    }

    /**
     * The chooser result arrives in the fragment's onActivityResult with requestCode, and the
     * picked image's URI is in the result data.
     */
    public static void pickImage(android.support.v4.app.Fragment fragment, int requestCode) {
        Intent intent = new Intent();
        intent.setType("image/jpg");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        fragment.startActivityForResult(Intent.createChooser(intent, fragment.getString(R.string.select_image)), requestCode);
    }

    public static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }
}
