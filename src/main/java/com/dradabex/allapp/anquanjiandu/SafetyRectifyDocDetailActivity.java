/*
 * Shows one safety rectification document, taken from GlobalParams under
 * "SupervisePlanDocsOfPlan", whose atom must be a SafetyRectifyDocSchema. initEventAndData fetches
 * that parameter and wires the listeners. showData then fills the section widgets, asks the
 * supervise-plan API for the document's check points by seqNo, and shows or hides the response
 * block, approval block and approve button by status. The toolbar's right side opens a share/print
 * sheet; both actions use generateUrl, which builds the printable page address from the stored
 * account and the document's seqNo. mCheckPointDocs is written by the network callback and read by
 * the points click handler.
 */
package com.dradabex.allapp.anquanjiandu;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.pojo.CheckPointDoc;
import com.dradabex.allapp.anquanjiandu.pojo.SafetyRectifyDocLevelType;
import com.dradabex.allapp.anquanjiandu.utils.PrintUtils;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.ShareUtils;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/safety/rectify/doc/detail/activity")
public class SafetyRectifyDocDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View{
    /**
     * Read from GlobalParams in initEventAndData; its atom field supplies mSafetyRectifyDocSchema.
     */
    SupervisePlanDocsOfPlan mSupervisePlanDocsOfPlan;
    /**
     * The document on screen; display, share, print and approval all read from it, so it must be
     * non-null before showData runs.
     */
    SafetyRectifyDocSchema mSafetyRectifyDocSchema;
    /**
     * Starts empty, so tapping the points row shows the "no check items" message until the request
     * in showData returns items. It is cleared again on an empty result or an error.
     */
    List<CheckPointDoc> mCheckPointDocs=new ArrayList<>();

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_project)
    TextSectionWidget projectTSW;
    @BindView(R.id.ent)
    TextSectionWidget entTSW;
    @BindView(R.id.tsw_part)
    TextSectionWidget partTSW;
    @BindView(R.id.tsw_creatorName)
    TextSectionWidget creatorNameTSW;
    @BindView(R.id.tsw_creatorPhone)
    TextSectionWidget creatorPhoneTSW;
    @BindView(R.id.type)
    TextSectionWidget typeTSW;
    @BindView(R.id.createTime)
    TextSectionWidget createTimeTSW;
    @BindView(R.id.deadline)
    TextSectionWidget deadline;
    @BindView(R.id.progress)
    TextSectionWidget progress;
    @BindView(R.id.points)
    TextSectionWidget pointsTSW;
    @BindView(R.id.content)
    TextMoreCountWidget content;
    @BindView(R.id.pics)
    MutilPhotoWidget pics;

    @BindView(R.id.ll_response)
    LinearLayout responseLL;

    @BindView(R.id.ackDate)
    TextSectionWidget ackDate;
    @BindView(R.id.ackContent)
    TextMoreCountWidget ackContent;
    @BindView(R.id.ackPics)
    MutilPhotoWidget ackPics;

    @BindView(R.id.ll_approve)
    LinearLayout approveLL;

    @BindView(R.id.status)
    TextSectionWidget status;
    @BindView(R.id.approvedDes)
    TextMoreCountWidget approvedDes;

    @BindView(R.id.btn)
    Button mBtn;

    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected void initInject() {
        // The activity component injects this activity, including mPresenter, before the presenter
        // is asked to inject itself. The order matters because the call below dereferences
        // mPresenter.
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();

        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Title listeners are attached before the parameter checks, so back and the menu still
        // work when an early return below skips showData.
        setBackPassed();
        mSupervisePlanDocsOfPlan= (SupervisePlanDocsOfPlan) GlobalParams.getInstance().singleParam.get("SupervisePlanDocsOfPlan");
        // If the shared parameter is missing, the screen shows an error message and stops, leaving
        // every field empty and the points row and button without listeners.
        if(mSupervisePlanDocsOfPlan==null){
            showMsg("参数错误，请返回重试");
            return;
        }
        // A null atom passes the cast and is caught below. An atom of another type throws
        // ClassCastException here.
        mSafetyRectifyDocSchema= (SafetyRectifyDocSchema) mSupervisePlanDocsOfPlan.atom;
        if(mSafetyRectifyDocSchema==null){
            showMsg("参数错误，请返回重试");
            return;
        }

        showData();

        pointsTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list has entries only after a successful, non-empty check-point response.
                // Before that, or after an empty result or failure, the user gets a message
                // instead of navigation.
                if(mCheckPointDocs==null||mCheckPointDocs.isEmpty()){
                    showMsg("暂未设置检查项");
                    return;
                }

                ARouter.getInstance().build("/safety/rectifydoc/point/list/activity").navigation();
            }
        });

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showApproveDialog();
            }
        });
    }

    private void showApproveDialog(){
        // A new dialog is built on each tap, so it always sees the current document.
        ApproveSafetyRectifyDocDialog mApproveSafetyRectifyDocDialog=new ApproveSafetyRectifyDocDialog(mActivity,mSafetyRectifyDocSchema);
        mApproveSafetyRectifyDocDialog.show();
    }

    private void showData(){
        projectTSW.setMeanText(mSafetyRectifyDocSchema.projectName, StringUtil.setHintColorSpan("无"));
        entTSW.setMeanText(mSafetyRectifyDocSchema.rectifyEnt,StringUtil.setBlueHintColorSpan("无"));
        partTSW.setMeanText(mSafetyRectifyDocSchema.part, StringUtil.setHintColorSpan("无"));
        creatorNameTSW.setMeanText(mSafetyRectifyDocSchema.creatorName, StringUtil.setHintColorSpan("无"));
        creatorPhoneTSW.setMeanText(mSafetyRectifyDocSchema.creatorPhone, StringUtil.setHintColorSpan("无"));
        createTimeTSW.setMeanText(TimeUtils.getTime(mSafetyRectifyDocSchema.date));

        // The document's type code is mapped to a level enum, and the enum's getType() text is
        // what gets displayed.
        SafetyRectifyDocLevelType levelType=SafetyRectifyDocLevelType.getByCode(mSafetyRectifyDocSchema.type);
        typeTSW.setMeanText(levelType.getType(),StringUtil.setBlueHintColorSpan("未设置"));

        // The deadline is formatted only when TimeUtils.isGreaterThanStartTime accepts it;
        // otherwise the no-argument hint span is shown.
        if(TimeUtils.isGreaterThanStartTime(mSafetyRectifyDocSchema.deadline)){
            deadline.setMeanText(TimeUtils.getTime(mSafetyRectifyDocSchema.deadline));
        }else{
            deadline.setMeanText(StringUtil.setHintColorSpan());
        }

        // The progress code is looked up in a code-to-label map that must already be stored in
        // GlobalParams under "PROJECT_RES_PROGRESS".
        Map<String,String> prMap= (Map<String, String>) GlobalParams.getInstance().singleParam.get("PROJECT_RES_PROGRESS");
        progress.setMeanText(prMap.get(mSafetyRectifyDocSchema.progress),StringUtil.setBlueHintColorSpan("未设置"));

        ISupervisePlanApiNet apiService = App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class);
        Map<String,Object> params=new HashMap<>();
        params.put("seqNo",mSafetyRectifyDocSchema.seqNo);
        // The request runs asynchronously, and the rest of showData does not wait for it.
        // handleResult unwraps the response to a JsonElement, map parses that into a list, and
        // rxSchedulerHelper sets the threads the pipeline uses.
        apiService.checkpoint_getbyrectifydoc(params)
                .compose(RxUtils.handleResult())
                .map(new Function<JsonElement, List<CheckPointDoc>>() {
                    @Override
                    public List<CheckPointDoc> apply(@NonNull JsonElement jsonElement) throws Exception {
                        // A TypeToken keeps the generic element type, which a plain List.class
                        // would lose, so Gson builds CheckPointDoc objects.
                        Type type =new TypeToken<List<CheckPointDoc>>() {}.getType();
                        return new Gson().fromJson(jsonElement, type);
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<List<CheckPointDoc>>() {
                    @Override
                    public void accept(List<CheckPointDoc> checkPointDocs) throws Exception {
                        // An empty result clears the shared list so the click handler shows its
                        // message. Otherwise the list reference is replaced and the count is
                        // shown, for example three items display as "3 项".
                        if(checkPointDocs.isEmpty()){
                            mCheckPointDocs.clear();
                            pointsTSW.setMeanText(StringUtil.setBlueHintColorSpan("无"));
                        }else{
                            mCheckPointDocs=checkPointDocs;
                            pointsTSW.setMeanText(checkPointDocs.size()+" 项");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is handled the same way as an empty result.
                        mCheckPointDocs.clear();
                        pointsTSW.setMeanText(StringUtil.setBlueHintColorSpan("无"));
                    }
                });

        // TextUtils.isEmpty is true for both null and "", so either case shows "无".
        if(TextUtils.isEmpty(mSafetyRectifyDocSchema.content)){
            content.setContentText("无");
        }else{
            content.setContentText(mSafetyRectifyDocSchema.content);
        }
        pics.setData(mSafetyRectifyDocSchema.pics);

        // With no status, the response block, the approval block and the approve button are all
        // hidden.
        if(mSafetyRectifyDocSchema.status==null){
            responseLL.setVisibility(View.GONE);
            approveLL.setVisibility(View.GONE);
            mBtn.setVisibility(View.GONE);
        }else{
            // FINISHED and EXECUTING show the response and approval blocks read-only. NOT_APPROVED
            // shows the response block and the approve button but hides the approval block. Any
            // other status hides all three.
            SafetyRectifyDocSchemaStatus docSchemaStatus=SafetyRectifyDocSchemaStatus.getByCode(mSafetyRectifyDocSchema.status);
            switch (docSchemaStatus){
                case FINISHED:
                case EXECUTING:
                    responseLL.setVisibility(View.VISIBLE);
                    approveLL.setVisibility(View.VISIBLE);
                    mBtn.setVisibility(View.GONE);
                    break;
                case NOT_APPROVED:
                    responseLL.setVisibility(View.VISIBLE);
                    approveLL.setVisibility(View.GONE);
                    mBtn.setVisibility(View.VISIBLE);
                    break;
                default:
                    responseLL.setVisibility(View.GONE);
                    approveLL.setVisibility(View.GONE);
                    mBtn.setVisibility(View.GONE);
            }
        }

        // Same rule as the deadline: a formatted date only when accepted by
        // isGreaterThanStartTime, otherwise the hint span.
        if(TimeUtils.isGreaterThanStartTime(mSafetyRectifyDocSchema.ackDate)){
            ackDate.setMeanText(TimeUtils.getTime(mSafetyRectifyDocSchema.ackDate));
        }else{
            ackDate.setMeanText(StringUtil.setHintColorSpan());
        }
        ackContent.setContentText(mSafetyRectifyDocSchema.ackContent);
        ackPics.setData(mSafetyRectifyDocSchema.ackPics);

        // A null status shows a blue "未设置"; otherwise the status enum's name is drawn in that
        // enum's own colour.
        if(mSafetyRectifyDocSchema.status==null){
            status.setMeanText(StringUtil.setBlueHintColorSpan("未设置"));
        }else{
            SafetyRectifyDocSchemaStatus docSchemaStatus=SafetyRectifyDocSchemaStatus.getByCode(mSafetyRectifyDocSchema.status);
            status.setMeanText(StringUtil.setColorSpan(docSchemaStatus.name,docSchemaStatus.getColor()));
        }

        approvedDes.setContentText(mSafetyRectifyDocSchema.approvedDes);
    }

    private void setBackPassed(){
        // The left title area closes the screen; the right one opens the share/print sheet.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActionSheet();
            }
        });
    }

    private void showActionSheet(){
        // Sheet positions index this array: 0 shares, 1 prints.
        final String[] strings = {"分享", "打印"};
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mActivity, strings, null);
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        showShare();
                        break;
                    case 1:
                        // Printing runs only on KitKat or newer, matching printDoc's @RequiresApi.
                        // On older devices, tapping print just dismisses the sheet.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            printDoc();
                        }
                        break;
                    default:
                }
                // The sheet is dismissed after any item, including unknown positions.
                actionSheetDialog.dismiss();
            }
        });
        actionSheetDialog.show();
    }

    private void showShare(){
        // The share carries the title, the printable URL, a summary of the project name plus the
        // formatted date on a new line, and the rectification icon bitmap.
        ShareUtils.share(this,mSafetyRectifyDocSchema.title,generateUrl(), mSafetyRectifyDocSchema.projectName+"\n"+ TimeUtils.get_Time(mSafetyRectifyDocSchema.date),
                BitmapFactory.decodeResource(getResources(), R.drawable.img_safety_rectifydoc_icon));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void printDoc() {
        String urlString = generateUrl();
        // The same URL that sharing uses is handed, together with mWebView and seqNo, to
        // PrintUtils.
        PrintUtils.printByWebView(mWebView, urlString, mSafetyRectifyDocSchema.seqNo);
    }

    // Printable document URL on the logged-in account's server
    private String generateUrl() {
        // The host, port and session token come from the stored account, so the link only works
        // for the account currently saved.
        AccountRealmBean mAccountRealmBean = RealmHelper.getAccountRealBean();
        return String.format("http://%s:%d/views/gov/printAjDoc?opt=%s&seqNo=%s&sessionToken=%s&printFlag=0", mAccountRealmBean.getIp(),
                mAccountRealmBean.getPort(), SupervisePlanDocsOfPlanType.RECTIFYDOC.getType(),mSafetyRectifyDocSchema.seqNo , mAccountRealmBean.getSession());
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound in the view binding, or binding fails.
        return R.layout.activity_safety_rectify_doc_detail;
    }
}
