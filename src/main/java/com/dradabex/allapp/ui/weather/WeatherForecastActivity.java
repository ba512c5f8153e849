/*
 * Shows the weather for a project. initInject reads the projectId extra, and initEventAndData
 * wires the back button and pull-to-refresh, then runs a first refresh. Each refresh builds
 * request parameters and hands them to WeatherPresenter. The presenter answers through
 * showRefreshData or showFailure, and both stop the spinner.
 */
package com.dradabex.allapp.ui.weather;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.WeatherPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.weather.WeatherInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The weather at a project (the "projectId" extra, located by its map position when known):
 * conditions, temperature and wind.
 */
@Route(path = "/weather/forecast/activity")
public class WeatherForecastActivity extends BaseActivity<WeatherPresenter> implements IRefreshDataContract.View<WeatherInfo>,
        SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout mContentSRL;
    String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather_forecast;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // May be null or empty, and then onRefresh sends no projectId.
        mProjectId = getIntent().getStringExtra("projectId");
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mContentSRL = findViewById(R.id.vsrl_content);
        mContentSRL.setOnRefreshListener(this);
        // Setting the listener does not start a load, so the first one is started by hand.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Calling setRefreshing(true) does not call onRefresh, so the spinner is shown here for
        // both the first load and pulls.
        mContentSRL.setRefreshing(true);
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(mProjectId)) {
            params.put("projectId", mProjectId);
        }
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        // Coordinates come from the globally stored project only if it has a map position and
        // either no project was asked for or it is the same one. For example, projectId "7" with a
        // stored project of id "7" sends projectId, lat and lng, while a stored id "9" sends
        // projectId only.
        if (projectInfo != null && projectInfo.getBMap() != null && (TextUtils.isEmpty(mProjectId) || mProjectId.equals(projectInfo.getId()))) {
            params.put("lat", projectInfo.getBMap().getLat());
            params.put("lng", projectInfo.getBMap().getLng());
        }
        mPresenter.getData(params);
    }

    @Override
    public void showRefreshData(WeatherInfo weatherInfo) {
        // An empty weather text shows StringUtil's hint-coloured placeholder, while an empty
        // temperature or wind shows blank.
        mContentSRL.setRefreshing(false);
        ((TextView) findViewById(R.id.tv_weather)).setText(TextUtils.isEmpty(weatherInfo.getWeather()) ? StringUtil.setHintColorSpan() : weatherInfo.getWeather());
        ((TextView) findViewById(R.id.tv_temperature)).setText(TextUtils.isEmpty(weatherInfo.getTemperature()) ? "" : weatherInfo.getTemperature());
        ((TextView) findViewById(R.id.tv_wind)).setText(TextUtils.isEmpty(weatherInfo.getWind()) ? "" : weatherInfo.getWind());
    }

    @Override
    public void showFailure(String msg) {
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }
}
