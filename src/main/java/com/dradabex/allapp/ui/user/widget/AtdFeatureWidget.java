/*
 * Card showing whether the signed-in user has face feature data that attendance can use in the
 * current project. setData reads the user and project from the global parameter map and hides the
 * card when either is missing. Otherwise it requests the user's feature data, parses the JSON into
 * UserFeatureLocal objects and shows the first one through showData, or shows the empty state on
 * any error. Only one request is kept in mDisposable: a new setData cancels the previous one, and
 * detaching cancels an unfinished request and marks it to run again when the view is reattached.
 */
package com.dradabex.allapp.ui.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.util.GlideUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.ymlibrary.data.model.common.project.UserInProjectStatus;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserFeatureApiNet;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javadz.collections.FastHashMap;

public class AtdFeatureWidget extends FrameLayout {

    @BindView(R.id.tsw_title)
    TextSectionWidget titleTSW;
    @BindView(R.id.iv_face)
    ImageView faceIV;
    @BindView(R.id.tv_status)
    TextView statusTV;
    @BindView(R.id.tv_feature)
    TextView featureTV;
    Context mContext;
    private Disposable mDisposable;
    /**
     * Set only when detaching cancelled an unfinished request; it tells onAttachedToWindow to
     * start that request again.
     */
    private boolean mPendingReload;
    public AtdFeatureWidget(@NonNull Context context) {
        this(context, null);
    }
    public AtdFeatureWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public AtdFeatureWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);

    }
    private void initView(AttributeSet attrs) {
        // The layout is inflated without a parent and added as the only child, and ButterKnife
        // binds the annotated fields from that inflated tree.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.widget_atd_feature , null);
        ButterKnife.bind(this,rootView);
        this.addView(rootView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPendingReload) {
            mPendingReload = false;
            setData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A request that has already finished reports isDisposed as true, so only an unfinished
        // one is cancelled and marked for reload.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mPendingReload = true;
        }
        super.onDetachedFromWindow();
    }

    public void setData() {
        mPendingReload = false;
        // Cancelling the earlier request keeps a slower old response from overwriting the newer
        // one.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        UserRealInfo userRealInfo = (UserRealInfo) GlobalParams.getInstance().singleParam.get("USER_REAL_INFO");
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        if (userRealInfo == null || projectInfo == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            IUserFeatureApiNet iUserApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserFeatureApiNet.class);
            Map param = new FastHashMap();
            param.put("idPath", projectInfo.getIdPath());
            param.put("ext", userRealInfo.getIdNumber());
            param.put("version", 0);
            Observable<List<UserFeatureLocal>> observable = iUserApiNet.userFeatData_syncUsersByProject(param)
                    .compose(RxUtils.handleResult())
                    .map(new Function<JsonElement, List<UserFeatureLocal>>() {
                        @Override
                        public List<UserFeatureLocal> apply(@NonNull JsonElement jsonElement) throws Exception {
                            // TypeToken keeps the generic element type so that Gson builds
                            // UserFeatureLocal objects and not untyped maps.
                            Type listType = new TypeToken<List<UserFeatureLocal>>() {}.getType();
                            return new Gson().fromJson(jsonElement, listType);
                        }
                    });
            mDisposable = observable.map(new Function<List<UserFeatureLocal>, UserFeatureLocal>() {
                @Override
                public UserFeatureLocal apply(@io.reactivex.annotations.NonNull List<UserFeatureLocal> userFeatureLocals) throws Exception {
                    // An empty list makes get(0) throw, and RxJava sends that to the error
                    // consumer, which shows the empty state.
                    return userFeatureLocals.get(0);
                }
            }).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<UserFeatureLocal>() {
                @Override
                public void accept(UserFeatureLocal userFeatureLocal) throws Exception {
                    showData(userFeatureLocal);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Any error, including a failed request, both toasts its message and sets the
                    // card to the no-feature state.
                    ToastUtil.showShort(throwable.getMessage());
                    showEmptyData(throwable.getMessage());
                }
            });
        }
    }
    private void showEmptyData(String message) {
        titleTSW.setMeanText("暂无人员特征不支持考勤");
        GlideUtil.setImageViewWithName("无" , faceIV);
        statusTV.setText(StringUtil.setHintColorRes("未知"));
        featureTV.setText(StringUtil.setBlueHintColorSpan("点击录入"));
    }

    private void showData(UserFeatureLocal userFeature) {
        // With neither a feature string nor a picture, the card shows the same state as a failed
        // load.
        if (TextUtils.isEmpty(userFeature.fdARC2) && TextUtils.isEmpty(userFeature.pic)) {
            showEmptyData("无");
        } else {
            // A stored feature takes priority over a picture: when both are present the card
            // reports the feature as entered.
            if (!TextUtils.isEmpty(userFeature.fdARC2)) {
                titleTSW.setMeanText("人员特征已生成支持考勤");
                featureTV.setText("已录入");
            } else if (!TextUtils.isEmpty(userFeature.pic)){
                titleTSW.setMeanText("人员特征图片已录入支持考勤");
                featureTV.setText("点击修改");
            }
            GlideUtil.setImageViewWithName(userFeature.name, userFeature.pic, faceIV);
            // The status code is mapped to a UserInProjectStatus, whose name is shown as the
            // status text.
            UserInProjectStatus status = UserInProjectStatus.getByCode(userFeature.status);
            statusTV.setText(status.getName());

            // This switch runs after the feature title is set, so the away and left-project
            // statuses replace that title, while every other status keeps it.
            switch (status) {
                case AFK_PROJECT:
                    titleTSW.setMeanText("人员暂离不支持考勤");
                    break;
                case LEAVE_PROJECT:
                    titleTSW.setMeanText("人员已离场不支持考勤");
                    break;
            }
        }
    }
}
