/*
 * Recording runs across two calls. startRecording stores the audio choice and asks for capture
 * permission, and the activity must then pass its result into onActivityResult. That method builds
 * the recorder, mirrors the screen onto the recorder's surface through a virtual display, and
 * starts recording. stopRecording ends the video, offers it through a FileProvider chooser, and
 * calls release, which can also be called on its own. Every recording of one instance goes to the
 * same cache file.
 */
package com.galririo.unity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;

import com.galririo.common.Logger;

import java.io.File;
import java.io.IOException;

/**
 * Records the game screen, with the microphone when allowed, into a video through MediaProjection,
 * and offers the video for sharing when the recording stops. Needs API 21.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class ScreenRecorder {
    /**
     * Lets onActivityResult tell its own result apart from the activity's other results.
     */
    private static final int REQUEST_SCREEN_CAPTURE = 11;

    private final Activity activity;
    private final MediaProjectionManager projectionManager;
    private final File file;
    private boolean audio;
    private MediaRecorder recorder;
    private MediaProjection projection;
    private VirtualDisplay display;

    ScreenRecorder(Activity activity) throws IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw new IOException("Screen capture needs API 21");
        }
        this.activity = activity;
        projectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        file = File.createTempFile("game", ".mp4", activity.getCacheDir());
    }

    /** Asks the user for the screen capture; recording starts in onActivityResult. */
    void startRecording(boolean audio) {
        this.audio = audio;
        activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_SCREEN_CAPTURE);
    }

    boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SCREEN_CAPTURE) {
            // False tells the caller the result belongs to another request and still has to be
            // handled.
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            try {
                start(projectionManager.getMediaProjection(resultCode, data));
            } catch (IOException | RuntimeException e) {
                Logger.warnWithException(e, "Screen recording could not start");
                // Frees whatever start had already made, for example a prepared recorder with no
                // display yet.
                release();
            }
        }
        return true;
    }

    private void start(MediaProjection mediaProjection) throws IOException {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        recorder = new MediaRecorder();
        // MediaRecorder needs its sources set before setOutputFormat and its encoders after it.
        // When audio is off, both the audio source and the audio encoder are skipped, so the file
        // holds only a video track.
        if (audio) {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        if (audio) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        // The video matches the display's pixel size, for example 1080 by 1920, at 30 frames per
        // second and 4 * 1024 * 1024 = 4194304 bits per second.
        recorder.setVideoSize(metrics.widthPixels, metrics.heightPixels);
        recorder.setVideoFrameRate(30);
        recorder.setVideoEncodingBitRate(4 * 1024 * 1024);
        // prepare must come before getSurface, which supplies the surface the virtual display
        // draws into.
        recorder.prepare();
        projection = mediaProjection;
        display = projection.createVirtualDisplay("game", metrics.widthPixels, metrics.heightPixels,
                metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
        recorder.start();
    }

    /** Stops a running recording and offers the video for sharing. */
    void stopRecording() {
        // A null recorder means nothing is recording, so a second stop does nothing.
        if (recorder != null) {
            try {
                recorder.stop();
                Intent share = new Intent(Intent.ACTION_SEND)
                        .setType("video/mp4")
                        .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "com.galririo.fileprovider", file))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(share, null));
            } catch (RuntimeException e) {
                Logger.warnWithException(e, "Screen recording could not be shared");
            }
            release();
        }
    }

    void release() {
        // The display is freed first so it stops drawing into the recorder's surface. Each field
        // is nulled afterwards so a later call skips it.
        if (display != null) {
            display.release();
            display = null;
        }
        if (projection != null) {
            projection.stop();
            projection = null;
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
