/*
 * Shows selected media as a four-column grid whose add action opens a camera-or-gallery sheet,
 * previews a tapped item, and turns the selection into uploaded URLs. selectList is the shared
 * state: the adapter holds the same reference, setData and both picker callbacks swap it, and
 * combineUrl and combineList read it only when subscribed. The widget registers with RxBus when
 * built and unregisters when detached from the window. Uploading keeps items whose path is already
 * an http URL and sends the rest by compressed path. It then deletes the entries of the app
 * directory before emitting.
 */
package com.dradabex.allapp.widget.photo;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.RxConstant;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.ymlibrary.utils.common.FileUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddPhotoWidget extends RecyclerView {
    Context mContext;
    GridImageAdapter adapter;
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Upper bound handed both to the adapter and to the gallery picker.
     */
    int maxSelectNum = 24;
    /**
     * Defaults to a fresh value from RxConstant.uniqueNumber(); requestCode() replaces it and
     * returns this so it can be chained after construction.
     */
    int mRequestCode = RxConstant.uniqueNumber();

    public AddPhotoWidget(Context context) {
        this(context, null);
    }

    public AddPhotoWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddPhotoWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Paired with unregister in onDetachedFromWindow; nothing in this class registers again
        // after a detach.
        RxBus.get().register(this);
        this.mContext = context;
        initView(attrs);
    }

    public AddPhotoWidget requestCode(int requestCode){
        this.mRequestCode = requestCode;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.get().unregister(this);
    }

    private void initView(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.AddPhotoWidget);
        ta.recycle();

        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);

        setLayoutManager(manager);

        // onAddPicClickListener is declared further down, but field initializers run before this
        // constructor body, so the adapter receives a non-null listener here.
        adapter = new GridImageAdapter(mContext, onAddPicClickListener);

        // The adapter gets the same list object, so both see one selection until setData hands
        // over a new one.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);

        setAdapter(adapter);

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectList directly, and only an empty list is guarded. Image
                // items go to TakePhotoUtils.showPic with the whole list, while video and audio
                // play just the tapped item's path.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    switch (PictureMimeType.getMimeType(pictureType)) {
                        case PictureConfig.TYPE_IMAGE:
                            TakePhotoUtils.showPic(App.getInstance().getCurrentActivity(), selectList);

                            break;
                        case PictureConfig.TYPE_VIDEO:
                            PictureSelector.create(App.getInstance().getCurrentActivity())
                                    .themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                                    .externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            PictureSelector.create(App.getInstance().getCurrentActivity())
                                    .externalPictureAudio(media.getPath());
                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }


    /**
     * Replaces the list reference instead of copying it, so later changes to the caller's list
     * appear after the next notify; isEmpty treats a null list as empty.
     */
    public void setData(List<LocalMedia> list) {
        this.selectList = list;
        adapter.setList(selectList);

        adapter.notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return selectList == null || selectList.isEmpty();
    }

    public List<LocalMedia> getData() {
        return this.selectList;
    }

    /**
     * With nothing selected it emits an empty string at once and skips the upload. Otherwise
     * nothing runs until subscription, and selectList is read at that moment. Example: an http
     * item A plus a local item B with compressed path P give urls [A] and files [P]; if the upload
     * returns [U], the string is built from [A, U], so kept URLs always come before uploaded ones.
     * An item with neither an http path nor a compressed path is dropped.
     */
    public Observable<String> combineUrl() {
        if (isEmpty()) {
            return Observable.just("");
        }
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                List<String> files = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                for (LocalMedia item : selectList) {

                    if (!TextUtils.isEmpty(item.getPath()) && StringUtil.isHttpUrl(item.getPath())) {
                        urls.add(item.getPath());
                    } else if (!TextUtils.isEmpty(item.getCompressPath())) {
                        files.add(item.getCompressPath());
                    }
                }
                new ImageUploadUtil().uploadImage(files, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
                    @Override
                    public void success(List<String> data) {
                        urls.addAll(data);
                        //图片上传完成，清空缓存目录
                        File dir = new File(FileUtil.getAppDirectory(App.getInstance()).getPath());
                        File[] files = dir.listFiles();
                        for (File file : files) {
                            file.delete();
                        }
                        e.onNext(StringUtil.convertListString(urls));
                    }

                    @Override
                    public void failure(String error) {
                        //清空缓存目录
                        File dir = new File(FileUtil.getAppDirectory(App.getInstance()).getPath());
                        File[] files = dir.listFiles();
                        for (File file : files) {
                            file.delete();
                        }

                        // The error text becomes the message of a plain Throwable, after the same
                        // directory cleanup as on success.
                        e.onError(new Throwable(error));
                    }
                });
            }
        });

    }

    /**
     * Like combineUrl, items whose path is an http URL are kept and other items are uploaded from
     * their compressed path, but the URLs come back as a list. An empty selection still goes
     * through the upload call.
     */
    public Observable<List<String>> combineList() {
        return Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<String>> e) throws Exception {
                List<String> files = new ArrayList<>();
                List<String> urls = new ArrayList<>();

                for (LocalMedia item : selectList) {

                    if (!TextUtils.isEmpty(item.getPath()) && StringUtil.isHttpUrl(item.getPath())) {
                        urls.add(item.getPath());
                    } else if (!TextUtils.isEmpty(item.getCompressPath())) {
                        files.add(item.getCompressPath());
                    }
                }
                new ImageUploadUtil().uploadImage(files, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
                    @Override
                    public void success(List<String> data) {
                        urls.addAll(data);

                        //图片上传完成，清空缓存目录
                        File dir = new File(FileUtil.getAppDirectory(App.getInstance()).getPath());
                        File[] files = dir.listFiles();
                        for (File file : files) {
                            file.delete();
                        }
                        // Emits the urls list itself, with kept http paths first and uploaded URLs
                        // after them.
                        e.onNext(urls);
                    }

                    @Override
                    public void failure(String error) {
                        //清空缓存目录
                        File dir = new File(FileUtil.getAppDirectory(App.getInstance()).getPath());
                        File[] files = dir.listFiles();
                        for (File file : files) {
                            file.delete();
                        }

                        e.onError(new Throwable(error));
                    }
                });
            }
        });

    }

    /**
     * 添加图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showSheeetAction();
        }
    };

    /**
     * Position 0 takes a photo and position 1 picks up to maxSelectNum items from the gallery.
     * Each dismisses the sheet first and launches from the app's current activity rather than
     * mContext. Any other position only dismisses.
     */
    private void showSheeetAction() {
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mContext,
                new String[]{"拍照", "从相册选择"}, null).isTitleShow(false);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        actionSheetDialog.dismiss();
                        TakePhotoUtils.takePhoto(App.getInstance().getCurrentActivity(), new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // The result replaces the whole selection rather than adding to
                                // it, so a new photo discards earlier picks; cancelling leaves the
                                // selection as it was.
                                selectList = result;
                                setData(selectList);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                    case 1:
                        actionSheetDialog.dismiss();
                        TakePhotoUtils.selectFromPictures(App.getInstance().getCurrentActivity(), false, maxSelectNum, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Same replacement as for the camera: the gallery result becomes
                                // the entire selection.
                                selectList = result;
                                setData(selectList);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                    default:
                        actionSheetDialog.dismiss();
                        break;
                }
            }
        });
        actionSheetDialog.show();
    }

}
