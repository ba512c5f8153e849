/*
 * Starts image capture and selection, either through the system camera intent writing into a
 * prepared file Uri, or through the PictureSelector library for gallery picking, in-library
 * capture and preview. The file-based entry points create an empty target file under the app path
 * and wrap it in a FileProvider Uri on API 24+ or a file Uri below. They then fire the intent and
 * may return the path so the caller can read the photo once the result arrives. Library entry
 * points deliver results to a listener or, when it is null, through onActivityResult with the
 * given request code.
 */
package com.dradabex.allapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlideEngine;
import com.dradabex.ymlibrary.utils.common.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class TakePhotoUtils {

	/**
	 * Default request code for the camera intents started here; callers match it in
	 * onActivityResult.
	 */
	public static final int TAKE_PHOTO_REQUEST_CODE = 500;

	public static void openSystemBackTakePhotoForResult(Activity activity, Uri uri) {
		openSystemBackTakePhotoForResult(activity, uri, TAKE_PHOTO_REQUEST_CODE);
	}

	/**
	 * 最好使用MediaStore.EXTRA_OUTPUT，设置要保持到Uri文件中,可以保存原始图片质量
	 * 调用该方法相关注意事项：
	 * 1.如果你希望在拍照完成后能回到activity，那么不应用activity应该正确的研究其中的生命周期
	 * 2.你的应用程序应该检查相机的摄像头是否存在
	 */
	public static void openSystemBackTakePhotoForResult(Activity activity, Uri uri, int requestCode) {
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE"); //调用开启摄像头动作
		// The camera app writes the full-size image to this Uri instead of returning only a small
		// bitmap in the result.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		// From API 24 the Uri is a FileProvider content Uri, so the camera app is given a grant
		// flag to access it.
		if (Build.VERSION.SDK_INT >= 24) {
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 最好使用MediaStore.EXTRA_OUTPUT，设置要保持到Uri文件中,可以保存原始图片质量
	 * 调用该方法相关注意事项：
	 * 1.如果你希望在拍照完成后能回到activity，那么不应用activity应该正确的研究其中的生命周期
	 * 2.你的应用程序应该检查相机的摄像头是否存在
	 *
	 * @param activity
	 */
	public static void openSystemFrontTakePhotoForResult(Activity activity, Uri uri) {

		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		// These extras ask for the front camera; only camera apps that read them act on them, and
		// the image still lands at uri under the default request code.
		intent.putExtra("mime_type", "image/jpeg");

		intent.putExtra("android.intent.extras.CAMERA_FACING", 1); // 调用前置摄像头 0是后置摄像头

		intent.putExtra("camerasensortype", 2); // 调用前置摄像头

		if (Build.VERSION.SDK_INT >= 24) {
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}

		activity.startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
	}

	/**
	 * 调用系统后置摄像头，再回调中处理完后
	 * 根据返回onActivityResult（）-》picUri而取出图像并执行图像处理。
	 *
	 * @param activity
	 */
	public static void openSystemBackTakePhotoForResult(Activity activity, String path) {
		final File file = getFuturePhotoFile(path);
		// The authority is the package name plus ".fileProvider"; on API 24+ it must match a
		// FileProvider declared for this app, or getUriForFile throws.
		Uri fileUri = TakePhotoUtils.getPhotoFutureUri(activity, activity.getPackageName() + ".fileProvider", file);
		openSystemBackTakePhotoForResult(activity, fileUri);
	}

	public static void openSystemBackTakePhotoForResult(Activity activity) {
		final File file = getDefaultFuturePhotoFile();
		Uri fileUri = TakePhotoUtils.getPhotoFutureUri(activity, activity.getPackageName() + ".fileProvider", file);
		openSystemBackTakePhotoForResult(activity, fileUri);
	}

	/**
	 * 调用系统后置摄像头，在回调中处理完后
	 * 根据 Uri 取出文件
	 *
	 * @param activity
	 * @return path
	 */
	public static String openSystemBackTakePhotoForResultDefault(Activity activity) {
		final File file = getDefaultFuturePhotoFile();
		Uri fileUri = TakePhotoUtils.getPhotoFutureUri(activity, activity.getPackageName() + ".fileProvider", file);
		openSystemBackTakePhotoForResult(activity, fileUri);
		// Returns the target path so the caller can keep it and load the photo from that file once
		// the result arrives.
		return file.getPath();
	}

	public static String openSystemBackTakePhotoForResultDefault(Activity activity, int requestCode) {
		final File file = getDefaultFuturePhotoFile();
		Uri fileUri = TakePhotoUtils.getPhotoFutureUri(activity, activity.getPackageName() + ".fileProvider", file);
		openSystemBackTakePhotoForResult(activity, fileUri, requestCode);
		// Same as the one-argument form but lets the caller choose the request code to match in
		// onActivityResult.
		return file.getPath();
	}

	public static String openSystemFrontTakePhotoForResultDefault(Activity activity) {
		final File file = getDefaultFuturePhotoFile();
		Uri fileUri = TakePhotoUtils.getPhotoFutureUri(activity, activity.getPackageName() + ".fileProvider", file);
		openSystemFrontTakePhotoForResult(activity, fileUri);
		return file.getPath();
	}

	public static File getDefaultFuturePhotoFile() {
		// The file name is the current time in milliseconds with a ".jpg" extension, placed under
		// the app path from FileUtil.
		String name = System.currentTimeMillis() + ".jpg";
		String path = FileUtil.initPath(App.getInstance()) + File.separator + name;

		return getFuturePhotoFile(path);
	}

	public static File getFuturePhotoFile(String path) {
		File f = new File(path);
		// A directory path yields null. Otherwise missing parent folders are created and an empty
		// file is made so the Uri refers to an existing file; a failed create is only printed and
		// the File is still returned.
		if (f.isDirectory()) {
			return null;
		}
		if (!f.getParentFile().exists()) {
			f.getParentFile().mkdirs();
		}
		if (!f.exists()) {
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return f;
	}

	public static Uri getPhotoFutureUri(Context context, String authority, File file) {
		// API 24+ needs a FileProvider content Uri to share a file with another app; older
		// versions use a plain file Uri.
		return (Build.VERSION.SDK_INT >= 24) ? FileProvider.getUriForFile(context, authority, file) : Uri.fromFile(file);
	}

	/**
	 * 最多选择8张，可拍照
	 *
	 * @param activity
	 * @param requestCode 结果回调onActivityResult code
	 */
	public static void selectFromPictures(Activity activity, int requestCode) {
		// Up to 8 images with the camera entry shown, result delivered through onActivityResult.
		selectFromPictures(activity, true, 8, requestCode);
	}

	public static void selectFromPictures(Activity activity, boolean useCamera, int maxSize, OnResultCallbackListener<LocalMedia> listener) {
		// Request code 0 is passed through; it is used only when listener is null.
		selectFromPictures(activity, useCamera, maxSize, 0, listener);
	}

	public static void selectFromPictures(Activity activity, boolean useCamera, int maxSize, int requestCode) {
		selectFromPictures(activity, useCamera, maxSize, requestCode, null);
	}

	private static void selectFromPictures(Activity activity, boolean useCamera, int maxSize, int requestCode, OnResultCallbackListener<LocalMedia> listener) {
		PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity)
				.openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.maxSelectNum(maxSize)// 最大图片选择数量 小于等于1单选
				.minSelectNum(1)// 最小选择数量
				.imageSpanCount(4)// 每行显示个数
				.isCamera(useCamera)
				.isZoomAnim(true)// 图片列表点击 缩放效果
				.setOutputCameraPath(FileUtil.getAppDirectory(App.getInstance()).getPath())
				.enableCrop(false)// 是否裁剪
				.compress(true)// 是否压缩
				.synOrAsy(true)//同步true或异步false 压缩 默认同步
				.glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
				.isGif(true)// 是否显示gif图片
				.minimumCompressSize(100)// 小于100kb的图片不压缩
				.imageEngine(GlideEngine.createGlideEngine());
		// A non-null listener gets the selection as a callback; otherwise the selector returns
		// through onActivityResult with requestCode.
		if (null != listener) {
			pictureSelectionModel.forResult(listener);
		} else {
			pictureSelectionModel.forResult(requestCode);
		}
	}


	public static void takePhoto(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
		takePhoto(activity, 0, listener);
	}

	public static void takePhoto(Activity activity, int requestCode) {
		takePhoto(activity, requestCode, null);
	}

	private static void takePhoto(Activity activity, int requestCode, OnResultCallbackListener<LocalMedia> listener) {
		// Opens the library camera directly for one image, compressing images of 100 KB or more,
		// and routes the result like selectFromPictures.
		PictureSelectionModel pictureSelectionModel = PictureSelector.create(activity)
				.openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
				.maxSelectNum(1)// 最大图片选择数量 int
				.minSelectNum(1)// 最小选择数量 int
				.selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
				.previewImage(true)// 是否可预览图片 true or false
				.previewVideo(true)// 是否可预览视频 true or false
				.enablePreviewAudio(true) // 是否可播放音频 true or false
				.isCamera(false)
				.setOutputCameraPath(FileUtil.getAppDirectory(App.getInstance()).getPath())
				.enableCrop(false)// 是否裁剪 true or false
				.compress(true)// 是否压缩 true or false
				.glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度 int
				.isGif(true)// 是否显示gif图片 true or false
				.openClickSound(false)// 是否开启点击声音 true or false
				.previewEggs(false)// 预览图片时是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
				.minimumCompressSize(100)// 小于100kb的图片不压缩 int
				;


		if (null != listener) {
			pictureSelectionModel.forResult(listener);
		} else {
			pictureSelectionModel.forResult(requestCode);
		}
	}

	public static void showPic(Activity activity, List<LocalMedia> selectList) {
		// Opens a full-screen preview of selectList starting at its first item, with long-press
		// download turned off.
		PictureSelector.create(activity)
				.themeStyle(R.style.picture_default_style) // xml设置主题
				.imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
				.isNotPreviewDownload(true)// 预览图片时不提供长按下载
				.openExternalPreview(0, selectList);
	}
}
