/*
 * Shows an ID-card photo beside a captured face photo with their similarity score, and starts face
 * capture when the photo area is tapped. The tap handler passes the card bitmap through a shared
 * global map and routes to a capture screen. The score comes back as a FaceScoreInfo event on
 * RxBus, which handlerResult copies into the shared ComparePhotoBean before redrawing through
 * setData. The widget listens on the bus only between onAttachedToWindow and onDetachedFromWindow,
 * so results posted while it is detached are not received here. setCardPhoto has to run before a
 * tap, otherwise the tap only shows an error toast.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.enterUser.domain.ComparePhotoBean;
import com.dradabex.allapp.ui.face.FaceScoreInfo;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.TextSectionWidget;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

public class ComparePhotoWidget extends FrameLayout {
    /**
     * Request code constant.
     */
    public static final int COMPARE_PHOTO_REQUEST_CODE = 0x00000033e;

    @BindView(R.id.ll_photo)
    LinearLayout mPhotoLL;
    @BindView(R.id.iv_header_photo)
    ImageView mHeaderPhotoIV;
    @BindView(R.id.tsw_compare_result)
    TextSectionWidget mCompareResultTSW;

    Context mContext;
    /**
     * Single state object that setData and getData read and that the setters and the bus handler
     * write; it is created here, so it exists from construction onward.
     */
    ComparePhotoBean mComparePhotoBean = new ComparePhotoBean();
    View.OnClickListener mOnHeaderPhotoClickListener;

    public ComparePhotoWidget(@NonNull Context context) {
        this(context, null);
    }

    public ComparePhotoWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComparePhotoWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    public void setOnHeaderPhotoClickListener(View.OnClickListener listener) {
        mOnHeaderPhotoClickListener = listener;
    }

    private void initView(@Nullable AttributeSet attrs) {
        // The layout is inflated without a parent and then added with addView. ButterKnife binds
        // this widget's fields against the inflated view, so the bind must happen before mPhotoLL
        // is used below.
        View v = LayoutInflater.from(mContext).inflate(R.layout.widget_compare_photo, null);
        ButterKnife.bind(this, v);
        addView(v);
        mPhotoLL.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a card photo there is nothing to compare against, so a short toast is
                // shown and no navigation happens.
                if (mComparePhotoBean == null || mComparePhotoBean.getPhoto() == null) {
                    ToastUtil.showShort("参数传递错误，请返回重新读取身份证");
                    return;
                }
                // The bitmap is handed over in the global singleParam map under this key, while
                // the 0.6 faceScore and isNeedUpload travel as route extras.
                GlobalParams.getInstance().singleParam.put("DOWNLOAD_FACE_BITMAP", mComparePhotoBean.getPhoto());
                ARouter.getInstance().build("/match/face/video/activity")
                        .withFloat("faceScore", 0.6f)
                        .withBoolean("isNeedUpload", true)
                        .navigation();
            }
        });
    }

    /**
     * Runs on the main thread, so setData can touch the views directly; header bitmap, header URL
     * and score are replaced together from one event.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void handlerResult(FaceScoreInfo resultFace) {
        mComparePhotoBean.setHeader(resultFace.getBitmap());
        mComparePhotoBean.setHeaderPhotoUrl(resultFace.getBitmapUrl());
        mComparePhotoBean.setResultFloat(resultFace.getFloat());
        setData();
    }


    public ComparePhotoBean getData() {
        return mComparePhotoBean;
    }

    public void setCardPhoto(Bitmap CardPhoto) {
        mComparePhotoBean.setPhoto(CardPhoto);
    }

    /**
     * Picks the header image in a fixed priority: in-memory bitmap, then a file path decoded on
     * the calling thread, then a URL, else the add-photo placeholder. The score is shown as a
     * truncated percentage; for example 0.857 becomes (int) 85.7 = 85, so the label ends in "85%".
     */
    public void setData() {
        if (mComparePhotoBean == null) {
            Glide.with(mContext).load(R.drawable.ic_add_take_photo).into(mHeaderPhotoIV);
        } else if (mComparePhotoBean.getHeader() != null) {
            Glide.with(mContext).load(mComparePhotoBean.getHeader()).into(mHeaderPhotoIV);
        } else if (!TextUtils.isEmpty(mComparePhotoBean.getHeaderPhotoPath())) {
            Glide.with(mContext).load(BitmapFactory.decodeFile(mComparePhotoBean.getHeaderPhotoPath())).into(mHeaderPhotoIV);
        } else if (!TextUtils.isEmpty(mComparePhotoBean.getHeaderPhotoUrl())) {
            Glide.with(mContext).load(mComparePhotoBean.getHeaderPhotoUrl()).into(mHeaderPhotoIV);
        } else {
            Glide.with(mContext).load(R.drawable.ic_add_take_photo).into(mHeaderPhotoIV);
        }
        if (mComparePhotoBean == null) {
            mCompareResultTSW.setMeanText(StringUtil.setColorSpanHintRes("暂无对比结果"));
        } else {
            String result = "相似度 " + (int) (mComparePhotoBean.getResultFloat() * 100) + "%";
            mCompareResultTSW.setMeanText(result);
        }

    }

    /**
     * Updates one field and then redraws everything, so the priority in setData still applies; a
     * header bitmap that is already set hides a newly given URL.
     */
    public void setHeaderUrl(String photoUrl) {
        mComparePhotoBean.setHeaderPhotoUrl(photoUrl);
        setData();
    }


    /**
     * The score is redrawn together with the header image, and truncation applies here too, so
     * 0.999 shows as 99%.
     */
    public void setFaceScore(float faceScore) {
        mComparePhotoBean.setResultFloat(faceScore);
        setData();
    }

    /**
     * Writes to the views directly without touching the bean, so any later setData call replaces
     * this unsupported-device message.
     */
    public void unSupportUI() {
        mHeaderPhotoIV.setImageResource(R.drawable.ic_add_take_photo);
        mCompareResultTSW.setMeanText(StringUtil.setColorSpanHintRes("当前设备暂不支持人证对比"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RxBus.get().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with register() in onAttachedToWindow; the bus holds a reference to this view until this
        // call.
        RxBus.get().unregister(this);
    }
}
