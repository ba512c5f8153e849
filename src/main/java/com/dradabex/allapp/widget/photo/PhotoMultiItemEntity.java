/*
 * Pairs a PictureBean with a row type for PhotoAdapter and MutilPhotoWidget: 0 marks the add tile,
 * which carries an empty bean, and 1 marks a photo whose bean holds the URL.
 */
package com.dradabex.allapp.widget.photo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dradabex.allapp.model.bean.PictureBean;

public class PhotoMultiItemEntity implements MultiItemEntity {

    public static final int PHOTO_ITEM_TYPE_ADD = 0;
    public static final int PHOTO_ITEM_TYPE_PHOTO = 1;

    private PictureBean mPictureBean;

    private int mItemType;

    public PhotoMultiItemEntity(PictureBean picBean, int itemType) {
        mPictureBean = picBean;
        mItemType = itemType;
    }

    /**
     * Read by both PhotoAdapter.convert and the widget's click listener to choose how a row is
     * drawn and handled.
     */
    @Override
    public int getItemType() {
        return mItemType;
    }

    public void setItemType(int mItemType) {
        this.mItemType = mItemType;
    }

    public PictureBean getPictureBean() {
        return mPictureBean;
    }

    public void setPictureBean(PictureBean mPictureBean) {
        this.mPictureBean = mPictureBean;
    }
}
