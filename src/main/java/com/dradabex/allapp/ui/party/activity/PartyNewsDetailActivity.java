/*
 * Shows one party news item, identified by the "partyNewsId" extra that ARouter injects.
 * initEventAndData sends {"id": mPartyNewsId} to the presenter and shows a loading dialog. The
 * presenter answers through the view contract: showRefreshData fills the title, optional subtitle,
 * author, time, HTML body and photo widget, and showFailure shows the message. Both callbacks
 * dismiss the dialog, so it stays up until one of them is called.
 */
package com.dradabex.allapp.ui.party.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.presenter.PartyNewsDetailPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.party.PartyNewsBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/***
 * 动态详情
 */
@Route(path = "/party/news/detail")
public class PartyNewsDetailActivity extends BaseActivity<PartyNewsDetailPresenter> implements IRefreshDataContract.View<PartyNewsBean> {
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tv_news_title)
    TextView mTitleTV;
    @BindView(R.id.tv_news_sub_title)
    TextView mSubTitleTV;
    @BindView(R.id.tv_author)
    TextView mAuthorTV;
    @BindView(R.id.tv_time)
    TextView mTimeTV;
    @BindView(R.id.tv_content)
    HtmlTextView mContentTV;
    @BindView(R.id.mpw)
    MutilPhotoWidget mMPW;

    /**
     * 党建动态id
     */
    @Autowired(name = "partyNewsId")
    String mPartyNewsId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        //依赖注入
        ARouter.getInstance().inject(this);

    }

    /**
     * Injection in initInject must already have run, because the request id is read from
     * mPartyNewsId here.
     */
    @Override
    protected void initEventAndData() {
        setBackPassed();
        Map<String, Object> datas = new HashMap<>();
        datas.put("id", mPartyNewsId);
        showLoadingDialog();
        mPresenter.getData(datas);
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Called with the loaded item. It closes the loading dialog before filling the views.
     */
    @Override
    public void showRefreshData(PartyNewsBean partyNewsBean) {
        dismissLoadingDialog();
        mTitleTV.setText(partyNewsBean.getTitle());
        // The subtitle view is hidden entirely when the subtitle is null or empty, instead of
        // showing a blank line.
        if (!TextUtils.isEmpty(partyNewsBean.getSubTitle())) {
            mSubTitleTV.setVisibility(View.VISIBLE);
            mSubTitleTV.setText(partyNewsBean.getSubTitle());
        } else {
            mSubTitleTV.setVisibility(View.GONE);
        }

        mAuthorTV.setText(partyNewsBean.getAuthor());
        // Converts the update time with Long.valueOf before formatting. A value that cannot be
        // read as a number throws here.
        mTimeTV.setText(TimeUtils.getTime(Long.valueOf(partyNewsBean.getUpdateTime())));
        // Renders the content as HTML. HtmlHttpImageGetter fetches the images it references and
        // draws them inside mContentTV.
        mContentTV.setHtml(partyNewsBean.getContent(), new HtmlHttpImageGetter(mContentTV, null, true));
        mMPW.setData(partyNewsBean.getPartyPaperPic());
    }

    /**
     * Closes the dialog and surfaces the presenter's message, leaving the views unfilled.
     */
    @Override
    public void showFailure(String message) {
        dismissLoadingDialog();
        showMsg(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_party_news_detail;
    }
}
