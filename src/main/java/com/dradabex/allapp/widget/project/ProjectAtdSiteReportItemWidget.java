/*
 * Shows a project's current attendance and on-site figures in the parent report row.
 * setData(projectId, projectName) requests the current attendance and site report for one project.
 * It then copies the totals, together with the given id and name, into an IdNameAtdSiteReport and
 * passes that to the parent's setData.
 */
package com.dradabex.allapp.widget.project;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.allapp.widget.report.NameAtdSiteReportWidget;
import com.dradabex.ymlibrary.data.model.report.AtdAndSiteReport;
import com.dradabex.ymlibrary.data.model.report.IdNameAtdSiteReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class ProjectAtdSiteReportItemWidget extends NameAtdSiteReportWidget {

  public ProjectAtdSiteReportItemWidget(@NonNull Context context) {
    super(context);
  }

  public ProjectAtdSiteReportItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public ProjectAtdSiteReportItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The project name is not fetched. It is taken from the caller and put into the row as given.
   */
  public void setData(@NonNull String projectId, String projectName) {
    IReportApiNet reportApi = App.getAppComponent()
            .retrofitHepler()
            .getApiService(IReportApiNet.class);
    Map<String, String> map = new HashMap<>();
    map.put("projectId", projectId);

    // The scheduler transformer moves the request off the main thread, and handleResult unwraps
    // the response into an AtdAndSiteReport before the mapping step.
    reportApi.getProjectNowAtdAndSiteReport(map)
            .compose(RxUtils.rxSchedulerHelper())
            .compose(RxUtils.handleResult())
            .map(new Function<AtdAndSiteReport, IdNameAtdSiteReport>() {
              @Override
              public IdNameAtdSiteReport apply(AtdAndSiteReport atdAndSiteReport) throws Exception {
                IdNameAtdSiteReport report = new IdNameAtdSiteReport();
                report.setId(projectId);
                report.setName(projectName);
                // The totals are copied as they are: total users, user count and current user
                // count, with no recomputation.
                report.setTotalUser(atdAndSiteReport.getTotalUser());
                report.setUserCount(atdAndSiteReport.getUserCount());
                report.setCurrentUserCount(atdAndSiteReport.getCurrentUserCount());
                return report;
              }
            })
            .subscribe(new NothingDefaultObserver<IdNameAtdSiteReport>() {
              @Override
              public void onNext(IdNameAtdSiteReport report) {
                // This call goes to the parent's setData(IdNameAtdSiteReport), which fills the
                // row. Errors fall to the NothingDefaultObserver defaults and leave the row
                // unchanged.
                setData(report);
              }
            });
  }

}
