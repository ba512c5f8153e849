/*
 * Maps nine worker-home card types to their layouts and binds each card by telling its widget to
 * load itself. Binding reads nothing from the entity but its type. The bank-card type gets a
 * UserBankCardManagerWidget, and every other type an IconNameDesWidget, both found under the id
 * card. Each layout must therefore put a view of the matching class at that id.
 */
package com.dradabex.allapp.ui.main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.adapter.entity.WorkHomeMultilItemEntity;
import com.dradabex.allapp.ui.main.widget.IconNameDesWidget;
import com.dradabex.allapp.ui.main.widget.UserBankCardManagerWidget;

/**
 * Cards of the worker's home page (clock-ins, yesterday's hours, wages, wage cards, health,
 * training, complaints, video, more); each card loads its own figures when bound.
 */
public class WorkerHomeAdapter extends BaseMultiItemQuickAdapter<WorkHomeMultilItemEntity, BaseViewHolder> {

    /**
     * Starts with no rows; an entity's type must be one of the nine registered here to have a
     * layout.
     */
    public WorkerHomeAdapter() {
        super(null);
        addItemType(WorkHomeMultilItemEntity.WORK_CURRENT_RECORD, R.layout.item_worker_home_kaoqin);
        addItemType(WorkHomeMultilItemEntity.WORK_YESTERDAY_DAILY_RECORD, R.layout.item_worker_home_gongshi);
        addItemType(WorkHomeMultilItemEntity.WORK_USER_PAY_TOTAL, R.layout.item_worker_home_gongzhi);
        addItemType(WorkHomeMultilItemEntity.WORK_USER_BANK_CARD_MANAGER, R.layout.item_worker_home_bank_card);
        addItemType(WorkHomeMultilItemEntity.WORK_TENCENT_VIDEO, R.layout.item_worker_home_tengxun);
        addItemType(WorkHomeMultilItemEntity.WORK_BAND_CURRENT, R.layout.item_worker_home_jiankang);
        addItemType(WorkHomeMultilItemEntity.WORK_EDUCATION, R.layout.item_worker_home_peixun);
        addItemType(WorkHomeMultilItemEntity.WORK_GENG_DUO, R.layout.item_worker_home_gengduo);
        addItemType(WorkHomeMultilItemEntity.WORK_TOU_SHU, R.layout.item_worker_home_toushu);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkHomeMultilItemEntity item) {
        // Only the type picks the cast, so the layout registered for a type decides which widget
        // class sits under id card.
        if (item.getItemType() == WorkHomeMultilItemEntity.WORK_USER_BANK_CARD_MANAGER) {
            ((UserBankCardManagerWidget) helper.getView(R.id.card)).setData();
        } else {
            ((IconNameDesWidget) helper.getView(R.id.card)).setData();
        }
    }
}
