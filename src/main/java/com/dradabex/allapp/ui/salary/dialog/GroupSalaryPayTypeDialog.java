package com.dradabex.allapp.ui.salary.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.consumer.ToastNetErrorConsumer;
import com.dradabex.ymlibrary.data.model.bank.BankAccountBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectBankPayApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Loads a project's bank pay accounts and shows them as choices in a OneDialog. The list starts
 * with a "项目发放" entry and ends with a "+新增银行账户" entry. setData(String) makes the request, and
 * three map steps build the list. The finished list goes to the inherited setData(List). The atom
 * of an account entry is its BankAccountBean, while the two fixed entries carry PROJECT_PAY_TYPE
 * or ADD_PAY_TYPE, so a selection can be told apart by its atom. On an error,
 * ToastNetErrorConsumer handles it and the list is not replaced.
 */
public class GroupSalaryPayTypeDialog extends OneDialog {

    /**
     * These are stored as boxed Integer atoms, so a handler can tell them apart from
     * BankAccountBean atoms and from each other (0 and -1).
     */
    public static final int PROJECT_PAY_TYPE = 0;    //项目发放
    public static final int ADD_PAY_TYPE = -1;       //新增银行账户

    public GroupSalaryPayTypeDialog(@NonNull Context context) {
        super(context);
    }

    public void setData(String projectId) {
        IProjectBankPayApiNet api = App.getAppComponent().retrofitHepler().getApiService(IProjectBankPayApiNet.class);
        Map<String, Object> params = new HashMap<>();
        // The only request parameter is the project id under the key "project".
        params.put("project", projectId);
        api.projectBankPayList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<List<BankAccountBean>, List<AtomItemBean>>() {
                    @Override
                    public List<AtomItemBean> apply(@io.reactivex.annotations.NonNull List<BankAccountBean> bankAccountBeans) throws Exception {
                        // A LinkedList keeps the insert at index 0 in the next step cheap; each
                        // entry starts unmarked.
                        List<AtomItemBean> atomItemBeans = new LinkedList<>();
                        for (BankAccountBean bean :
                                bankAccountBeans) {
                            AtomItemBean atomItemBean = new AtomItemBean();
                            atomItemBean.setAtom(bean);
                            atomItemBean.setMarked(false);
                            atomItemBean.setText("中信银行");
                            atomItemBeans.add(atomItemBean);
                        }
                        return atomItemBeans;
                    }
                })
                .map(new Function<List<AtomItemBean>, List<AtomItemBean>>() {
                    @Override
                    public List<AtomItemBean> apply(@io.reactivex.annotations.NonNull List<AtomItemBean> atomItemBeans) throws Exception {
                        AtomItemBean atomItemBean = new AtomItemBean();
                        atomItemBean.setAtom(PROJECT_PAY_TYPE);
                        atomItemBean.setText("项目发放");
                        atomItemBean.setMarked(false);
                        // The project entry goes to the head of the list. For accounts A and B the
                        // final list is [项目发放, A, B, +新增银行账户]. With no accounts, only the two
                        // fixed entries remain.
                        atomItemBeans.add(0, atomItemBean);
                        return atomItemBeans;
                    }
                })
                .map(new Function<List<AtomItemBean>, List<AtomItemBean>>() {
                    @Override
                    public List<AtomItemBean> apply(@io.reactivex.annotations.NonNull List<AtomItemBean> atomItemBeans) throws Exception {
                        AtomItemBean atomItemBean = new AtomItemBean();
                        atomItemBean.setAtom(ADD_PAY_TYPE);
                        atomItemBean.setText("+新增银行账户");
                        atomItemBean.setMarked(false);
                        // The add-account entry is always appended last, after the accounts.
                        atomItemBeans.add(atomItemBean);
                        return atomItemBeans;
                    }
                })
                .subscribe(new Consumer<List<AtomItemBean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<AtomItemBean> atomItemBeans) throws Exception {
                        // The qualified call targets the dialog's list overload of setData, not
                        // the String overload that started the request.
                        GroupSalaryPayTypeDialog.this.setData(atomItemBeans);
                    }
                }, new ToastNetErrorConsumer());
    }
}
