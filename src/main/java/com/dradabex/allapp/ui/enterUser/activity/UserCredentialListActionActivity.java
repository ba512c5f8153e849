/*
 * Shows a paged list of user credentials for the person whose IdCardPerson is held in
 * GlobalParams. Each refresh first fetches the "userCredentialRes" resource-type tables and caches
 * the main type, sub type, level, job and status lookups in GlobalParams.singleParam. Only then
 * does it ask the presenter for page 1, whose request params carry the cached card number. Item
 * taps, the button and the title's right side open other routes, passing along userId and
 * projectId. EventBus messages either close the screen or start another refresh, and the buses
 * registered in initInject are released in onDestoryExtra.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActionActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.enterUser.adapter.UserCredentialListAdapter;
import com.dradabex.allapp.ui.enterUser.domain.RefreshUserCredential;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.enterUser.presenter.UserCredentialListActionPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.ymlibrary.userCredential.UserCredential;
import com.dradabex.ymlibrary.utils.common.GsonUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/credential/list/action/activity")
public class UserCredentialListActionActivity extends BaseListActionActivity<UserCredentialListActionPresenter, UserCredential, UserCredential> {

    /**
     * Filled from the "userId" Intent extra by ARouter.inject in initInject, and passed on
     * unchanged to the credential action and bank card routes.
     */
    @Autowired(name = "userId")
    String mUserId;

    @Autowired(name = "projectId")
    String mProjectId;

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.btn)
    Button mBtn;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // ARouter.inject fills mUserId and mProjectId from the launch Intent here, so the click
        // handlers that forward them see the values this screen was opened with.
        ARouter.getInstance().inject(this);
        RxBus.get().register(this);
        // The guard prevents a second EventBus registration, which EventBus rejects with an
        // exception when the subscriber is already registered.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread. Only EVENT_MSG_CODE_END has an effect, closing this screen; every
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMsg(EventMsg eventMsg){
        switch (eventMsg.code){
            case EventMsg.EVENT_MSG_CODE_END:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_credential_list_action;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new UserCredentialListAdapter();
    }

    @Override
    public void onRefresh() {
        // The anonymous HashMap's initializer builds the one-entry request {resType:
        // userCredentialRes}. After RxUtils.handleResult the stream carries a JsonElement, which
        // is turned into a map keyed by table name.
        App.getAppComponent().retrofitHepler().getApiService(ISystemResourceApiNet.class).getResourceType(new HashMap<String, Object>() {{
            put("resType", "userCredentialRes");
        }}).compose(RxUtils.handleResult()).map(new Function<JsonElement, Map<String, JsonElement>>() {
            @Override
            public Map<String, JsonElement> apply(@NonNull JsonElement jsonElement) throws Exception {
                return GsonUtil.parseJsonEleToStringJsonEleMap(jsonElement);
            }
        }).map(new Function<Map<String, JsonElement>, Boolean>() {
            @Override
            public Boolean apply(@NonNull Map<String, JsonElement> jsonElementMap) throws Exception {
                // Each entry is read as a Map<Integer, String>, so a mainType object {"1":"A"}
                // becomes key 1 mapped to "A". A missing entry gives a null element, for which
                // Gson returns null.
                JsonElement mainTypeJE = jsonElementMap.get("mainType");
                JsonElement subTypeJE = jsonElementMap.get("subType");
                JsonElement levelTypeJE = jsonElementMap.get("levelType");
                JsonElement jobTypeJE = jsonElementMap.get("job");
                JsonElement statusJE = jsonElementMap.get("status");
                Gson gson = new Gson();
                Type type = new TypeToken<Map<Integer, String>>() {
                }.getType();
                Map<Integer, String> mainTypeMap = gson.fromJson(mainTypeJE, type);
                Map<Integer, String> subTypeMap = gson.fromJson(subTypeJE, type);
                Map<Integer, String> levelTypeMap = gson.fromJson(levelTypeJE, type);
                Map<Integer, String> jobMap = gson.fromJson(jobTypeJE, type);
                Map<Integer, String> statusMap = gson.fromJson(statusJE, type);
                // Tables are checked and stored one after another, so an empty or missing table
                // stops the chain. For example, if subType is absent, MainTypeMap is already
                // cached, but SubTypeMap, LevelTypeMap, JobMap and StatusMap keep their old values
                // and the result is false.
                if (null == mainTypeMap || mainTypeMap.isEmpty())
                    return false;
                GlobalParams.getInstance().singleParam.put("MainTypeMap", mainTypeMap);
                if (null == subTypeMap || subTypeMap.isEmpty())
                    return false;
                GlobalParams.getInstance().singleParam.put("SubTypeMap", subTypeMap);
                if (null == levelTypeMap || levelTypeMap.isEmpty())
                    return false;
                GlobalParams.getInstance().singleParam.put("LevelTypeMap", levelTypeMap);
                if(null == jobMap || jobMap.isEmpty()){
                    return false;
                }
                GlobalParams.getInstance().singleParam.put("JobMap", jobMap);

                if(null == statusMap || statusMap.isEmpty()){
                    return false;
                }
                GlobalParams.getInstance().singleParam.put("StatusMap", statusMap);
                return true;
            }
        }).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                // Disables pull-to-refresh and load-more while the first page is requested, resets
                // mPage to 1, then hands getParamsMap to the presenter.
                UserCredentialListActionActivity.this.onRefreshPre();
                mContentSRL.setEnabled(false);
                mAdapter.setEnableLoadMore(false);
                mPage = 1;
                mPresenter.getRefreshData(getParamsMap());
                onRefreshExtra();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // Mirrors the success path, so a failed type request still refreshes the list.
                UserCredentialListActionActivity.this.onRefreshPre();
                mContentSRL.setEnabled(false);
                mAdapter.setEnableLoadMore(false);
                mPage = 1;
                mPresenter.getRefreshData(getParamsMap());
                onRefreshExtra();
            }
        });
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        // A tap opens the detail route with the tapped UserCredential as a Parcelable. position
        // indexes the adapter's current data list.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserCredential userCredential = (UserCredential) adapter.getData().get(position);
                ARouter.getInstance().build("/user/credential/detial/activity").withParcelable("userCredential", userCredential).navigation();
            }
        });
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the credential action route for the same user and project this screen was
                // opened with.
                ARouter.getInstance().build("/user/credential/action/activity")
                        .withString("userId", mUserId)
                        .withString("projectId", mProjectId)
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> params) {
        // Requires an IdCardPerson stored under "IdCardPerson" in GlobalParams before any list
        // request; its cardNo is sent as idNumber.
        IdCardPerson idCardPerson = (IdCardPerson) GlobalParams.getInstance().singleParam.get("IdCardPerson");
        params.put("idNumber", idCardPerson.cardNo);
    }

    /**
     * Wires the title bar: the left side closes this screen, and the right side opens the bank
     * card list route with the same userId and projectId.
     */
    private void setBackPassed(){
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserCredentialListActionActivity.this.finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/user/bank/card/list/action/activity")
                        .withString("userId", mUserId)
                        .withString("projectId", mProjectId)
                        .navigation();
            }
        });
    }

    /**
     * A RefreshUserCredential event reruns the whole refresh on the main thread, type tables
     * included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataMessage(RefreshUserCredential refreshUserCredential){
        onRefresh();
    }

    /**
     * Releases both bus registrations made in initInject, so the destroyed activity stops
     * receiving events.
     */
    @Override
    protected void onDestoryExtra() {
        RxBus.get().unregister(this);
        EventBus.getDefault().unregister(this);
    }
}
