/*
 * Binds each PhotoMultiItemEntity to the single item_photo layout by loading a picture into its
 * GifImageView with Glide. The add tile shows a fixed drawable. Photo rows load the URL directly
 * when FileUtils treats it as an image. For other URLs, a file-type icon is chosen by
 * FileUrlImgMapUtils.
 */
package com.dradabex.allapp.widget.photo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.bean.PictureBean;
import com.dradabex.allapp.util.FileUrlImgMapUtils;
import com.dradabex.allapp.util.FileUtils;

import pl.droidsonroids.gif.GifImageView;

public class PhotoAdapter extends BaseQuickAdapter<PhotoMultiItemEntity, BaseViewHolder> {

    public PhotoAdapter() {
        // Starts with no data; MutilPhotoWidget supplies rows through setNewData.
        super(R.layout.item_photo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoMultiItemEntity item) {
        // Holders are not reused, so a recycled view never shows a load meant for another row.
        helper.setIsRecyclable(false);
        GifImageView imageView = helper.getView(R.id.iv_photo);

        switch (item.getItemType()) {
            case PhotoMultiItemEntity.PHOTO_ITEM_TYPE_ADD:
                // Loads go through the application context, so they are not tied to any activity's
                // lifecycle.
                Glide.with(App.getAppComponent().app())
                        .load(R.drawable.img_add_photo)
                        .apply(RequestOptions.centerCropTransform())
                        .thumbnail(0.1f)
                        .into(imageView);
                break;
            case PhotoMultiItemEntity.PHOTO_ITEM_TYPE_PHOTO:
                PictureBean pictureBean = item.getPictureBean();
                if (FileUtils.isImageFormat(pictureBean.getUrl())) {
                    // GIFs are loaded without a thumbnail or error fallback.
                    if (FileUtils.isGifFormat(pictureBean.getUrl())) {
                        Glide.with(App.getAppComponent().app())
                                .load(pictureBean.getUrl())
                                .into(imageView);
                    } else {
                        Glide.with(App.getAppComponent().app())
                                .load(pictureBean.getUrl())
                                .error(Glide.with(App.getAppComponent().app())
                                        .load(R.drawable.ic_default_error_img_64dp))
                                .thumbnail(0.1f)
                                .into(imageView);
                    }
                } else {
                    // Non-image files show an icon resource looked up from the URL instead of the
                    // file itself.
                    Integer fileUrlImageRes = FileUrlImgMapUtils.getFileUrlImageRes(pictureBean.getUrl());
                    Glide.with(App.getAppComponent().app())
                            .load(fileUrlImageRes)
                            .apply(RequestOptions.centerCropTransform())
                            .thumbnail(0.1f)
                            .into(imageView);
                }
                break;
            default:
                break;
        }
    }
}
