/*
 * Renders the project detail cards. The item entities choose which of the four layouts appear, and
 * the data for them is held in this adapter's own fields. Each setter stores its value and calls
 * notifyDataSetChanged. Every card is then rebound, and convert reads whatever has arrived so far,
 * so data may come in any order and in several parts. The attendance cards load from the project
 * id on their own widgets. Their clicks go through openMembers, which starts MemberListActivity
 * with the chosen member type.
 */
package com.dradabex.allapp.ui.project.adapter;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.atdsitework.AtdSiteDataType;
import com.dradabex.allapp.ui.project.adapter.entity.ProjectDetailMultiItemEntity;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.activity.MemberListActivity;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.ProjectInfoWidget;
import com.dradabex.allapp.widget.project.AtdSiteNowReportWidget;
import com.dradabex.allapp.widget.project.ProjectAtdMarkWidget;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.report.value.StrIdValueBean;
import com.dradabex.ymlibrary.data.model.weather.WeatherInfo;

import java.util.List;

/**
 * The cards of the project detail screen: project info with head counts, today's weather, current
 * attendance and the attendance calendar. Attendance counters and calendar days open the matching
 * member lists.
 */
public class ProjectDetailAdapter extends BaseMultiItemQuickAdapter<ProjectDetailMultiItemEntity, BaseViewHolder> {

    /**
     * Fixed at construction. It is used by every card and passed on to each screen the cards open.
     */
    private final String mProjectId;
    private ProjectInfo mProjectInfo;
    private List<StrIdValueBean> mCounts;
    private WeatherInfo mWeatherInfo;
    /**
     * Only checked for null. It separates "still loading" from "load failed" while mWeatherInfo is
     * null.
     */
    private String mWeatherFailure;

    public ProjectDetailAdapter(String projectId) {
        super(null);
        mProjectId = projectId;
        addItemType(ProjectDetailMultiItemEntity.TYPE_INFO, R.layout.item_project_detail_info);
        addItemType(ProjectDetailMultiItemEntity.TYPE_WEATHER, R.layout.item_project_detail_weather);
        addItemType(ProjectDetailMultiItemEntity.TYPE_ATD_SITE, R.layout.item_project_detail_atd_site);
        addItemType(ProjectDetailMultiItemEntity.TYPE_ATD_MARK, R.layout.item_project_detail_atd_mark);
    }

    public void setProjectInfo(ProjectInfo projectInfo) {
        mProjectInfo = projectInfo;
        notifyDataSetChanged();
    }

    public void setCounts(List<StrIdValueBean> counts) {
        mCounts = counts;
        notifyDataSetChanged();
    }

    /**
     * Call with (info, null) on success or (null, message) on failure. Before either call, the
     * card shows its loading text.
     */
    public void setWeather(WeatherInfo weatherInfo, String failure) {
        mWeatherInfo = weatherInfo;
        mWeatherFailure = failure;
        notifyDataSetChanged();
    }

    /**
     * A null day leaves the "day" extra out, so the current-attendance lists open without a date.
     */
    private void openMembers(MemberDataType type, Long day) {
        Intent intent = new Intent(mContext, MemberListActivity.class);
        intent.putExtra("memberDataType", type);
        intent.putExtra("projectId", mProjectId);
        if (day != null) {
            intent.putExtra("day", day);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailMultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ProjectDetailMultiItemEntity.TYPE_INFO:
                ProjectInfoWidget infoWidget = helper.getView(R.id.piw);
                // Project info and head counts are applied separately. Either one can be shown
                // before the other arrives.
                if (mProjectInfo != null) {
                    infoWidget.setData(mProjectInfo);
                }
                if (mCounts != null) {
                    infoWidget.setMemberData(mCounts);
                }
                break;
            case ProjectDetailMultiItemEntity.TYPE_WEATHER:
                if (mWeatherInfo != null) {
                    helper.setText(R.id.tv_weather, TextUtils.isEmpty(mWeatherInfo.getWeather()) ? StringUtil.setHintColorSpan() : mWeatherInfo.getWeather());
                    helper.setText(R.id.tv_temperature, TextUtils.isEmpty(mWeatherInfo.getTemperature()) ? "" : mWeatherInfo.getTemperature());
                } else {
                    // With no weather loaded, a null failure shows "weather loading" and any
                    // failure message shows "no weather info". An empty weather string shows the
                    // hint placeholder, and an empty temperature is left blank.
                    helper.setText(R.id.tv_weather, StringUtil.setHintColorSpan(mWeatherFailure == null ? "天气加载中" : "暂无天气信息"));
                    helper.setText(R.id.tv_temperature, "");
                }
                helper.itemView.setOnClickListener(v -> ARouter.getInstance().build("/weather/forecast/activity")
                        .withString("projectId", mProjectId)
                        .navigation());
                break;
            case ProjectDetailMultiItemEntity.TYPE_ATD_SITE:
                AtdSiteNowReportWidget atdSiteWidget = helper.getView(R.id.asnrw);
                atdSiteWidget.setDataWithProjectId(mProjectId);
                // The current-attendance counter opens the list of workers attending now. Any
                // other type opens the list of workers on site now. Neither list gets a day.
                atdSiteWidget.setOnAtdSiteClickListener((type, view) -> openMembers(type == AtdSiteDataType.ATD_SITE_DATA_TYPE_NOW_ATD
                        ? MemberDataType.MEMBER_DATA_TYPE_PROJECT_NOW_ATD_USER : MemberDataType.MEMBER_DATA_TYPE_PROJECT_NOW_SITE_USER, null));
                break;
            case ProjectDetailMultiItemEntity.TYPE_ATD_MARK:
                ProjectAtdMarkWidget atdMarkWidget = helper.getView(R.id.pamw);
                atdMarkWidget.setData(mProjectId);
                // A tapped calendar day opens that day's attendance list for the project.
                atdMarkWidget.setOnDateClickedListener(day -> openMembers(MemberDataType.MEMBER_DATA_TYPE_PROJECT_ATD_USER, day));
                break;
        }
    }
}
