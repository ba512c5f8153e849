// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves:
// the entry point: choose media from the gallery or take them with the camera (through
// PictureSelectionModel), preview chosen pictures, play a video or audio file, and read the media
// chosen from the result Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    static final String EXTRA_RESULT_MEDIA = "extra_result_media";

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    Activity getActivity() {
        return mActivity;
    }

    /** Choose media of the given kind (PictureMimeType.ofImage() ...) from the device's gallery. */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    /** Take a picture (or video, or sound) with the device's camera or recorder. */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    /** Starts a model for previewing, in the given style. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, PictureMimeType.ofImage(), false).theme(themeStyleId);
    }

    /** Plays a video file or URL in the device's player. */
    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    /** Plays an audio file or URL in the device's player. */
    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    void view(String path, String type) {
        if (path == null || mActivity == null) return;
        Uri uri;
        if (path.contains("://")) {
            uri = Uri.parse(path);
        } else {
            try {
                uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileProvider", new File(path));
            } catch (IllegalArgumentException e) {
                uri = Uri.fromFile(new File(path));
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("PictureSelector", "no player for " + path);
        }
    }

    /** The media in a result Intent (from the selector, or a plain one holding content URIs). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        ArrayList<LocalMedia> media = data.getParcelableArrayListExtra(EXTRA_RESULT_MEDIA);
        if (media != null) return media;
        for (Uri uri : uris(data)) {
            LocalMedia item = new LocalMedia();
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            item.setPath(path);
            item.setRealPath(path);
            item.setMimeType(data.getType());
            result.add(item);
        }
        return result;
    }

    /** The Intent a selection result is handed back in. */
    public static Intent putIntentResult(List<LocalMedia> data) {
        // The callers that ask with a request code read the files' paths under "SELECTED_PHOTOS".
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia item : data) paths.add(item.getCompressPath() != null ? item.getCompressPath() : item.getPath());
        return new Intent().putParcelableArrayListExtra(EXTRA_RESULT_MEDIA, new ArrayList<>(data))
                .putStringArrayListExtra("SELECTED_PHOTOS", paths);
    }

    static List<Uri> uris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        }
        if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
        return uris;
    }
}
