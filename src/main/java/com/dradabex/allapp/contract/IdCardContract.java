package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.ocr.IDCardBean;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;

import java.util.Map;

/**
 * ID card by camera: the photo is read by OCR (showData / showFailure), then the real-name info is
 * saved (showCreateData / showCreateFailure).
 */
public interface IdCardContract {
    interface View extends BaseView {
        void showData(IDCardBean data);

        void showFailure(String msg);

        void showCreateData(UserRealInfo data);

        void showCreateFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(Map<String, Object> params);

        void createRealInfo(Map<String, Object> params);
    }
}
