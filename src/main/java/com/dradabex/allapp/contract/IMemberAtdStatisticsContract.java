package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.ymlibrary.data.model.record.RecordBean;
import com.dradabex.ymlibrary.data.model.report.UserAtdReport;

import java.util.List;
import java.util.Map;

/**
 * A member's attendance calendar: the month's daily report marks the calendar, and the chosen
 * day's clock-in records come as a paged list.
 */
public interface IMemberAtdStatisticsContract {
    interface View extends IListContract.View<RecordBean> {
        void showMarkCalendar(List<UserAtdReport> userAtdReports);
    }

    interface Presenter extends BasePresenter<View> {
        void getAtdData(Map<String, Object> params);

        void getAtdDetailData(Map<String, Object> params);

        void getAtdDetaiMoreData(Map<String, Object> params);
    }
}
