/*
 * Notice ticker in which a ViewFlipper cycles one single-line TextView per notice title. setData()
 * first asks the geo-path repository for the first id path, then calls setData(Map) with that path
 * and dstType 1. setData(Map) fetches the notices, maps them to their titles, and hands the list
 * to setData(List), which builds the text views and starts flipping. Failures at either request
 * are swallowed, leaving the flipper as it was.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.ymlibrary.data.domain.NotifyBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.INotifyApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Description：公告组件
 */
public class PublicNoticeWidget extends FrameLayout {

    Context mContext;

    @BindView(R.id.vf)
    ViewFlipper mViewFlipper;

    public PublicNoticeWidget(Context context) {
        this(context, null);
    }

    public PublicNoticeWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicNoticeWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    /**
     * Animations are set before any child is added. The flipper starts cycling once it has notices.
     */
    private void initView(AttributeSet attrs) {
        // Inflated without a parent, so its root gets FrameLayout's default match-parent params
        // when added below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_public_notice, null);
        ButterKnife.bind(this, view);

        mViewFlipper.setInAnimation(mContext, R.anim.anim_notice_in);
        mViewFlipper.setOutAnimation(mContext, R.anim.anim_notice_out);

        addView(view);
    }

    public void setData(List<String> data) {

        // A null or empty list returns here, so startFlipping is not reached and the flipper keeps
        // whatever children it already had.
        if (data == null || data.isEmpty()) {
            return;
        }

        // Each call appends views without removing earlier ones, so a second call adds the new
        // titles after the old ones.
        for (String item : data) {

            TextView textView = new TextView(mContext);
            // A null title shows as empty text.
            textView.setText(item);
            textView.setMaxLines(1);
            // The dimension is already in pixels, so the PX unit stops it from being scaled a
            // second time; for example, 39 px passed without a unit would be read as 39 sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size_13));
            textView.setTextColor(mContext.getResources().getColor(R.color.secondary_dark_text_on_light_bg));
            textView.setGravity(Gravity.CENTER_VERTICAL);

            // Each child fills the whole flipper, so the vertical-centre gravity places the line
            // in the middle of its height.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            mViewFlipper.addView(textView, params);
        }
        mViewFlipper.startFlipping();
    }

    public void setData() {
        App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String idPath) throws Exception {
                        // Only the id path from the repository feeds the notice query; dstType is
                        // fixed at 1.
                        Map<String, String> params = new HashMap<>();
                        params.put("path", idPath);
                        params.put("dstType", String.valueOf(1));
                        setData(params);
                    }
                }, new Consumer<Throwable>() {
                    // An error here ends the chain silently, and no notice request is sent.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
    }

    public void setData(Map<String, String> params) {

        App.getAppComponent().retrofitHepler().getApiService(INotifyApiNet.class)
                .myNotifies(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<List<NotifyBean>, List<String>>() {
                    @Override
                    public List<String> apply(@NonNull List<NotifyBean> notifyBeans) throws Exception {
                        // The titles keep the order in which the notices arrived.
                        List<String> titles = new LinkedList<>();

                        for (NotifyBean item : notifyBeans) {
                            titles.add(item.getTitle());
                        }

                        return titles;
                    }
                }).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(@NonNull List<String> strings) throws Exception {
                setData(strings);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {

            }
        });


    }
}
