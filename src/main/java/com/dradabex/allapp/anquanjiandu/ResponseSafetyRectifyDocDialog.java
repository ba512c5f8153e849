/*
 * Lets a user answer one rectification document from a bottom sheet. The dialog shows no loading
 * or messages itself: these go through mContext when it is a BaseActivity and are skipped
 * otherwise. On success it posts the rectify refresh event, dismisses itself and calls
 * delayFinishActivity on that activity.
 */
package com.dradabex.allapp.anquanjiandu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.widget.EditTextCountWidget;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Bottom sheet in which the project answers a rectification document: what was done, with photos.
 * Photos are uploaded first, then responseRectifyDoc sends seqNo, ackContent and ackPics.
 */
public class ResponseSafetyRectifyDocDialog extends BottomBaseDialog<ResponseSafetyRectifyDocDialog> {

    /**
     * These views are looked up in onCreateView; the click is attached in setUiBeforShow.
     */
    EditTextCountWidget etcw;
    AddPhotoWidget apw;
    Button btn;

    SafetyRectifyDocSchema mSafetyRectifyDocSchema;

    public ResponseSafetyRectifyDocDialog(Context context, SafetyRectifyDocSchema safetyRectifyDocSchema) {
        super(context);
        mSafetyRectifyDocSchema = safetyRectifyDocSchema;
    }

    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_response_safety_rectify_doc, null);
        etcw = inflate.findViewById(R.id.etcw);
        apw = inflate.findViewById(R.id.apw);
        btn = inflate.findViewById(R.id.btn);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        btn.setOnClickListener(v -> response());
    }

    private void response() {
        String content = etcw.getEditTextContent();
        // Either text or a photo is enough. With neither, nothing is sent and the sheet stays
        // open.
        if (TextUtils.isEmpty(content) && apw.isEmpty()) {
            showMsg("请填写整改回复或添加照片");
            return;
        }
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoadingDialog();
        }
        // The request is chained in flatMap after the photo step, so it starts only once the URL
        // string is emitted, and a failure in either step reaches the same error callback.
        Observable<String> pics = apw.isEmpty() ? Observable.just("") : apw.combineUrl();
        pics.flatMap(urls -> {
            Map<String, Object> params = new HashMap<>();
            params.put("seqNo", mSafetyRectifyDocSchema.seqNo);
            if (!TextUtils.isEmpty(content)) params.put("ackContent", content);
            // Empty content or an empty URL string is left out of the map rather than sent blank.
            if (!TextUtils.isEmpty(urls)) params.put("ackPics", urls);
            return App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class)
                    .responseRectifyDoc(params)
                    .compose(RxUtils.<JsonElement>handleResult());
        }).compose(RxUtils.<JsonElement>rxSchedulerHelper())
                .subscribe(jsonElement -> {
                }, throwable -> {
                    if (mContext instanceof BaseActivity) {
                        ((BaseActivity) mContext).dismissLoadingDialog();
                    }
                    showMsg("提交回复失败，请重试");
                }, () -> {
                    // The event is posted whatever type mContext is. Only the loading, message and
                    // finish calls depend on it being a BaseActivity.
                    RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SAFETY_RECTIFYDOC));
                    dismiss();
                    if (mContext instanceof BaseActivity) {
                        ((BaseActivity) mContext).dismissLoadingDialog();
                        ((BaseActivity) mContext).showMsg("回复成功");
                        ((BaseActivity) mContext).delayFinishActivity();
                    }
                });
    }

    /**
     * Drops the message silently when mContext is not a BaseActivity.
     */
    private void showMsg(String msg) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showMsg(msg);
        }
    }
}
