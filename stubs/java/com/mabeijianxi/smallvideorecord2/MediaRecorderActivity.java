// Stand-in for small-video-record2's MediaRecorderActivity (com.mabeijianxi.smallvideorecord2), the
// camera screen that records a small video: a plain stand-in for the camera. The recording is the
// video file named by the system property smallvideo.record: it is copied into the video cache
// folder (JianXiCamera) and returned as RESULT_OK with its path in "video_uri". With no such file
// nothing is recorded and the screen returns RESULT_CANCELED.
package com.mabeijianxi.smallvideorecord2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class MediaRecorderActivity extends Activity {
    public static final String RECORD_PROPERTY = "smallvideo.record";
    public static final String MEDIA_RECORDER_CONFIG_KEY = "media_recorder_config_key";
    public static final String VIDEO_URI = "video_uri";
    private static final String TAG = "MediaRecorderActivity";

    public static void goSmallVideoRecorder(Fragment fragment, MediaRecorderConfig config, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), MediaRecorderActivity.class)
                .putExtra(MEDIA_RECORDER_CONFIG_KEY, config);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String source = System.getProperty(RECORD_PROPERTY);
        if (source == null || !new File(source).isFile()) {
            Log.w(TAG, "no recording (set " + RECORD_PROPERTY + ")");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String cache = JianXiCamera.getVideoCachePath();
        File dir = cache != null ? new File(cache) : getCacheDir();
        File video = new File(dir, System.currentTimeMillis() + ".mp4");
        try {
            dir.mkdirs();
            Files.copy(new File(source).toPath(), video.toPath(), StandardCopyOption.REPLACE_EXISTING);
            setResult(RESULT_OK, new Intent().putExtra(VIDEO_URI, video.getAbsolutePath()));
        } catch (IOException e) {
            Log.e(TAG, "recording failed: " + e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
