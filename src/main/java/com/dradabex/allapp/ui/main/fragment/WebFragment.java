/*
 * Hosts a WebView that loads a server page built from the stored account's IP, port and session
 * token, and exposes this fragment to the page's JavaScript as the object YMH5Interface. Page
 * calls enter through the @JavascriptInterface methods, which switch to the UI thread before
 * touching views or dialogs. Picking photos or recording a video ends in onActivityResult, which
 * routes to upLoadImage or uploadFile. Those methods Base64-upload the files and report back by
 * calling the page's window.onYMH5UploadFileCB and window.onYMH5Toast functions. The WebView
 * clients limit navigation to the stored host, turn tel: links into calls and let the back key
 * walk the page history.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.mabeijianxi.smallvideorecord2.MediaRecorderActivity;
import com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig;
import com.maple.msdialog.ActionSheetDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.gzz.WebActivity;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.account.AccountInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class WebFragment extends BaseFragment<EmptyPresenter> {

    private final static String TAG = WebFragment.class.getSimpleName();
    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * Replaced in initArguments, where getInt yields 0 if the "roleLevel" argument is absent.
     */
    private int mRoleLevel = 21;
    /**
     * Path appended directly after "host:port" to form the page address, so it is expected to
     * start with a slash.
     */
    private String mUrl;

    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        mRoleLevel = bundle.getInt("roleLevel");
        mUrl = bundle.getString("url");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // Injection fills mPresenter, so it must come before mPresenter.initInject().
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setTransparentForImageViewInFragment(mActivity, null);
        AccountRealmBean accountRealmBean = RealmHelper.getAccountRealBean();
        AccountInfo accountInfo = ((AccountInfo) GlobalParams.getInstance().singleParam.get("ACCOUNT_INFO"));
        String url = "http://" + accountRealmBean.getIp() + ":" + accountRealmBean.getPort() +
                mUrl + "?roleLevel=" + mRoleLevel + "&sessionToken=" + accountInfo.getMtoken();
        // On the GZZ_GOV platform the same address also carries the idPath value taken from
        // GlobalParams.
        if (App.getAppComponent().appPlatform() == AppPlatformEnum.GZZ_GOV) {
            url = "http://" + accountRealmBean.getIp() + ":" + accountRealmBean.getPort() +
                    mUrl + "?roleLevel=" + mRoleLevel + "&sessionToken=" + accountInfo.getMtoken() + "&idPath=" + ((String) GlobalParams.getInstance().singleParam.get("idPath"));
        }
        Log.d(TAG,"webView打开url:"+mUrl);
        mWebView.loadUrl(url);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // Every @JavascriptInterface method below becomes callable from the page as
        // window.YMH5Interface.<name>.
        mWebView.addJavascriptInterface(this, "YMH5Interface");
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                Log.e("用户单击超连接", s);
                // Returning true here stops the WebView from loading the tel: address itself.
                if (s.startsWith("tel:")) {
                    String mobile = s.substring(s.lastIndexOf("/") + 1);
                    Log.e("mobile----------->", mobile);
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + mobile);
                    intent.setData(data);
                    // Without the CALL_PHONE permission the call is not placed this time; only the
                    // permission prompt (request code 1) is shown.
                    if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // the bridge is for the server's own pages: another host's address is not loaded
                    return !accountRealmBean.getIp().equalsIgnoreCase(Uri.parse(s).getHost());
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d(TAG, consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                // Returning true marks the message as handled, so the page's console output
                // appears only under this fragment's tag.
                return true;
            }
        });
        mWebView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps the matching key-up from stepping back a second
                // time.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    }
                }
                // With no page history the back key passes on to the host activity.
                return false;
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and recordings are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case BaseConfig.UPLOAD_PIC_REQUEST_CODE:
                    if (data != null) {
                        List<String> picturePaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        upLoadImage(picturePaths);
                    }
                    break;
                // Matches the request code that jsUploadFile passes to the video recorder.
                case 8822:
                    uploadFile(data.getStringExtra("video_uri"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the whole video into memory with one read call. It uploads the Base64 text as type
     * "mp4" and hands the resulting URL to the page's upload callback.
     */
    public void uploadFile(String pathName) {
        File videoFile = new File(pathName);
        try {
            FileInputStream inputFile = new FileInputStream(videoFile);
            // The buffer is sized from the file length cast to int.
            byte[] buffer = new byte[(int) videoFile.length()];
            try {
                inputFile.read(buffer);
            } finally {
                // Closing in finally releases the stream even when read throws.
                inputFile.close();
            }
            ImageUploadUtil imageUploadUtil = new ImageUploadUtil();
            imageUploadUtil.uploadFileBase64(Base64.encodeToString(buffer,
                    Base64.DEFAULT), "mp4",
                    new ImageUploadUtil.ImageUploadCallBack<String>() {
                        @Override
                        public void success(String imageUrl) {
                            // The fragment may have been detached by the time the upload answers,
                            // so a missing activity ends the callback.
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    // An empty URL produces no page callback and no toast.
                                    if (!imageUrl.isEmpty()) {
                                        // JSONObject.quote turns the URL into an escaped, quoted
                                        // JavaScript string literal.
                                        mWebView.evaluateJavascript("javascript:window.onYMH5UploadFileCB(" + JSONObject.quote(imageUrl) + ")", null);
                                    }
                                }
                            });
                        }

                        @Override
                        public void failure(String errorMsg) {
                            mWebView.evaluateJavascript("javascript:window.onYMH5Toast(" + JSONObject.quote(errorMsg) + ")", null);
                            ToastUtil.showShort(errorMsg);
                        }
                    });
        } catch (FileNotFoundException e) {
            // Both failure branches show the same message twice: once in the page and once as a
            // native toast.
            e.printStackTrace();
            mWebView.evaluateJavascript("javascript:window.onYMH5Toast('上传视频失败')", null);
            ToastUtil.showShort("上传视频失败");
        } catch (IOException e) {
            e.printStackTrace();
            mWebView.evaluateJavascript("javascript:window.onYMH5Toast('上传视频失败')", null);
            ToastUtil.showShort("上传视频失败");
        }
    }


    /**
     * Uploads every selected picture and reports the uploaded URLs to the page as one quoted
     * string from StringUtil.convertListString.
     */
    public void upLoadImage(List<String> picturePaths) {
        ImageUploadUtil imageUploadUtil = new ImageUploadUtil();
        imageUploadUtil.uploadImage(picturePaths, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
            @Override
            public void success(List<String> imageUrl) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, StringUtil.convertListString(imageUrl));
                        if (imageUrl.size() > 0) {
                            mWebView.evaluateJavascript("javascript:window.onYMH5UploadFileCB(" + JSONObject.quote(StringUtil.convertListString(imageUrl)) + ")", null);
                            // A partial upload also toasts the counts: 3 picked and 2 uploaded
                            // reports 2 succeeded and 1 failed.
                            if (picturePaths.size() != imageUrl.size()) {
                                mWebView.evaluateJavascript("javascript:window.onYMH5Toast('上传图片成功 " + imageUrl.size() + "张,失败 " + (picturePaths.size() - imageUrl.size()) + "张')", null);
                            }
                        } else {
                            // An empty result list counts as complete failure.
                            mWebView.evaluateJavascript("javascript:window.onYMH5Toast('上传图片失败')", null);
                        }
                    }
                });
            }

            @Override
            public void failure(String errorMsg) {
                mWebView.evaluateJavascript("javascript:window.onYMH5Toast(" + JSONObject.quote(errorMsg) + ")", null);
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    /**
     * Bridge methods run on a WebView background thread, so the dialog is built inside
     * runOnUiThread.
     */
    @JavascriptInterface
    public void jsUploadFile() {
        mActivity.runOnUiThread(() -> new ActionSheetDialog(mContext)
                .setTitle("请选择操作")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍照/相册", Color.BLUE, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The photo picker is started from the activity with
                        // BaseConfig.UPLOAD_PIC_REQUEST_CODE, the code onActivityResult checks
                        // for.
                        TakePhotoUtils.selectFromPictures(mActivity, BaseConfig.UPLOAD_PIC_REQUEST_CODE);
                    }
                })
                .addSheetItem("拍摄视频", Color.BLUE, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Records 360x480 clips of 10 to 60 seconds at up to 20 frames per second
                        // and 600000 bits per second.
                        MediaRecorderConfig config = new MediaRecorderConfig.Buidler()
                                .fullScreen(false)
                                .smallVideoWidth(360)
                                .smallVideoHeight(480)
                                .recordTimeMax(60 * 1000)
                                .recordTimeMin(10 * 1000)
                                .maxFrameRate(20)
                                .videoBitrate(600000)
                                .captureThumbnailsTime(1)
                                .build();
                        // Passing the fragment, not the activity, sends the recorder's result to
                        // this fragment's onActivityResult.
                        MediaRecorderActivity.goSmallVideoRecorder(WebFragment.this, config, 8822);
                    }
                })
                .show());
    }

    @JavascriptInterface
    public void jsReloadWebView() {
        mActivity.runOnUiThread(() -> mWebView.reload());
    }

    @JavascriptInterface
    public void jsBackAndReloadWebView() {
        // Steps back when there is history, then reloads the page it lands on, or the current page
        // when there is none.
        mActivity.runOnUiThread(() -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            }
            mWebView.reload();
        });
    }

    @JavascriptInterface
    public void jsCloseWebView() {
        // Only a WebActivity host is finished; in any other host this call does nothing.
        if (mActivity instanceof WebActivity) {
            mActivity.runOnUiThread(mActivity::finish);
        }
    }

    @JavascriptInterface
    public void jsBackWebView() {
        mActivity.runOnUiThread(() -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            }
        });
    }

    @JavascriptInterface
    public void jsPlayVideo(String path) {
        // Opens the player from the app's current activity rather than this fragment's mActivity.
        PictureSelector.create(App.getInstance().getCurrentActivity()).externalPictureVideo(path);
    }

    /**
     * Returns true when the WebView consumed a back step, so the caller can skip its own back
     * handling.
     */
    public Boolean goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }
}
