// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves:
// the selection itself. It hands the choice to the device: its gallery (ACTION_GET_CONTENT, with
// the camera offered beside it when asked) or its camera / recorder, writing into a new file. The
// media picked (content copied into files; pictures over the size limit compressed when asked)
// go back as its result, read with PictureSelector.obtainMultipleResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {

    static final String EXTRA_CAMERA = "picture_camera";
    static final String EXTRA_CHOOSE_MODE = "picture_choose_mode";
    static final String EXTRA_MAX_SELECT_NUM = "picture_max_select_num";
    static final String EXTRA_OFFER_CAMERA = "picture_offer_camera";
    static final String EXTRA_GIF = "picture_gif";
    static final String EXTRA_COMPRESS = "picture_compress";
    static final String EXTRA_MIN_COMPRESS_KB = "picture_min_compress_kb";
    static final String EXTRA_OUTPUT_PATH = "picture_output_path";

    private static final int REQUEST_CHOOSE = 1;
    private static final String STATE_CAMERA_PATH = "camera_path";

    private String mCameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCameraPath = savedInstanceState.getString(STATE_CAMERA_PATH);
            return;
        }
        Intent in = getIntent();
        int mode = in.getIntExtra(EXTRA_CHOOSE_MODE, PictureMimeType.ofImage());
        Intent request;
        if (in.getBooleanExtra(EXTRA_CAMERA, false)) {
            request = captureIntent(mode);
        } else {
            // Unlike PictureSelector's own activity, which shows its media in an in-app album
            // grid, this stub passes the choice to whichever app answers the content request, so
            // browsing, previewing and ordering are left to that app.
            request = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(
                    mode == PictureConfig.TYPE_VIDEO ? "video/*" : mode == PictureConfig.TYPE_AUDIO ? "audio/*" : "image/*");
            if (mode == PictureConfig.TYPE_IMAGE && !in.getBooleanExtra(EXTRA_GIF, false)) {
                request.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp"});
            }
            if (in.getIntExtra(EXTRA_MAX_SELECT_NUM, 1) > 1) request.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            if (in.getBooleanExtra(EXTRA_OFFER_CAMERA, false)) {
                request = Intent.createChooser(request, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureIntent(mode)});
            }
        }
        try {
            startActivityForResult(request, REQUEST_CHOOSE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAMERA_PATH, mCameraPath);
    }

    /** Takes a picture, video or sound; pictures and videos go into a new file (mCameraPath). */
    private Intent captureIntent(int mode) {
        if (mode == PictureConfig.TYPE_AUDIO) return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        boolean video = mode == PictureConfig.TYPE_VIDEO;
        String dirPath = getIntent().getStringExtra(EXTRA_OUTPUT_PATH);
        File dir = dirPath != null ? new File(dirPath) : getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = getCacheDir();
        dir.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT).format(new Date());
        File file = new File(dir, (video ? "VID_" : "IMG_") + stamp + (video ? ".mp4" : ".jpg"));
        mCameraPath = file.getPath();
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        return new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CHOOSE) return;
        List<LocalMedia> media = new ArrayList<>();
        File camera = mCameraPath == null ? null : new File(mCameraPath);
        if (resultCode == RESULT_OK) {
            List<Uri> uris = data == null ? new ArrayList<Uri>() : PictureSelector.uris(data);
            int max = getIntent().getIntExtra(EXTRA_MAX_SELECT_NUM, 1);
            // A content request carries no count limit, so items picked past EXTRA_MAX_SELECT_NUM
            // are silently dropped here. PictureSelector's album stops the user at the limit while
            // they select.
            for (int i = 0; i < uris.size() && i < max; i++) {
                LocalMedia item = fromUri(uris.get(i));
                if (item != null) media.add(item);
            }
            if (media.isEmpty() && camera != null && camera.length() > 0) media.add(fromFile(camera, null));
        }
        if (camera != null && camera.length() == 0) camera.delete();
        if (media.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            if (getIntent().getBooleanExtra(EXTRA_COMPRESS, false)) {
                for (LocalMedia item : media) compress(item);
            }
            setResult(RESULT_OK, PictureSelector.putIntentResult(media));
        }
        finish();
    }

    private LocalMedia fromFile(File file, String mimeType) {
        LocalMedia item = new LocalMedia();
        item.setPath(file.getPath());
        item.setRealPath(file.getPath());
        if (mimeType == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        }
        item.setMimeType(mimeType != null ? mimeType : "image/jpeg");
        return item;
    }

    /** A file URI as it is; content is copied into a file of its own. */
    private LocalMedia fromUri(Uri uri) {
        if ("file".equals(uri.getScheme())) return fromFile(new File(uri.getPath()), null);
        String name = null;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        } catch (RuntimeException e) {
            // no name: one is made below
        }
        if (name == null) name = "media_" + System.currentTimeMillis();
        File dir = new File(getCacheDir(), "picture_selector");
        dir.mkdirs();
        File file = new File(dir, System.nanoTime() + "_" + name.replaceAll("[/\\\\]", "_"));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return fromFile(file, getContentResolver().getType(uri));
    }

    /** A picture over the size limit gets a JPEG copy at most 1600 px on its longer side. */
    private void compress(LocalMedia item) {
        if (PictureMimeType.getMimeType(item.getMimeType()) != PictureConfig.TYPE_IMAGE) return;
        File source = new File(item.getRealPath());
        if (source.length() <= getIntent().getIntExtra(EXTRA_MIN_COMPRESS_KB, 100) * 1024L) {
            // Under the limit the picture itself stands as its compressed copy.
            item.setCompressPath(source.getPath());
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= 1600) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) return;
        File dir = new File(getCacheDir(), "picture_selector");
        dir.mkdirs();
        File target = new File(dir, "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) item.setCompressPath(target.getPath());
        } catch (IOException e) {
            target.delete();
        } finally {
            bitmap.recycle();
        }
    }
}
