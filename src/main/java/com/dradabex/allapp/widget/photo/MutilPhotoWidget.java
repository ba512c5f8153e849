/*
 * Shows a grid of picture and file URLs, optionally ending in an "add" tile, and routes taps on
 * those tiles. The constructors read the show-add flag and span count from XML and install a
 * staggered vertical grid with a PhotoAdapter. Each setData-style entry point turns its input into
 * PhotoMultiItemEntity rows, appending the add tile when mShowAdd is set, and hands them to
 * setData(List), which fills the adapter. That method also rebuilds mPictureBeen, the ordered
 * photo beans the click listener reads: image taps open a viewer over all of them, other URLs open
 * in a browser chooser, and add taps go to OnAddPhotoClickListener.
 */
package com.dradabex.allapp.widget.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.bean.PictureBean;
import com.dradabex.allapp.util.FileUtils;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.util.device.CameraUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MutilPhotoWidget extends RecyclerView {

    private static final String TAG = "MutilPhotoWidget";

    /**
     * Span count used when the XML does not set mpw_span_count.
     */
    private static final int DEFAULT_SPAN_COUNT = 4;

    /**
     * Read once from XML; it only decides whether later setData-style calls append an add tile,
     * and does not change rows already shown.
     */
    private boolean mShowAdd;

    private PhotoAdapter mPhotoAdapter;

    private Context mContext;

    private OnItemClickListener mListener;

    private OnAddPhotoClickListener mOnAddPhotoClickListener;

    /**
     * Beans of the photo rows only, in adapter order; the click listener indexes it by adapter
     * position.
     */
    private LinkedList<PictureBean> mPictureBeen;

    public MutilPhotoWidget(Context context) {
        this(context, null, 0);
    }

    public MutilPhotoWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MutilPhotoWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mPictureBeen = new LinkedList<>();
        initView(attrs);
    }

    /**
     * The TypedArray is recycled before the adapter is built because only two values are needed
     * from it.
     */
    private void initView(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.MutilPhotoWidget);
        mShowAdd = typedArray.getBoolean(R.styleable.MutilPhotoWidget_mpw_show_add, false);
        int spanCount = typedArray.getInteger(R.styleable.MutilPhotoWidget_mpw_span_count, DEFAULT_SPAN_COUNT);
        typedArray.recycle();

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // Auto-measure lets the grid size itself to its rows, for example inside a scrolling
        // parent.
        layoutManager.setAutoMeasureEnabled(true);
        setLayoutManager(layoutManager);
        mPhotoAdapter = new PhotoAdapter();
        setAdapter(mPhotoAdapter);

        // Starts with one add tile so an empty widget still offers a way to add pictures.
        if (mShowAdd) {
            List<PhotoMultiItemEntity> entities = new ArrayList<>();
            PictureBean pictureBean = new PictureBean();
            PhotoMultiItemEntity entity = new PhotoMultiItemEntity(pictureBean, PhotoMultiItemEntity.PHOTO_ITEM_TYPE_ADD);
            entities.add(entity);
            mPhotoAdapter.setNewData(entities);
        }

        // Registered as a touch listener on the RecyclerView rather than on the adapter, so
        // removeItemClickListener can detach it.
        mListener = new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This check runs before the item type is read, so on a device without a camera,
                // taps on photo tiles also show only the toast.
                if (!CameraUtils.hasCamera()) {
                    ToastUtil.showShort("未发现设备摄像头");
                    return;
                }
                PhotoMultiItemEntity entity = (PhotoMultiItemEntity) adapter.getData().get(position);
                switch (entity.getItemType()) {
                    case PhotoMultiItemEntity.PHOTO_ITEM_TYPE_ADD:
                        if (null != mOnAddPhotoClickListener) {
                            mOnAddPhotoClickListener.addPhotoClicked(adapter, view, position);
                        }
                        break;
                    case PhotoMultiItemEntity.PHOTO_ITEM_TYPE_PHOTO:
                        if (mContext instanceof Activity) {
                            // Relies on photo rows coming before the add tile, so adapter position
                            // matches the index in mPictureBeen; every setData-style builder
                            // appends the add tile last.
                            PictureBean pictureBean = mPictureBeen.get(position);
                            final String url = pictureBean.getUrl();
                            if (FileUtils.isImageFormat(pictureBean.getUrl())) {
                                // The viewer receives every picture in the widget, not only the
                                // tapped one; position is not passed on.
                                List<LocalMedia> localMedias = new ArrayList<>();
                                for (PictureBean pictureBeanT : mPictureBeen) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(pictureBeanT.getUrl());
                                    Object obj = pictureBeanT.getObj();
                                    if (obj != null) {
                                        boolean isString = obj instanceof String;
                                    }
                                    localMedias.add(localMedia);
                                }
                                TakePhotoUtils.showPic(App.getInstance().getCurrentActivity(), localMedias);
                            } else {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(Uri.parse(url));
                                mContext.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        addOnItemTouchListener(mListener);
    }

    /**
     * After this call, taps on tiles do nothing until a new listener is added.
     */
    public void removeItemClickListener() {
        if (null != mListener) {
            removeOnItemTouchListener(mListener);
        }
    }

    /**
     * Final step for every other setter: mPictureBeen is rebuilt here from the photo-type rows, so
     * whatever callers put in it beforehand is replaced by the same beans. An empty list passes
     * null to the adapter instead of the list.
     */
    public void setData(List<PhotoMultiItemEntity> data) {
        mPictureBeen.clear();
        if (data.size() > 0) {
            for (PhotoMultiItemEntity entity : data) {
                if (entity.getItemType() == PhotoMultiItemEntity.PHOTO_ITEM_TYPE_PHOTO) {
                    mPictureBeen.add(entity.getPictureBean());
                }
            }
            mPhotoAdapter.setNewData(data);
        } else {
            mPhotoAdapter.setNewData(null);
        }
    }

    /**
     * Splits a comma-separated string, for example "a.jpg,,b.png" gives two photo rows plus the
     * add tile when mShowAdd is set; blank pieces are skipped. A null or empty string clears the
     * photos, leaving only the add tile or nothing.
     */
    public void setData(String urls) {
        mPictureBeen.clear();
        List<PhotoMultiItemEntity> entities = new ArrayList<>();
        if (!TextUtils.isEmpty(urls)) {
            String[] uriStrs = urls.split("\\,");
            for (int i = 0; i < uriStrs.length; ++i) {
                if (!TextUtils.isEmpty(uriStrs[i])) {
                    PictureBean pictureBean = new PictureBean();
                    pictureBean.setUrl(uriStrs[i]);
                    PhotoMultiItemEntity entity = new PhotoMultiItemEntity(pictureBean, PhotoMultiItemEntity.PHOTO_ITEM_TYPE_PHOTO);
                    entities.add(entity);
                    mPictureBeen.add(pictureBean);
                }
            }
        }

        if (mShowAdd) {
            PictureBean pictureBean = new PictureBean();
            PhotoMultiItemEntity entity = new PhotoMultiItemEntity(pictureBean, PhotoMultiItemEntity.PHOTO_ITEM_TYPE_ADD);
            entities.add(entity);
        }

        setData(entities);
    }

    /**
     * Same as the string form but takes a list; iterating a null list throws.
     */
    public void setDataWithUrlList(List<String> urls) {
        mPictureBeen.clear();
        List<PhotoMultiItemEntity> entities = new ArrayList<>();
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                PictureBean pictureBean = new PictureBean();
                pictureBean.setUrl(url);
                PhotoMultiItemEntity entity = new PhotoMultiItemEntity(pictureBean, PhotoMultiItemEntity.PHOTO_ITEM_TYPE_PHOTO);
                entities.add(entity);
                mPictureBeen.add(pictureBean);
            }
        }
        if (mShowAdd) {
            PhotoMultiItemEntity entity = new PhotoMultiItemEntity(new PictureBean(), PhotoMultiItemEntity.PHOTO_ITEM_TYPE_ADD);
            entities.add(entity);
        }
        setData(entities);
    }

    /**
     * Each bean also carries sign as its obj. If urls is empty or splits to nothing, the method
     * returns without touching the current rows, unlike setData(String), which clears them.
     */
    public void setData(String urls, String sign) {
        if (!TextUtils.isEmpty(urls) && !StringUtil.splitUrls(urls).isEmpty()) {
            mPictureBeen.clear();
            ArrayList<String> urlList = StringUtil.splitUrls(urls);
            List<PhotoMultiItemEntity> entities = new ArrayList<>();
            for (String uriString : urlList) {
                if (!TextUtils.isEmpty(uriString)) {
                    PictureBean pictureBean = new PictureBean();
                    pictureBean.setUrl(uriString);
                    pictureBean.setObj(sign);
                    PhotoMultiItemEntity entity = new PhotoMultiItemEntity(pictureBean, PhotoMultiItemEntity.PHOTO_ITEM_TYPE_PHOTO);
                    entities.add(entity);
                    mPictureBeen.add(pictureBean);
                }
            }

            if (mShowAdd) {
                PictureBean pictureBean = new PictureBean();
                PhotoMultiItemEntity entity = new PhotoMultiItemEntity(pictureBean, PhotoMultiItemEntity.PHOTO_ITEM_TYPE_ADD);
                entities.add(entity);
            }

            setData(entities);
        }
    }

    /**
     * List form of the signed setter; a null or empty list likewise leaves the widget unchanged.
     */
    public void setData(List<String> urls, String sign) {
        if (null != urls && !urls.isEmpty()) {
            mPictureBeen.clear();
            List<PhotoMultiItemEntity> entities = new ArrayList<>();
            for (String uriString : urls) {
                if (!TextUtils.isEmpty(uriString)) {
                    PictureBean pictureBean = new PictureBean();
                    pictureBean.setUrl(uriString);
                    pictureBean.setObj(sign);
                    PhotoMultiItemEntity entity = new PhotoMultiItemEntity(pictureBean, PhotoMultiItemEntity.PHOTO_ITEM_TYPE_PHOTO);
                    entities.add(entity);
                    mPictureBeen.add(pictureBean);
                }
            }

            if (mShowAdd) {
                PictureBean pictureBean = new PictureBean();
                PhotoMultiItemEntity entity = new PhotoMultiItemEntity(pictureBean, PhotoMultiItemEntity.PHOTO_ITEM_TYPE_ADD);
                entities.add(entity);
            }

            setData(entities);
        }
    }

    /**
     * Beans are used as given, with no filtering of empty URLs, so each one becomes a photo row.
     */
    public void setPictureBeen(List<PictureBean> pictureBeen) {
        mPictureBeen.clear();
        List<PhotoMultiItemEntity> entities = new ArrayList<>();
        for (PictureBean pictureBean : pictureBeen) {
            PhotoMultiItemEntity entity = new PhotoMultiItemEntity(pictureBean, PhotoMultiItemEntity.PHOTO_ITEM_TYPE_PHOTO);
            entities.add(entity);
            mPictureBeen.add(pictureBean);
        }

        if (mShowAdd) {
            PhotoMultiItemEntity entity = new PhotoMultiItemEntity(new PictureBean(), PhotoMultiItemEntity.PHOTO_ITEM_TYPE_ADD);
            entities.add(entity);
        }

        setData(entities);
    }

    /**
     * Takes effect on the next setData-style call; the add tile already shown, or missing, stays
     * as it is.
     */
    public void setShowAdd(boolean showAdd) {
        this.mShowAdd = showAdd;
    }

    public boolean isShowAdd() {
        return mShowAdd;
    }

    public void setOnAddPhotoClickListener(OnAddPhotoClickListener onAddPhotoClickListener) {
        mOnAddPhotoClickListener = onAddPhotoClickListener;
    }

    /**
     * Receives taps on the add tile with the adapter, tile view and position; the widget does
     * nothing else for such taps.
     */
    public interface OnAddPhotoClickListener {
        void addPhotoClicked(BaseQuickAdapter adapter, View view, int position);
    }
}
