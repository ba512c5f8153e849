/*
 * Shows a server-hosted order creation page in a WebView and lets that page pick and upload photos
 * through a JavaScript bridge. Setup builds the page address from the stored account's IP and port
 * plus the role level, session token and idPath, and exposes the fragment to the page as
 * YMH5Interface. When the page calls jsUploadFile, the photo picker opens and its result returns
 * through onActivityResult. upLoadImage then sends the files through ImageUploadUtil and reports
 * the outcome to the page through window.onYMH5UploadFileCB or window.onYMH5Toast.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.account.AccountInfo;

import java.util.List;

public class AddQOrderFragment extends BaseFragment<EmptyPresenter> {
    private static final String TAG = AddQOrderFragment.class.getSimpleName();
    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * initArguments always replaces this value. Bundle.getInt returns 0 when the roleLevel key is
     * missing, so the 21 lasts only until then.
     */
    private int mRoleLevel = 21;

    @Override
    protected void initArguments() {
        super.initArguments();
        mRoleLevel = getArguments().getInt("roleLevel");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setTransparentForImageViewInFragment(mActivity, null);
        // The account record and the ACCOUNT_INFO entry must already be set, because the URL build
        // below calls methods on both.
        AccountRealmBean accountRealmBean = RealmHelper.getAccountRealBean();
        AccountInfo accountInfo = (AccountInfo) GlobalParams.getInstance().singleParam.get("ACCOUNT_INFO");
        String url = "http://" + accountRealmBean.getIp() + ":" + accountRealmBean.getPort() + "/views/gzz/createOrder?roleLevel=" + mRoleLevel + "&sessionToken=" + accountInfo.getMtoken() + "&idPath=" + GlobalParams.getInstance().singleParam.get("idPath");
        // the session token is masked in the log output
        Log.d(TAG, "webView打开url:" + url.replace("sessionToken=" + accountInfo.getMtoken(), "sessionToken=***"));
        mWebView.loadUrl(url);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // Registers this fragment under the name YMH5Interface, so page scripts can call the
        // @JavascriptInterface methods below, for example YMH5Interface.jsUploadFile().
        mWebView.addJavascriptInterface(this, "YMH5Interface");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // the bridge is for the server's own pages: another host's address is not loaded
                return !accountRealmBean.getIp().equalsIgnoreCase(Uri.parse(url).getHost());
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output goes to Logcat, and returning true marks the message as
                // handled.
                Log.d(TAG, consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return true;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with this fragment's request code and a non-null Intent is
        // handled. The file paths come from the SELECTED_PHOTOS extra.
        if (resultCode == Activity.RESULT_OK && requestCode == BaseConfig.UPLOAD_PIC_REQUEST_CODE && data != null) {

            upLoadImage(data.getStringArrayListExtra("SELECTED_PHOTOS"));
        }
    }

    public void upLoadImage(List<String> picturePaths) {
        new ImageUploadUtil().uploadImage(picturePaths, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
            @Override
            public void success(List<String> imageUrl) {
                // The upload finishes asynchronously, so if the fragment has left its activity by
                // then, the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                // WebView calls must run on the UI thread, so the result is handed to the page
                // through runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, StringUtil.convertListString(imageUrl));
                        // An empty result counts as total failure. Otherwise the joined URL string
                        // goes to the page, and if fewer URLs than paths came back, a toast gives
                        // both counts: 3 paths and 2 URLs yield 上传图片成功 2张,失败 1张.
                        if (imageUrl.size() > 0) {
                            mWebView.evaluateJavascript("javascript:window.onYMH5UploadFileCB('" + StringUtil.convertListString(imageUrl) + "')", null);
                            if (picturePaths.size() != imageUrl.size()) {
                                mWebView.evaluateJavascript("javascript:window.onYMH5Toast('上传图片成功 " + imageUrl.size() + "张," + "失败 " + (picturePaths.size() - imageUrl.size()) + "张" + "')", null);
                            }
                        } else {
                            mWebView.evaluateJavascript("javascript:window.onYMH5Toast('上传图片失败')", null);
                        }
                    }
                });

            }

            @Override
            public void failure(String message) {
                // The failure text is shown both inside the page and as a native toast.
                mWebView.evaluateJavascript("javascript:window.onYMH5Toast('" + message + "')", null);
                ToastUtil.showShort(message);
            }
        });
    }

    @JavascriptInterface
    public void jsCloseWebView() {
    }

    @JavascriptInterface
    public void jsUploadFile() {
        // Uses UPLOAD_PIC_REQUEST_CODE, the same code onActivityResult checks before uploading.
        TakePhotoUtils.selectFromPictures(mActivity, BaseConfig.UPLOAD_PIC_REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }
}
