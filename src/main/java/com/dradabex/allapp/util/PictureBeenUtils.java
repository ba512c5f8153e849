/*
 * Turns the proof URL strings on salary approval records into PictureBean lists, titling each
 * picture by the record's pay state. Both wrapPictureBeen forms map the state code through
 * GroupPayStatus.getByCode to one of five titles. They then pass the proof string to wrapUrl,
 * which splits it with StringUtil.splitUrls and makes one bean per URL.
 */
package com.dradabex.allapp.util;

import android.text.TextUtils;

import com.dradabex.allapp.model.bean.PictureBean;
import com.dradabex.ymlibrary.data.model.common.pay.GroupPayStatus;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveFlowBean;

import java.util.LinkedList;
import java.util.List;

public class PictureBeenUtils {
    /**
     * 按发放状态将凭证包装为图片列表
     */
    public static List<PictureBean> wrapPictureBeen(List<GroupSalaryApproveBean> bean) {
        // Results keep the input order, with each record's URLs kept together. Records with an
        // empty or null proof add nothing, and an empty input gives an empty list.
        LinkedList<PictureBean> list = new LinkedList<>();
        for (GroupSalaryApproveBean item : bean) {
            if (!TextUtils.isEmpty(item.getProof())) {
                GroupPayStatus payStatus = GroupPayStatus.getByCode(item.getPayState());
                LinkedList<PictureBean> pictureBeen;
                // The three check states share one title, and any state without its own case gets
                // 其他凭证.
                switch (payStatus) {
                    case SUBMIT:
                        pictureBeen = wrapUrl(item.getProof(), "创建凭证");
                        break;
                    case CHECK_NOT:
                    case CHECK_ALLOWED:
                    case BANK_CHECKING:
                        pictureBeen = wrapUrl(item.getProof(), "审核凭证");
                        break;
                    case PAYING:
                        pictureBeen = wrapUrl(item.getProof(), "发放凭证");
                        break;
                    case PAYED:
                        pictureBeen = wrapUrl(item.getProof(), "完成凭证");
                        break;
                    default:
                        pictureBeen = wrapUrl(item.getProof(), "其他凭证");
                        break;
                }
                list.addAll(pictureBeen);
            }
        }
        return list;
    }

    public static List<PictureBean> wrapPictureBeen(GroupSalaryApproveFlowBean item) {
        LinkedList<PictureBean> list = new LinkedList<>();
        // A null record gives an empty list rather than an exception.
        if (null == item) return list;
        if (!TextUtils.isEmpty(item.getProof())) {
            GroupPayStatus payStatus = GroupPayStatus.getByCode(item.getPayState());
            // Uses the same state-to-title mapping as the list form above.
            switch (payStatus) {
                case SUBMIT:
                    list.addAll(wrapUrl(item.getProof(), "创建凭证"));
                    break;
                case CHECK_NOT:
                case CHECK_ALLOWED:
                case BANK_CHECKING:
                    list.addAll(wrapUrl(item.getProof(), "审核凭证"));
                    break;
                case PAYING:
                    list.addAll(wrapUrl(item.getProof(), "发放凭证"));
                    break;
                case PAYED:
                    list.addAll(wrapUrl(item.getProof(), "完成凭证"));
                    break;
                default:
                    list.addAll(wrapUrl(item.getProof(), "其他凭证"));
                    break;
            }
        }
        return list;
    }


    /**
     * Each bean carries the title in obj and a single URL, so two URLs titled 审核凭证 give two beans
     * with the same title.
     */
    public static LinkedList<PictureBean> wrapUrl(String urls, String title) {
        LinkedList<PictureBean> list = new LinkedList<>();
        for (String url : StringUtil.splitUrls(urls)) {
            PictureBean bean = new PictureBean();
            bean.setObj(title);
            bean.setUrl(url);
            list.add(bean);
        }
        return list;
    }
}
