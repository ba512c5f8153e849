/*
 * Shows an elevator's latest readings as five tiles and a timestamp, fetched over the network for
 * one device. setData looks up the project by id, then queries the device report using the
 * project's code and the device id, and passes the result to show. show also draws the empty state
 * when given null. The widget keeps the last ids and one Disposable. Detaching cancels a running
 * request and marks it pending, so attaching again repeats it with the same ids.
 */
package com.dradabex.allapp.ui.device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.report.elevator.ElevatorSiteReportBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import static com.dradabex.allapp.ui.device.adapter.TowerMonitorAdapter.value;

/**
 * An elevator's latest values (weight, height, speed, floor, tilt) as tiles, loaded by project id
 * and device id.
 */
public class ElevatorSiteReportWidget extends FrameLayout {

    private final TextView mTimeTV;
    private final DeviceSiteReportWidget mWeight;
    private final DeviceSiteReportWidget mHeight;
    private final DeviceSiteReportWidget mSpeed;
    private final DeviceSiteReportWidget mFloor;
    private final DeviceSiteReportWidget mFall;
    /**
     * Handle of the current request, or null before the first setData; it is replaced on each
     * setData and disposed on detach.
     */
    private Disposable mDisposable;
    private String mProjectId;
    private String mDeviceId;
    /**
     * True only when a detach cancelled an unfinished request. onAttachedToWindow then reissues it
     * with mProjectId and mDeviceId.
     */
    private boolean mPending;

    public ElevatorSiteReportWidget(@NonNull Context context) {
        this(context, null);
    }

    public ElevatorSiteReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElevatorSiteReportWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching, then added explicitly by addView below. The tiles are looked
        // up on the inflated root before it joins this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_elevator_site_report, this, false);
        mTimeTV = view.findViewById(R.id.tv_time);
        mWeight = view.findViewById(R.id.dsrw_weight);
        mHeight = view.findViewById(R.id.dsrw_height);
        mSpeed = view.findViewById(R.id.dsrw_speed);
        mFloor = view.findViewById(R.id.dsrw_floor);
        mFall = view.findViewById(R.id.dsrw_fall);
        addView(view);
        // Fills every tile with the empty state, so the widget never shows blank labels before
        // data arrives.
        show(null);
    }

    public void setData(String projectId, final String deviceId) {
        // Cancels any earlier request, so a slow reply for a previous device cannot overwrite this
        // one.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mProjectId = projectId;
        mDeviceId = deviceId;
        // A fresh request is running, so nothing is pending until a detach interrupts it.
        mPending = false;
        mDisposable = App.getRepositoryComponent().projectDataRepository().getData(projectId)
                .flatMap(new Function<ProjectInfo, ObservableSource<ElevatorSiteReportBean>>() {
                    @Override
                    public ObservableSource<ElevatorSiteReportBean> apply(ProjectInfo projectInfo) throws Exception {
                        Map<String, String> query = new HashMap<>();
                        // The report query is keyed by the project's code, not the id passed in,
                        // which is why the project lookup comes first. The device id travels as
                        // "envId".
                        query.put("code", projectInfo.getCode());
                        query.put("envId", deviceId);
                        return App.getAppComponent().retrofitHepler().getApiService(IDeviceApiNet.class)
                                .getElevatorSiteReport(query)
                                .compose(RxUtils.<ElevatorSiteReportBean>handleResult());
                    }
                })
                .compose(RxUtils.<ElevatorSiteReportBean>rxSchedulerHelper())
                .subscribe(new Consumer<ElevatorSiteReportBean>() {
                    @Override
                    public void accept(ElevatorSiteReportBean bean) throws Exception {
                        show(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the tiles fall back to the empty state rather than keeping
                        // stale values, and the error message is toasted.
                        show(null);
                        ToastUtil.showShort(throwable.getMessage());
                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a request cut off by a detach is repeated. A completed one is not fetched again.
        if (mPending) {
            setData(mProjectId, mDeviceId);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A finished or never-started request is left alone and mPending stays false. Only a live
        // one is cancelled and remembered for reattachment.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mPending = true;
        }
        super.onDetachedFromWindow();
    }

    private void show(ElevatorSiteReportBean site) {
        // Null means no data: a default bean is drawn through the same code path as real data.
        if (site == null) {
            site = new ElevatorSiteReportBean();
        }
        // The time line shows a formatted date only when getTime() is positive. Zero or a negative
        // value shows the placeholder text instead.
        mTimeTV.setText(site.getTime() > 0 ? TimeUtils.getTime(site.getTime(), TimeUtils.SDF_YYYY_MM_DD_HH_MM_SS) : "暂无数据");
        mWeight.setData(R.drawable.img_chengzhong, "载重", value(site.getWeight(), "t"));
        mHeight.setData(R.drawable.img_height, "高度", value(site.getHeight(), "m"));
        mSpeed.setData(R.drawable.img_speed, "速度", value(site.getSpeed(), "m/s"));
        mFloor.setData(R.drawable.img_floor, "楼层", value(site.getFloor(), "层"));
        mFall.setData(R.drawable.img_x_qinjiao, "倾角", value(site.getFall(), "°"));
    }
}
