package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;

import java.util.List;
import java.util.Map;

/**
 * One group salary sheet: the sheet, its approvals, whether it may be approved or paid, approving,
 * paying by hand, and the two-step bank payment (submit, then commit with the SMS code). Each
 * request reports its result or an error message.
 */
public interface IGroupSalaryDetailContract {
    interface View extends BaseView {
        void showGroupSalary(GroupSalaryBean groupSalaryBean);

        void showFailure(String msg);

        void showApproveData(List<GroupSalaryApproveBean> approves);

        void showApproveDataFailure(String msg);

        void canApprove(boolean canApprove);

        void approveSuccess(GroupSalaryBean groupSalaryBean);

        void approveFailure(String msg);

        void canPay(boolean canPay);

        void paySuccess(GroupSalaryBean groupSalaryBean);

        void payFailure(String msg);

        void manualPaySuccess(GroupSalaryBean groupSalaryBean);

        void manualPayFailure(String msg);

        void submitSalarySuccess(GroupSalaryBean groupSalaryBean);

        void submitSalaryFailure(String msg);

        void commitSalarySuccess(GroupSalaryBean groupSalaryBean);

        void commitSalaryFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(Map<String, String> params);

        void getApproveData(Map<String, String> params);

        void canApprove(Map<String, String> params);

        void canPay(Map<String, Object> params);

        void approveSalaryWithoutPhotos(Map<String, String> params);

        void pay(Map<String, String> params);

        void submitSalary(Map<String, String> params);

        void commitSalary(Map<String, String> params);
    }
}
