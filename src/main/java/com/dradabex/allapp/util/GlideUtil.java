/*
 * Loads circular avatars into an ImageView with Glide. A picture URL is used when one is
 * available. Otherwise a bitmap is drawn from the first character of a name, on a randomly chosen
 * colour. The list, ID-number and URL-string overloads all end in setImageView(url, view) or
 * setImageViewWithName(name, view).
 */
package com.dradabex.allapp.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.BitmapAndStringUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class GlideUtil {
    public static void setImageView(@NonNull String name, List<String> avarArray, @NonNull ImageView view) {
        if (avarArray == null || avarArray.isEmpty()) {
            setImageViewWithName(name, view);
        } else {
            // The first entry with a jpg, jpeg, png or gif suffix wins. For example, ["a.mp4",
            // "b.png"] loads "b.png", and an entry that fails to load is not retried with the next
            // one.
            for (int i = 0; i < avarArray.size(); i++) {
                String s = avarArray.get(i);
                if (FileUtils.isImageFormat(s)) {
                    setImageView(s, view);
                    return;
                } else {
                    // 最后一个都没有
                    if (i >= avarArray.size() - 1 && i == avarArray.size() - 1) {
                        setImageViewWithName(name, view);
                        return;
                    }
                }
            }
        }
    }

    public static void setImageView(@NonNull  String name, @NonNull String idNumber, @NonNull ImageView imageView) {
        // The view is set from whichever callback runs. An empty head photo and a repository error
        // both fall back to the name avatar.
        App.getRepositoryComponent().idNumberRealInfoDataRepository().getData(idNumber).subscribe(new Consumer<UserRealInfo>() {
            @Override
            public void accept(UserRealInfo realInfo) throws Exception {
                String headPhoto = realInfo.getHeadPhoto();
                if (!TextUtils.isEmpty(headPhoto)) {
                    setImageView(headPhoto , imageView);
                } else {
                    setImageViewWithName(name, imageView);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                setImageViewWithName(name, imageView);
            }
        });
    }

    public static void setImageView(@NonNull String avatarUrl, @NonNull ImageView view) {
        // Loading through the application context ties the request to the app's lifecycle, not to
        // any screen.
        Glide.with(App.getAppComponent().app())
                .load(avatarUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(view);
    }

    public static void setImageViewWithName(@NonNull String name, @NonNull ImageView view) {
        // The name avatar is drawn as a square whose side is the dimen_64 size in pixels.
        int dimen = App.getAppComponent().app().getResources().getDimensionPixelSize(R.dimen.dimen_64);
        setImageViewWithName(name, dimen, dimen, view);
    }

    public static void setImageViewWithName(@NonNull String name, int w, int h, @NonNull ImageView view) {
        // The result is an index from 0 to 11, so the same name can get a different colour on each
        // call.
        int randomColor = (int) (Math.random() * 12);
        int color = App.getAppComponent().app().getResources().getColor(BaseConfig.NAME_COLORS[randomColor]);
        String text = "";
        // An empty name leaves the text empty, so a blank coloured bitmap is drawn.
        if (!TextUtils.isEmpty(name) && name.length() >= 1) {
            text = name.substring(0, 1);
        }
        Bitmap bitmap = BitmapAndStringUtils.covertTextToBitmap(text, w, h, color);
        // The rendered bitmap is turned into bytes so Glide can load it and apply the same circle
        // crop as URL avatars.
        Glide.with(App.getAppComponent().app())
                .load(BitmapAndStringUtils.covertBitmapToByte(bitmap))
                .apply(RequestOptions.circleCropTransform())
                .into(view);
    }

    public static void setImageViewWithName(@NonNull String name, @NonNull String avarUrl, @NonNull ImageView view) {
        // The URL string is split by StringUtil.splitUrls, and the resulting list goes through the
        // list overload, which falls back to the name.
        setImageView(name, StringUtil.splitUrls(avarUrl), view);
    }
}
