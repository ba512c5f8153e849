/*
 * Lists project users for a lesson bill and fills in each row lazily. A row whose idNumber is
 * still null is drawn blank and starts one read of the user's record from the user data
 * repository. The result is copied into the row item, and a full redraw shows it. Rows that have
 * an idNumber are matched by it against the workers of the bill kept in GlobalParams under
 * "WrapOpenLessonBill", to show how many lessons are picked and the expected points. mLoading is
 * the only state, shared between convert and the repository callbacks.
 */
package com.dradabex.allapp.ui.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.education.bean.OpenLessonUserBean;
import com.dradabex.allapp.ui.education.bean.WrapOpenLessonBill;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.UserInfoWidget;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

/**
 * Project users to put on a lesson bill. A row arrives with the user id only: the user's record is
 * read once and copied into the row (name, id number, phone, real-name state), which is what a tap
 * checks. Rows of users already on the bill (GlobalParams "WrapOpenLessonBill") show their picks
 * and the expected cost.
 */
public class OpenLessonUserListAdapter extends BaseQuickAdapter<OpenLessonUserBean, BaseViewHolder> {

    /**
     * Users whose record is being read, so that a redraw does not read it again.
     */
    private final Set<String> mLoading = new HashSet<>();

    public OpenLessonUserListAdapter() {
        super(R.layout.item_open_lesson_user);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OpenLessonUserBean item) {
        UserInfoWidget userInfoWidget = helper.getView(R.id.uiw);
        // idNumber doubles as the marker that the record has been copied in. Until then the row is
        // cleared first, so a recycled holder does not keep the previous user's text.
        if (item.idNumber == null) {
            userInfoWidget.setDataEmpty();
            helper.setText(R.id.tv_lesson, "");
            helper.setText(R.id.tv_cost, "");
            // Set.add returns false when the id is already present, so a second redraw, while the
            // read runs or after it succeeded, starts no new read. A row without a userId cannot
            // be read at all.
            if (item.userId == null || !mLoading.add(item.userId)) {
                return;
            }
            App.getRepositoryComponent().userDataRepository().getData(item.userId)
                    .subscribe(new Consumer<UserRealmBean>() {
                        @Override
                        public void accept(UserRealmBean userRealmBean) throws Exception {
                            item.name = userRealmBean.getName();
                            item.gender = userRealmBean.getGender();
                            item.idNumber = userRealmBean.getIdNumber();
                            item.phone = userRealmBean.getPhone();
                            item.img = userRealmBean.getHeadPhoto();
                            item.isRealName = userRealmBean.isRealStatus();
                            // Redrawing the whole list makes convert run again for this item,
                            // which now takes the branch below because idNumber is set.
                            notifyDataSetChanged();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Dropping the id on failure lets the next redraw of this row try
                            // again.
                            mLoading.remove(item.userId);
                        }
                    });
            return;
        }
        userInfoWidget.setData(item.name, item.gender, item.phone, item.idNumber);
        userInfoWidget.setJobText(item.isRealName ? "已实名" : "未实名");

        WrapOpenLessonBill.OpenLessonWorker worker = findWorker(item.idNumber);
        if (worker == null) {
            helper.setText(R.id.tv_lesson, StringUtil.setHintColorSpan("未选择课程"));
            helper.setText(R.id.tv_cost, "");
        } else {
            // Post lessons count one each, while base lessons count as a single course however
            // many there are: gw {a, b} and jb {x, y} give 3.
            int count = worker.getGw().size() + (worker.getJb().isEmpty() ? 0 : 1);
            helper.setText(R.id.tv_lesson, "已选 " + count + " 门课程");
            // A worker whose cost is not counted yet (null) shows an empty cost rather than 0.
            helper.setText(R.id.tv_cost, worker.expectCost == null ? "" : "预计 " + worker.expectCost + " 点");
        }
    }

    private WrapOpenLessonBill.OpenLessonWorker findWorker(String idNumber) {
        // Returns null when no bill is stored or no worker has this idNumber. Matching is by
        // idNumber, the same key WrapOpenLessonBill.OpenLessonWorker uses for equality.
        WrapOpenLessonBill bill = (WrapOpenLessonBill) GlobalParams.getInstance().singleParam.get(WrapOpenLessonBill.class.getSimpleName());
        if (bill == null) {
            return null;
        }
        for (WrapOpenLessonBill.OpenLessonWorker worker : bill.getWorks()) {
            if (idNumber.equals(worker.idNumber)) {
                return worker;
            }
        }
        return null;
    }
}
