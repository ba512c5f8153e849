/*
 * Shows the total completed class hours on a tile, in two chained steps. getServerAndPhone zips
 * the local user record with the training-server info from the lesson API. It copies identity and
 * session into AccountUserNameIdNumberPhoneSingleton and passes the server to ServerUtils. Only
 * after that succeeds does getCatagoryData build the report URL from ServerUtils, query it with
 * the singleton's ID number and session, and sum finishedPoints for the tile. getCatagoryData
 * reads state that the first step writes, so it must run after it. A failure in either step draws
 * the zero text.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableBody;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.education.AccountUserNameIdNumberPhoneSingleton;
import com.dradabex.allapp.ui.education.LearnReportBean;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;
import com.dradabex.ymlibrary.data.lesson.TrainServer;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ILessonApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public class HomePeiXunWidget extends IconNameDesWidget {
    /**
     * Shared by both steps; each callback changes this instance and redraws it.
     */
    IconNameDes mIconNameDes = new IconNameDes();

    public HomePeiXunWidget(@NonNull Context context) {
        super(context);
    }

    public HomePeiXunWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePeiXunWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData() {
        mIconNameDes.name = "培训记录";
        mIconNameDes.icon = R.drawable.img_peixun_icon;
        // Stored but not drawn; indices 3 to 4 color the "0" after the three-character prefix. The
        // tile gets text only when a callback in the chain runs.
        mIconNameDes.des = StringUtil.setColorSpan("已完成0课时", 3, 4, mContext.getResources().getColor(R.color.amber_700));

        // Starts the chain; nothing is drawn until it finishes or fails.
        getServerAndPhone();

    }


    /**
     * zip emits once, after both the user-record lookup and the server request have each emitted,
     * and an error from either source goes to the single error consumer. The zip function's work
     * is its side effects on the singleton and ServerUtils; it returns the server only so that
     * something is emitted.
     */
    private void getServerAndPhone() {
        AccountRealmBean accountRealmBean = RealmHelper.getAccountRealBean();

        Observable.zip(App.getRepositoryComponent().userDataRepository().getDataWithIdNumber(accountRealmBean.getIdNumber()).compose(RxUtils.rxSchedulerHelper()), App.getAppComponent().retrofitHepler().getApiService(ILessonApiNet.class)
                        .getTrainServer(new HashMap<>())
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper()), new BiFunction<UserRealmBean, TrainServer, Object>() {
                    @Override
                    public Object apply(@NonNull UserRealmBean userRealmBean, @NonNull TrainServer trainServer) throws Exception {

                        // getCatagoryData later reads idNumber and session from this singleton as
                        // query parameters.
                        AccountUserNameIdNumberPhoneSingleton.getInstance().phone = userRealmBean.getPhone();
                        AccountUserNameIdNumberPhoneSingleton.getInstance().idNumber = userRealmBean.getIdNumber();
                        AccountUserNameIdNumberPhoneSingleton.getInstance().name = userRealmBean.getName();
                        AccountUserNameIdNumberPhoneSingleton.getInstance().userId = userRealmBean.getUserId();
                        // The session comes from the account record, not the user record.
                        AccountUserNameIdNumberPhoneSingleton.getInstance().session = accountRealmBean.getSession();

                        // The return value is discarded; getCatagoryData later reads the base URL
                        // through ServerUtils.getInstance().
                        ServerUtils.getInstance(trainServer);

                        return trainServer;
                    }
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {

                        // Called only from this success path, so the singleton and ServerUtils
                        // have already been filled.
                        getCatagoryData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Covers a failure of either zipped source; the report request is then
                        // never made.
                        mIconNameDes.des = StringUtil.setColorSpan("已完成0课时", 3, 4, mContext.getResources().getColor(R.color.amber_700));
                        setData(mIconNameDes);
                    }
                });
    }

    /**
     * Builds the URL at call time from the base URL known to ServerUtils and fetches the body as a
     * String with OkGo. It parses the body with Gson into RetrofitResult<List<LearnReportBean>>
     * and unwraps it with handleResult, as the Retrofit-based tiles do.
     */
    private void getCatagoryData() {
        OkGo.<String>get(ServerUtils.getInstance().getBaseUrl() + "/learnRecord/getLearnReport")
                .params("idNumber", AccountUserNameIdNumberPhoneSingleton.getInstance().idNumber)
                .params("sessionToken", AccountUserNameIdNumberPhoneSingleton.getInstance().session)
                .converter(new StringConvert())
                .adapt(new ObservableBody<String>())
                .map(new Function<String, RetrofitResult<List<LearnReportBean>>>() {
                    @Override
                    public RetrofitResult<List<LearnReportBean>> apply(@NonNull String s) throws Exception {

                        // The anonymous TypeToken subclass keeps the nested generic type, so Gson
                        // builds the list elements as LearnReportBean; a malformed body throws
                        // here and goes to the error consumer.
                        return new Gson().fromJson(s, new TypeToken<RetrofitResult<List<LearnReportBean>>>() {
                        }.getType());
                    }
                })
                .compose(RxUtils.handleResult())
                .map(new Function<List<LearnReportBean>, IconNameDes>() {
                    @Override
                    public IconNameDes apply(@io.reactivex.annotations.NonNull List<LearnReportBean> learnReportBeans) throws Exception {
                        // An empty report list leaves the total at 0, which shows the same text as
                        // the placeholder.
                        int finishedPoints = 0;

                        for (LearnReportBean learnReportBean : learnReportBeans) {
                            finishedPoints += learnReportBean.finishedPoints;
                        }

                        // For example, entries of 4 and 6 give "已完成10课时", with the span covering
                        // indices 3 to 5, the digits "10".
                        mIconNameDes.des = StringUtil.setColorSpan("已完成" + finishedPoints + "课时", 3, ("已完成" + finishedPoints).length(), mContext.getResources().getColor(R.color.amber_700));
                        return mIconNameDes;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<IconNameDes>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull IconNameDes iconNameDes) throws Exception {
                        setData(mIconNameDes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Same zero text as the placeholder, so a failure in either step looks the
                        // same.
                        mIconNameDes.des = StringUtil.setColorSpan("已完成0课时", 3, 4, mContext.getResources().getColor(R.color.amber_700));
                        setData(mIconNameDes);
                    }
                });
    }
}
