// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves:
// the options of one selection, then forResult() opens the device's gallery or camera through
// PictureSelectorActivity, whose result (the chosen media, see PictureSelector.obtainMultipleResult)
// comes back to the activity's onActivityResult or to a listener. Also previews media full screen.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private final int mChooseMode;
    private final boolean mCamera;
    private int mMaxSelectNum = 9;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private boolean mIsCamera = true;
    private boolean mGif;
    private boolean mCompress;
    private int mMinimumCompressSize = 100;
    private String mOutputCameraPath;
    private ImageEngine mImageEngine;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        mSelector = selector;
        mChooseMode = chooseMode;
        mCamera = camera;
    }

    // The setters that only return this set options of the library's own gallery, camera and
    // preview screens (look, grid, cropping, sounds, downloads). Here the device's gallery and
    // camera take those screens' place with their own options, and the preview has no download.

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** Whether the gallery also offers the camera. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        mIsCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    /** The folder new photos and videos are saved in. */
    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        mOutputCameraPath = outputCameraPath;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    /** Whether chosen pictures larger than minimumCompressSize get a smaller JPEG copy. */
    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    /** Whether GIFs may be chosen too. */
    public PictureSelectionModel isGif(boolean isGif) {
        mGif = isGif;
        return this;
    }

    /** In KB. */
    public PictureSelectionModel minimumCompressSize(int size) {
        mMinimumCompressSize = size;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        mImageEngine = engine;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean notPreviewDownload) {
        return this;
    }

    private Intent selectorIntent(Activity activity) {
        int max = mSelectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, mMaxSelectNum);
        return new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_CAMERA, mCamera)
                .putExtra(PictureSelectorActivity.EXTRA_CHOOSE_MODE, mChooseMode)
                .putExtra(PictureSelectorActivity.EXTRA_MAX_SELECT_NUM, max)
                .putExtra(PictureSelectorActivity.EXTRA_OFFER_CAMERA, mIsCamera)
                .putExtra(PictureSelectorActivity.EXTRA_GIF, mGif)
                .putExtra(PictureSelectorActivity.EXTRA_COMPRESS, mCompress)
                .putExtra(PictureSelectorActivity.EXTRA_MIN_COMPRESS_KB, mMinimumCompressSize)
                .putExtra(PictureSelectorActivity.EXTRA_OUTPUT_PATH, mOutputCameraPath);
    }

    /** The chosen media come back to the activity's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        Activity activity = mSelector.getActivity();
        if (activity == null) return;
        activity.startActivityForResult(selectorIntent(activity), requestCode);
    }

    /** The chosen media (or the cancel) go to listener. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = mSelector.getActivity();
        if (!(activity instanceof FragmentActivity)) {
            if (listener != null) listener.onCancel();
            return;
        }
        ResultFragment fragment = new ResultFragment();
        fragment.mRequest = selectorIntent(activity);
        fragment.mListener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, ResultFragment.class.getName()).commitAllowingStateLoss();
    }

    /** Receives the selector's result for forResult(listener). */
    public static class ResultFragment extends Fragment {
        private static final int REQUEST = 0x5E1;
        Intent mRequest;
        OnResultCallbackListener<LocalMedia> mListener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null && mRequest != null) startActivityForResult(mRequest, REQUEST);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST) return;
            if (mListener != null) {
                if (resultCode == Activity.RESULT_OK) mListener.onResult(PictureSelector.obtainMultipleResult(data));
                else mListener.onCancel();
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** Shows the media full screen from position on; a tap shows the next, after the last it closes. */
    public void openExternalPreview(final int position, final List<LocalMedia> medias) {
        final Activity activity = mSelector.getActivity();
        if (activity == null || medias == null || medias.isEmpty()) return;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        final ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView index = new TextView(activity);
        index.setTextColor(Color.WHITE);
        index.setPadding(0, 0, 0, (int) (24 * activity.getResources().getDisplayMetrics().density));
        root.addView(index, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        final int[] current = {Math.max(0, Math.min(medias.size() - 1, position))};
        final Runnable show = new Runnable() {
            @Override
            public void run() {
                LocalMedia media = medias.get(current[0]);
                String path = media == null ? null : media.getPath();
                index.setText((current[0] + 1) + "/" + medias.size());
                if (path != null && mImageEngine != null) mImageEngine.loadImage(activity, path, image);
                else if (path != null && new File(path).isFile()) image.setImageBitmap(BitmapFactory.decodeFile(path));
                else image.setImageDrawable(null);
            }
        };
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current[0] + 1 >= medias.size()) {
                    dialog.dismiss();
                } else {
                    current[0]++;
                    show.run();
                }
            }
        });
        dialog.setContentView(root);
        show.run();
        dialog.show();
    }

    /** Plays a video file or URL in the device's player. */
    public void externalPictureVideo(String path) {
        mSelector.view(path, "video/*");
    }
}
