/*
 * Shows a worker's QR code in a dialog 0.8 of the screen wide. setData(userId, projectId) draws a
 * code from the ids at once. When a user id is given, it also loads the worker from the user
 * repository, then redraws the code with the ID number added and shows the name. Both setData
 * methods need the views that onCreateView creates; until those exist, nothing is drawn.
 */
package com.dradabex.allapp.ui.user.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.uuzuche.lib_zxing.BarCodeUtils;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.ymlibrary.utils.common.RxUtils;

/**
 * A worker's QR code (the JSON of a TwoCodeBean) with the worker's name, for a scanner to pick the
 * worker (and project) up. Call show() before setData, which fills the views.
 */
public class TwoCodeDialog extends BaseDialog<TwoCodeDialog> {

    private ImageView mCodeIV;
    private TextView mNameTV;

    public TwoCodeDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.8f);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_two_code, null);
        mCodeIV = view.findViewById(R.id.iv_code);
        mNameTV = view.findViewById(R.id.tv_name);
        return view;
    }

    @Override
    public void setUiBeforShow() {
    }

    /**
     * The code of a worker, and of the worker in a project when projectId is given.
     */
    public void setData(final String userId, final String projectId) {
        TwoCodeBean bean = new TwoCodeBean();
        bean.setUserId(userId);
        bean.setProjectId(projectId);
        setData(bean);
        // Without a user id there is nothing to look up, so the code stays ids-only and the name
        // is not set.
        if (TextUtils.isEmpty(userId)) return;
        App.getRepositoryComponent().userDataRepository().getData(userId)
                .compose(RxUtils.<UserRealmBean>rxSchedulerHelper())
                .subscribe(new NothingDefaultObserver<UserRealmBean>() {
                    @Override
                    public void onNext(UserRealmBean userRealmBean) {
                        // A new bean holding all three fields, rather than a change to the one
                        // drawn first.
                        TwoCodeBean full = new TwoCodeBean();
                        full.setUserId(userId);
                        full.setProjectId(projectId);
                        full.setIdNumber(userRealmBean.getIdNumber());
                        setData(full);
                        // Null check because the views may not exist yet when the load finishes.
                        if (mNameTV != null) mNameTV.setText(userRealmBean.getName());
                    }
                });
    }

    public void setData(TwoCodeBean bean) {
        // Returns without drawing before the views exist or when there is no bean; nothing is kept
        // to draw later.
        if (mCodeIV == null || bean == null) return;
        int size = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_200);
        try {
            // The code content is the Gson JSON of the bean, at dimen_200 pixels square; Gson
            // leaves out null fields by default.
            Bitmap bitmap = BarCodeUtils.makeQRImage(new Gson().toJson(bean), size, size);
            mCodeIV.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // An encoding failure shows the failure image in place of a code.
            mCodeIV.setImageResource(R.drawable.ic_code_failure);
        }
    }
}
