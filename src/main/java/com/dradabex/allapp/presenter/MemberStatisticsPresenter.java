package com.dradabex.allapp.presenter;

import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IMemberStatisticsContract;

import javax.inject.Inject;

/**
 * Member statistics presenter; the report widgets make their own requests.
 */
public class MemberStatisticsPresenter extends RxPresenter<IMemberStatisticsContract.View> implements IMemberStatisticsContract.Presenter {

    @Inject
    public MemberStatisticsPresenter() {
    }
}
