/*
 * Shows one complaint, fetched by the id passed under the "id" route extra, plus the project's
 * response once the complaint's status is far enough along. initInject wires the presenter and the
 * routed field, and initEventAndData checks the id and calls
 * ComplaintDetailActionPresenter.getData. The result comes back through showData, which fills the
 * text and photo widgets.
 */
package com.dradabex.allapp.ui.complaint;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.common.ComplaintStatus;
import com.dradabex.ymlibrary.data.model.user.Complaint;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/user/complaint/detail/activity")
public class ComplaintDetailActivity extends BaseActionActivity<ComplaintDetailActionPresenter,Complaint> {

    /**
     * Complaint id sent to getComplaintById; it is filled from the "id" extra, which
     * ComplaintListActivity sets to the tapped item's _id.
     */
    @Autowired(name = "id")
    String mUserBankCardId;

    @BindView(R.id.at) AutoTitle mTitleAT;

    @BindView(R.id.tsw_seq_no) TextSectionWidget mSeqNoTSW;
    @BindView(R.id.tsw_project_name) TextSectionWidget mProjectNameTSW;
    @BindView(R.id.tsw_time) TextSectionWidget mTimeTSW;
    @BindView(R.id.tcw_des) TextMoreCountWidget mDesTCW;
    @BindView(R.id.mpw) MutilPhotoWidget mMPW;

    @BindView(R.id.ll_response) LinearLayout responseLL;
    @BindView(R.id.tsw_commit_name) TextSectionWidget mCommitNameTSW;
    @BindView(R.id.tsw_commit_phone) TextSectionWidget mCommitPhoneTSW;
    @BindView(R.id.tsw_commit_time) TextSectionWidget mCommitTimeTSW;
    @BindView(R.id.tcw_project_des) TextMoreCountWidget mProjectDesTCW;
    @BindView(R.id.project_mpw) MutilPhotoWidget mProjectMPW;




    @Override
    protected void initInject(){
        App.getAppComponent();
        // Component injection comes first because the next line already calls into mPresenter;
        // ARouter's inject then sets mUserBankCardId from the intent extras.
        this.getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject( this );
    }

    @Override
    protected void initEventAndData() {

        setBackPassed();

        // Without an id the screen shows a message and stops, so no request is sent and the
        // widgets keep their layout defaults.
        if(TextUtils.isEmpty(mUserBankCardId)){
            showMsg("参数错误，请返回重试");
            return;
        }

        getData();
    }

    private void getData(){
        Map<String,Object> map = new HashMap<>();
        map.put("id",mUserBankCardId);
        mPresenter.getData(map);
    }

    @Override
    public void showData(Complaint data) {
        // A null result only resets the three summary fields to "无" (none); the description, the
        // photos and the response section stay as they are.
        if(data == null){
            setEmptyData();
            return;
        }

        mSeqNoTSW.setMeanText(data.getSeqNo());
        mProjectNameTSW.setMeanText(data.getProjectName());
        // The raw time value is turned into a Long before TimeUtils.get_Time formats it; the
        // project done time below is converted the same way.
        mTimeTSW.setMeanText(TimeUtils.get_Time(Long.valueOf(data.getTime())));

        String des = data.getContent();
        if(TextUtils.isEmpty(des)){
            mDesTCW.setContentText("无");
        }else{
            mDesTCW.setContentText(des);
        }

        // Photos show only when the string is non-empty and StringUtil.splitUrls yields at least
        // one URL. The widget still receives the original string, not the split list.
        String pics = data.getPics();
        if(TextUtils.isEmpty(pics)){
            mMPW.setVisibility(View.GONE);
        }else{
            List<String> urls = StringUtil.splitUrls(pics);
            if(urls.isEmpty()){
                mMPW.setVisibility(View.GONE);
            }else {
                mMPW.setData(pics);
            }
        }

        // The response block appears for any status code at or above PROJECT_DONE's code, so later
        // statuses still show it; lower codes hide the whole block.
        if(data.getStatus() >= ComplaintStatus.PROJECT_DONE.getCode()){
            responseLL.setVisibility(View.VISIBLE);

            mCommitNameTSW.setMeanText(data.getContractName());
            mCommitPhoneTSW.setMeanText(data.getContractPhone());
            mCommitTimeTSW.setMeanText(TimeUtils.get_Time(Long.valueOf(data.getProjectDoneTime())));

            String projectDes = data.getProjectContent();
            if(TextUtils.isEmpty(projectDes)){
                mProjectDesTCW.setContentText("无");
            }else{
                mProjectDesTCW.setContentText(projectDes);
            }

            String projectPics = data.getProjectPics();
            if(TextUtils.isEmpty(projectPics)){
                mProjectMPW.setVisibility(View.GONE);
            }else{
                List<String> projectUrls = StringUtil.splitUrls(projectPics);
                if(projectUrls.isEmpty()){
                    mProjectMPW.setVisibility(View.GONE);
                }else {
                    mProjectMPW.setData(projectPics);
                }
            }

        }else{
            responseLL.setVisibility(View.GONE);
        }

    }

    private void setEmptyData(){
        mSeqNoTSW.setMeanText("无");
        mProjectNameTSW.setMeanText("无");
        mTimeTSW.setMeanText("无");
    }

    /**
     * The title's left area closes the screen. It is set before the id check, so the user can
     * leave even when loading is skipped.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint_detail;
    }
}
