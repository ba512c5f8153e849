/*
 * A horizontal Android view that shows a member card: a round portrait on the left and, on the
 * right, a column of text rows for name, gender and phone, then ID number with a verification
 * icon, then a status line. The constructor builds the whole view tree once from XML attributes
 * and resource defaults, and each setter fills those views with data. Data comes from a user
 * record, a real-name record, a visitor record or plain strings, and some setters first fetch the
 * record through an app repository. The ids `mUserId` and `mIdNumber` are shared with the widget's
 * click handler, which opens the member detail screen. The status line starts hidden, and only
 * `setListStyle` shows it again.
 */
package com.dradabex.allapp.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlideEngine;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.activity.MemberRealInfoActivity;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.common.project.TemporaryStatus;
import com.dradabex.ymlibrary.data.model.common.project.UserInProjectStatus;
import com.dradabex.ymlibrary.data.model.common.user.Gender;
import com.dradabex.ymlibrary.data.model.temporary.TemporaryBean;
import com.dradabex.ymlibrary.data.model.user.UserInfo;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.BitmapAndStringUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Every child view is created in the constructor and is never replaced, so the setters can touch
 * the view fields at any time. A view turned off by an attribute is still built but not attached,
 * so writes to it have no visible effect.
 */
public class UserInfoWidget extends LinearLayout {

    private Context mContext;
    private TextView mNameTV;
    private TextView mGenderTV;
    private TextView mPhoneTV;
    private TextView mIdNumberTV;
    private TextView mJobTV;
    private ImageView mPortraitIV;
    private ImageView mRealApprobationIV;
    /**
     * Comes from `uiw_is_hidden` and defaults to true. When true, phone and ID text pass through
     * `StringUtil` masking in the constructor and in the two record-based `setData` methods. The
     * plain-string setters and the lookup-failure fallback write these values unmasked.
     */
    private boolean mIsHidden;
    /**
     * Read from `uiw_open_real` and defaults to true. When false, the widget's own click does
     * nothing, but the portrait's preview click still works.
     */
    private boolean mIsOpenReal;//是否开启实名点击功能
    private Drawable mPortraitDrawable;
    private ImageView mIntervalIV;
    private Drawable mDefaultNotRealApprobationDrable;

    private String mDefaultNameText;
    private String mDefaultGenderText;
    private String mDefaultPhoneText;
    private String mDefaultIdNumberText;
    private String mDefaultJobText;
    private Drawable mDefaultPortraitDrawable;
    private int mDefaultPortraitIVSize;
    /**
     * Set by every user-id path and read by the click handler, which prefers it over `mIdNumber`.
     * No setter clears it, so it keeps the last user even after the view is reset to defaults.
     */
    private String mUserId;
    /**
     * Set by the record paths and the name/ID lookup. It is used for the click only when `mUserId`
     * is empty.
     */
    private String mIdNumber;
    /**
     * -1 is a "not given" value, so no "left group" suffix is added. Only the three-argument
     * `setData` changes it, and later calls keep the old value.
     */
    private int mUserGroupEnabled = -1;
    /**
     * Same -1 default as above. Matched against the `UserInProjectStatus` leave and away codes
     * when the status text is built.
     */
    private int mU2pStatus = -1;

    public UserInfoWidget(Context context) {
        this(context, null);
    }

    public UserInfoWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Orientation and vertical centering are set before `initView` adds the portrait and content
     * columns, so both children sit on one centered row.
     */
    public UserInfoWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        // The defaults are kept in fields, not locals, because every later setter falls back to
        // them when a record field is empty or the record is null.
        mDefaultNameText = mContext.getResources().getString(R.string.str_not_constract_name);
        mDefaultGenderText = mContext.getResources().getString(R.string.str_not_contract_gender);
        mDefaultPhoneText = mContext.getResources().getString(R.string.str_not_contract_phone);
        mDefaultIdNumberText = mContext.getResources().getString(R.string.str_not_contract_idNumber);
        mDefaultJobText = mContext.getResources().getString(R.string.str_not_real_name);
        mDefaultPortraitDrawable = mContext.getResources().getDrawable(R.drawable.ic_default_member_portrait_grey);
        // This size is used for the portrait view only when no `uiw_portrait_size` is set. The
        // letter bitmaps made in `setHeaderPhotoWithName` and `setData(UserRealInfo)` always use
        // this default size.
        mDefaultPortraitIVSize = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_64);
        int defaultNameTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_16);
        int defaultNameTextColor = mContext.getResources().getColor(R.color.secondary_dark_text_on_light_bg);
        int defaultTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.text_size_13);
        int defaultTextColor = mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg);
        int defaultHMarginSize = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        int defaultVMarginSize = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        int defaultIntervalWidthSize = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        int defaultIntervalHeightSize = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_56);

        // Every attribute read from here down must happen before `array.recycle()`, because the
        // TypedArray must not be used after it is recycled.
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.UserInfoWidget);
        mPortraitDrawable = array.getDrawable(R.styleable.UserInfoWidget_uiw_portrait_image);
        int portraitIVSize = array.getDimensionPixelSize(R.styleable.UserInfoWidget_uiw_portrait_size, mDefaultPortraitIVSize);
        Drawable intervalDrawable = array.getDrawable(R.styleable.UserInfoWidget_uiw_interval_image);
        int intervalIVWidthSize = array.getDimensionPixelSize(R.styleable.UserInfoWidget_uiw_interval_width, defaultIntervalWidthSize);
        int intervalIVHeightSize = array.getDimensionPixelSize(R.styleable.UserInfoWidget_uiw_interval_height, defaultIntervalHeightSize);
        String nameText = array.getString(R.styleable.UserInfoWidget_uiw_name_text);
        // An attribute that is missing or empty falls back to the resource default, so the name
        // view never starts blank. The gender, phone, ID and job texts below follow the same
        // pattern.
        nameText = TextUtils.isEmpty(nameText) ? mDefaultNameText : nameText;
        int nameTextSize = array.getDimensionPixelSize(R.styleable.UserInfoWidget_uiw_name_text_size, defaultNameTextSize);
        int nameTextColor = array.getColor(R.styleable.UserInfoWidget_uiw_name_text_color, defaultNameTextColor);

        String genderText = array.getString(R.styleable.UserInfoWidget_uiw_gender_text);
        genderText = TextUtils.isEmpty(genderText) ? mDefaultGenderText : genderText;
        int genderTextSize = array.getDimensionPixelSize(R.styleable.UserInfoWidget_uiw_gender_text_size, defaultTextSize);
        int genderTextColor = array.getColor(R.styleable.UserInfoWidget_uiw_gender_text_color, defaultTextColor);

        String phoneText = array.getString(R.styleable.UserInfoWidget_uiw_phone_text);
        phoneText = TextUtils.isEmpty(phoneText) ? mDefaultPhoneText : phoneText;
        int phoneTextSize = array.getDimensionPixelSize(R.styleable.UserInfoWidget_uiw_phone_text_size, defaultTextSize);
        int phoneTextColor = array.getColor(R.styleable.UserInfoWidget_uiw_phone_text_color, defaultTextColor);

        String idCardText = array.getString(R.styleable.UserInfoWidget_uiw_id_card_text);
        idCardText = TextUtils.isEmpty(idCardText) ? mDefaultIdNumberText : idCardText;
        int idCardTextSize = array.getDimensionPixelSize(R.styleable.UserInfoWidget_uiw_id_card_text_size, defaultTextSize);
        int idCardTextColor = array.getColor(R.styleable.UserInfoWidget_uiw_id_card_text_color, defaultTextColor);

        // Each show flag defaults to true, and each one only decides whether the matching view is
        // added to its row.
        boolean isShowGender = array.getBoolean(R.styleable.UserInfoWidget_uiw_is_show_gender, true);
        boolean isShowIdNumber = array.getBoolean(R.styleable.UserInfoWidget_uiw_is_show_id_number, true);
        boolean isShowName = array.getBoolean(R.styleable.UserInfoWidget_uiw_is_show_name, true);
        boolean isShowPhone = array.getBoolean(R.styleable.UserInfoWidget_uiw_is_show_phone, true);
        boolean isShowJob = array.getBoolean(R.styleable.UserInfoWidget_uiw_is_show_job, true);

        mIsHidden = array.getBoolean(R.styleable.UserInfoWidget_uiw_is_hidden, true);
        mIsOpenReal = array.getBoolean(R.styleable.UserInfoWidget_uiw_open_real, true);

        String jobText = array.getString(R.styleable.UserInfoWidget_uiw_job_text);
        jobText = TextUtils.isEmpty(jobText) ? mDefaultJobText : jobText;
        int jobTextSize = array.getDimensionPixelSize(R.styleable.UserInfoWidget_uiw_job_text_size, defaultTextSize);
        int jobTextColor = array.getColor(R.styleable.UserInfoWidget_uiw_job_text_color, defaultTextColor);
        Drawable realApprobationDrawable = array.getDrawable(R.styleable.UserInfoWidget_uiw_real_image);
        int hMargin = array.getDimensionPixelSize(R.styleable.UserInfoWidget_uiw_margin_horizontal, defaultHMarginSize);
        int vMargin = array.getDimensionPixelSize(R.styleable.UserInfoWidget_uiw_margin_vertical, defaultVMarginSize);
        array.recycle();

        mPortraitIV = new ImageView(mContext);
        mPortraitIV.setImageResource(R.drawable.shape_portrait_bg);
        // A custom `uiw_portrait_image` wins over the grey default. The same choice is repeated as
        // the error fallback in every Glide load below.
        mPortraitIV.setImageDrawable(mPortraitDrawable == null ? mDefaultPortraitDrawable : mPortraitDrawable);
        // The portrait has a fixed width plus weight 0.5, and the content column has weight 2, so
        // leftover row space is split 1:4. For example, in a 300px row with a 100px portrait, the
        // 200px left over gives the portrait 40px more (140px) and the content 160px.
        LayoutParams imageParam = new LayoutParams(portraitIVSize, portraitIVSize, 0.5f);
        imageParam.gravity = Gravity.CENTER;
        addView(mPortraitIV, imageParam);

        mIntervalIV = new ImageView(mContext);
        mIntervalIV.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mIntervalIV.setImageDrawable(intervalDrawable);
        LayoutParams imgIntervalParam = new LayoutParams(intervalIVWidthSize, intervalIVHeightSize);

        LinearLayout contentLayout = new LinearLayout(mContext);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        //名字 + 性别 + 电话
        LinearLayout itemLayout2 = new LinearLayout(mContext);
        itemLayout2.setOrientation(HORIZONTAL);

        // The name view is created and styled even when `isShowName` is false. This keeps
        // `mNameTV` non-null for the setters, though its text is then never seen.
        mNameTV = new TextView(mContext);
        mNameTV.setText(nameText);
        mNameTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        mNameTV.setTextColor(nameTextColor);
        if (isShowName) {
            LayoutParams li2Param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            itemLayout2.addView(mNameTV, li2Param);
        }

        mGenderTV = new TextView(mContext);
        mGenderTV.setText(genderText);
        mGenderTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, genderTextSize);
        mGenderTV.setTextColor(genderTextColor);
        if (isShowGender) {
            LayoutParams li2Param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Gender and phone get only a left margin of `hMargin`, which spaces them after the
            // name on the same row.
            li2Param.setMargins(hMargin, 0, 0, 0);
            itemLayout2.addView(mGenderTV, li2Param);
        }
        mPhoneTV = new TextView(mContext);
        // The initial phone text, whether the default or an attribute, is masked the same way as
        // loaded data, so a hidden widget never shows it in full.
        String phone = mIsHidden ? StringUtil.hidePhone(phoneText) : phoneText;
        mPhoneTV.setText(phone);
        mPhoneTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, phoneTextSize);
        mPhoneTV.setTextColor(phoneTextColor);
        mPhoneTV.setEllipsize(TextUtils.TruncateAt.END);

        if (isShowPhone) {
            LayoutParams li3Param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            li3Param.setMargins(hMargin, 0, 0, 0);
            itemLayout2.addView(mPhoneTV, li3Param);
        }

        LayoutParams infoLayout2Param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentLayout.addView(itemLayout2, infoLayout2Param);

        //身份证 + 实名icon
        LinearLayout itemLayout1 = new LinearLayout(mContext);
        itemLayout1.setOrientation(HORIZONTAL);
        itemLayout1.setGravity(Gravity.CENTER_VERTICAL);

        mIdNumberTV = new TextView(mContext);
        // The ID text is masked here under the same `mIsHidden` rule as the phone.
        String idNumberStr = mIsHidden ? StringUtil.hideIdNumber(idCardText) : idCardText;
        mIdNumberTV.setText(idNumberStr);
        mIdNumberTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, idCardTextSize);
        mIdNumberTV.setTextColor(idCardTextColor);
        if (isShowIdNumber) {
            LayoutParams infoIdCardParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            itemLayout1.addView(mIdNumberTV, infoIdCardParam);
        }

        // The verification icon is always added, even with no `uiw_real_image`; a null drawable
        // just leaves an empty image view beside the ID.
        mRealApprobationIV = new ImageView(mContext);
        mRealApprobationIV.setImageDrawable(realApprobationDrawable);
        LayoutParams realApprobationLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        realApprobationLP.setMargins(hMargin, 0, 0, 0);
        itemLayout1.addView(mRealApprobationIV, realApprobationLP);

        LayoutParams infoLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The second row and the job line each get a top margin of `vMargin`, which stacks three
        // rows under the name row.
        infoLayoutParam.setMargins(0, vMargin, 0, 0);
        contentLayout.addView(itemLayout1, infoLayoutParam);

        mJobTV = new TextView(mContext);
        mJobTV.setText(jobText);
        mJobTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, jobTextSize);
        mJobTV.setTextColor(jobTextColor);
        if (isShowJob) {
            LayoutParams infoJobParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            infoJobParam.setMargins(0, vMargin, 0, 0);
            contentLayout.addView(mJobTV, infoJobParam);
        }

        // Width 0 with weight 2 lets the content column take its share of the row instead of
        // wrapping its widest text.
        LayoutParams contentParam = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f);
        contentParam.gravity = Gravity.CENTER;
        addView(contentLayout, contentParam);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When both ids are set, the user id wins and the ID number is ignored. When
                // neither is set, the click is silently ignored.
                if (mIsOpenReal) {
                    if (!TextUtils.isEmpty(mUserId)) {
                        Intent intent = new Intent(mContext, MemberRealInfoActivity.class);
                        intent.putExtra("memberDataType", MemberDataType.MEMBER_DATA_TYPE_USER_ID);
                        intent.putExtra("userId", mUserId);
                        mContext.startActivity(intent);
                    } else if (!TextUtils.isEmpty(mIdNumber)) {
                        Intent intent = new Intent(mContext, MemberRealInfoActivity.class);
                        intent.putExtra("memberDataType", MemberDataType.MEMBER_DATA_TYPE_USER_IDNUMBER);
                        intent.putExtra("idNumber", mIdNumber);
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        // The status line starts hidden and stays so until `setListStyle` makes it visible, even
        // after setters write text to it.
        hintStatus();
    }

    /**
     * A record with an id is reloaded by that id through the repository, so the shown data comes
     * from the stored user, not from the fields of `userInfo`.
     */
    public void setData(@Nullable UserInfo userInfo) {
        if (null == userInfo) {
            // The cast picks the `UserRealmBean` overload. A bare null would match several
            // reference-type `setData` overloads and would not compile.
            setData((UserRealmBean) null);
            return;
        }
        mUserId = userInfo.getId();
        setData(mUserId);
    }

    private void setHeaderPhotoWithName(@NonNull String name) {
        // `Math.random() * 12` truncated to int gives an index from 0 to 11. For example, 0.5
        // gives index 6, so the color can change each time the portrait is rebuilt.
        int color = mContext.getResources().getColor(BaseConfig.NAME_COLORS[(int) (Math.random() * 12)]);
        // Only the first character of the name is drawn. For example, a two-character name becomes
        // a one-character letter bitmap, which Glide loads as bytes and crops to a circle.
        String nameStr = (!TextUtils.isEmpty(name) && name.length() >= 1) ? name.substring(0, 1) : "";
        Glide.with(App.getAppComponent().app())
                .load(BitmapAndStringUtils.covertBitmapToByte(BitmapAndStringUtils.covertTextToBitmap(nameStr, mDefaultPortraitIVSize, mDefaultPortraitIVSize, color)))
                .apply(RequestOptions.circleCropTransform())
                .error(Glide.with(App.getAppComponent().app()).load(mPortraitDrawable == null ? mDefaultPortraitDrawable : mPortraitDrawable))
                .into(mPortraitIV);
    }

    /**
     * Fills every view from a stored user. A non-empty photo URL is loaded with Glide; without
     * one, a colored letter portrait is drawn from the name. Null input resets the text to the
     * defaults.
     */
    public void setData(UserRealmBean data) {
        if (null != data) {
            mUserId = data.getUserId();
            // Both ids are saved, so the widget click opens the member by user id.
            mIdNumber = data.getIdNumber();
            //设置头像
            if (!TextUtils.isEmpty(data.getHeadPhoto())) {
                Glide.with(App.getAppComponent().app())
                        .load(data.getHeadPhoto())
                        .apply(RequestOptions.circleCropTransform())
                        .error(Glide.with(App.getAppComponent().app()).load(mPortraitDrawable == null ? mDefaultPortraitDrawable : mPortraitDrawable))
                        .into(mPortraitIV);
            } else {
                // With no photo URL, the portrait is built from the first letter of the name.
                setHeaderPhotoWithName(data.getName());
            }

            //名字
            mNameTV.setText(!TextUtils.isEmpty(data.getName()) ? data.getName() : mDefaultNameText);
            //性别
            mGenderTV.setText(Gender.getByCode(data.getGender()).getName());
            //手机
            if (mIsHidden) {
                mPhoneTV.setText(StringUtil.hidePhone(!TextUtils.isEmpty(data.getPhone()) ? data.getPhone() : mDefaultPhoneText));
            } else {
                mPhoneTV.setText(!TextUtils.isEmpty(data.getPhone()) ? data.getPhone() : mDefaultPhoneText);
            }
            //身份证
            if (mIsHidden) {
                mIdNumberTV.setText(StringUtil.hideIdNumber(!TextUtils.isEmpty(data.getIdNumber()) ? data.getIdNumber() : mDefaultIdNumberText));
            } else {
                mIdNumberTV.setText(!TextUtils.isEmpty(data.getIdNumber()) ? data.getIdNumber() : mDefaultIdNumberText);
            }

            //状态展示
            String statusText;
            // The status line starts as verified or unverified and then gets suffixes from the two
            // fields set by the three-argument `setData`.
            if (data.isRealStatus()) {  //实名标识
                statusText = "已实名";
            } else {
                statusText = "未实名";
            }

            //是否离组
            if (mUserGroupEnabled == 0) {
                statusText += "\t\t\t\t\t\t已离组";
            }
            // The project status adds at most one suffix, either left or temporarily away, because
            // of the else-if.
            if (mU2pStatus == UserInProjectStatus.LEAVE_PROJECT.getCode()) {
                statusText += "\t\t\t\t\t\t已离场";
            } else if (mU2pStatus == UserInProjectStatus.AFK_PROJECT.getCode()) {
                statusText += "\t\t\t\t\t\t暂时离场";
            }
            mJobTV.setText(statusText);

            String headerPhoto = data.getHeadPhoto();
            // Each call replaces the portrait click listener. The listener captures this record's
            // photo URL, so the preview always shows the latest loaded photo.
            mPortraitIV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    // The preview opens only when a photo URL exists and the widget's context is
                    // an Activity. It is shown on the app's current activity, not necessarily on
                    // `mContext`.
                    if (!TextUtils.isEmpty(headerPhoto) && mContext instanceof Activity) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(headerPhoto);
                        selectList.add(localMedia);
                        TakePhotoUtils.showPic(App.getInstance().getCurrentActivity(), selectList);
                    }
                }
            });
        } else {
            // The null branch resets texts and the portrait image but leaves `mUserId`,
            // `mIdNumber` and the old portrait click listener in place.
            mPortraitIV.setImageDrawable(mDefaultPortraitDrawable);
            mNameTV.setText(mDefaultNameText);
            mGenderTV.setText(mDefaultGenderText);
            mPhoneTV.setText(mDefaultPhoneText);
            mIdNumberTV.setText(mDefaultIdNumberText);
            mJobTV.setText("未实名");
        }
    }

    private void setHeaderPortrait(String userId) {
        mUserId = userId;
        setData(userId);
    }

    /**
     * 设置头像
     */
    public void setHeaderUri(@NonNull String headPhotoUri) {
        // Loads any URI into the circular portrait, falling back to the custom or default drawable
        // on error. It then binds a preview click to the same URI.
        Glide.with(App.getAppComponent().app())
                .load(headPhotoUri)
                .apply(RequestOptions.circleCropTransform())
                .error(Glide.with(App.getAppComponent().app()).load(mPortraitDrawable == null ? mDefaultPortraitDrawable : mPortraitDrawable))
                .into(mPortraitIV);
        mPortraitIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                if (!TextUtils.isEmpty(headPhotoUri) && mContext instanceof Activity) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(headPhotoUri);
                    selectList.add(localMedia);
                    TakePhotoUtils.showPic(App.getInstance().getCurrentActivity(), selectList);
                }
            }
        });
    }

    /**
     * The group and project status are stored before the reload. The asynchronous result therefore
     * builds its status text with these values.
     */
    public void setData(@NonNull String userId, int enabled, int u2pStatus) {
        mU2pStatus = u2pStatus;
        mUserGroupEnabled = enabled;
        setData(userId);
    }

    /**
     * Saves the id at once, so a click works before the load finishes, then fills the view when
     * the repository emits the record.
     */
    public void setData(@NonNull String userId) {
        mUserId = userId;
        App.getRepositoryComponent().userDataRepository()
                .getData(mUserId)
                .subscribe(new Consumer<UserRealmBean>() {
                    @Override
                    public void accept(UserRealmBean userRealmBean) throws Exception {
                        setData(userRealmBean);
                    }
                }, new Consumer<Throwable>() {
                    // A failed load is swallowed, so the widget keeps whatever it showed before.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * `data` must be non-null, because its user id is read without a check. The view is then
     * filled by a repository reload.
     */
    public void setData(AccountRealmBean data) {
        mUserId = data.getUserId();
        setData(mUserId);
    }

    /**
     * This has a visible effect only when the ID view was added in the constructor.
     */
    public void isShowIdNumberTV(boolean isShow) {
        mIdNumberTV.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setJobText(CharSequence text) {
        mJobTV.setText(text);
    }

    //设置默认数据
    public void setDataEmpty() {
        // Unlike the null branch of `setData`, this writes the job default from resources instead
        // of the unverified literal, and it also keeps the saved ids.
        mPortraitIV.setImageDrawable(mDefaultPortraitDrawable);
        mNameTV.setText(mDefaultNameText);
        mGenderTV.setText(mDefaultGenderText);
        mPhoneTV.setText(mDefaultPhoneText);
        mIdNumberTV.setText(mDefaultIdNumberText);
        mJobTV.setText(mDefaultJobText);
    }

    /**
     * Looks up the real-name record by ID number and fills the view. Failures are left to
     * `NothingDefaultObserver`, and `mIdNumber` is only set once a record arrives.
     */
    public void setDataWithIdNumber(@NonNull String idNumber) {
        App.getRepositoryComponent().idNumberRealInfoDataRepository()
                .getData(idNumber)
                .subscribe(new NothingDefaultObserver<UserRealInfo>() {
                    @Override
                    public void onNext(UserRealInfo userRealInfo) {
                        UserInfoWidget.this.setData(userRealInfo);
                    }
                });
    }

    /**
     * Fills the view from a real-name record. It does the same as the user-record `setData`,
     * except that the status is always verified and the photo preview uses PictureSelector.
     */
    public void setData(UserRealInfo data) {
        if (null != data) {
            // Only the ID number is saved. A `mUserId` left from an earlier call still wins on
            // click.
            mIdNumber = data.getIdNumber();
            //设置头像
            if (!TextUtils.isEmpty(data.getHeadPhoto())) {
                Glide.with(App.getAppComponent().app())
                        .load(data.getHeadPhoto())
                        .apply(RequestOptions.circleCropTransform())
                        .error(Glide.with(App.getAppComponent().app()).load(mPortraitDrawable == null ? mDefaultPortraitDrawable : mPortraitDrawable))
                        .into(mPortraitIV);
            } else {
                //无头像时，以名字首字生成随机颜色的头像
                int color = mContext.getResources().getColor(BaseConfig.NAME_COLORS[(int) (Math.random() * 12)]);
                // The random color above and this first letter build the same kind of portrait as
                // `setHeaderPhotoWithName`.
                String name = (!TextUtils.isEmpty(data.getName()) && data.getName().length() >= 1) ? data.getName().substring(0, 1) : "";
                Glide.with(App.getAppComponent().app())
                        .load(BitmapAndStringUtils.covertBitmapToByte(BitmapAndStringUtils.covertTextToBitmap(name, mDefaultPortraitIVSize, mDefaultPortraitIVSize, color)))
                        .apply(RequestOptions.circleCropTransform())
                        .error(Glide.with(App.getAppComponent().app()).load(mPortraitDrawable == null ? mDefaultPortraitDrawable : mPortraitDrawable))
                        .into(mPortraitIV);
            }

            //名字
            mNameTV.setText(!TextUtils.isEmpty(data.getName()) ? data.getName() : mDefaultNameText);
            //性别
            mGenderTV.setText(Gender.getByCode(data.getGender()).getName());
            //手机
            if (mIsHidden) {
                mPhoneTV.setText(StringUtil.hidePhone(!TextUtils.isEmpty(data.getPhone()) ? data.getPhone() : mDefaultPhoneText));
            } else {
                mPhoneTV.setText(!TextUtils.isEmpty(data.getPhone()) ? data.getPhone() : mDefaultPhoneText);
            }
            //身份证
            if (mIsHidden) {
                mIdNumberTV.setText(StringUtil.hideIdNumber(!TextUtils.isEmpty(data.getIdNumber()) ? data.getIdNumber() : mDefaultIdNumberText));
            } else {
                mIdNumberTV.setText(!TextUtils.isEmpty(data.getIdNumber()) ? data.getIdNumber() : mDefaultIdNumberText);
            }
            // Any record found by ID number counts as verified, so no group or project suffix is
            // added here.
            mJobTV.setText("已实名");

            String headerPhoto = data.getHeadPhoto();
            mPortraitIV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<LocalMedia> selectList = new ArrayList<>();
                    if (!TextUtils.isEmpty(headerPhoto) && mContext instanceof Activity) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(headerPhoto);
                        selectList.add(localMedia);
                        // PictureSelector needs an Activity, which is why the check above requires
                        // `mContext` to be one. The preview opens at index 0 of a one-item list,
                        // with long-press download turned off.
                        PictureSelector.create((Activity) mContext)
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(0, selectList);
                    }
                }
            });
        } else {
            mPortraitIV.setImageDrawable(mDefaultPortraitDrawable);
            mNameTV.setText(mDefaultNameText);
            mGenderTV.setText(mDefaultGenderText);
            mPhoneTV.setText(mDefaultPhoneText);
            mIdNumberTV.setText(mDefaultIdNumberText);
            mJobTV.setText("未实名");
        }
    }

    /**
     * Tries the ID-number lookup first. On failure it falls back to the caller's name and ID
     * number.
     */
    public void setData(@NonNull String realname, @NonNull String idNumber) {
        mIdNumber = idNumber;
        App.getRepositoryComponent().idNumberRealInfoDataRepository()
                .getData(idNumber)
                .subscribe(new Consumer<UserRealInfo>() {
                    @Override
                    public void accept(UserRealInfo userRealInfo) throws Exception {
                        setData(userRealInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The fallback shows the ID unmasked and hides gender, phone and status.
                        // No setter shown here makes gender or phone visible again, so they stay
                        // hidden for later data.
                        setHeaderPhotoWithName(realname);
                        mNameTV.setText(realname);
                        mGenderTV.setVisibility(View.GONE);
                        mPhoneTV.setVisibility(View.GONE);
                        mIdNumberTV.setText(idNumber);
                        mJobTV.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Adapts the card for a visitor entry: the ID row shows the visit time and the status line
     * shows the colored in or out state.
     */
    public void setDataWithTemporaryItem(TemporaryBean data) {
        if (null != data) {
            String name = data.getVisitName();
            String phone = data.getVisitPhone();
            setHeaderPhotoWithName(name);
            mNameTV.setText(name);
            mPhoneTV.setText(TextUtils.isEmpty(phone) ? mDefaultPhoneText : phone);

            // The trailing spaces pad the time text before the verification icon that sits beside
            // it in the same row.
            String time = TimeUtils.getTime(Long.valueOf(data.getVisitTime())) + "                    ";
            String status = TemporaryStatus.getByCode(data.getStatus()).getName();
            mIdNumberTV.setText(time);
            // Only the entered state is green; every other status code is shown in orange.
            if (data.getStatus() == TemporaryStatus.COMEIN.getCode()) {///已进门
                int color = mContext.getResources().getColor(R.color.green);
                mJobTV.setText(StringUtil.setColorSpan(status, color));
            } else {///已出门
                int color = mContext.getResources().getColor(R.color.orange);
                mJobTV.setText(StringUtil.setColorSpan(status, color));
            }
        } else {
            // Gender and portrait are left as they were; only the four text rows get placeholder
            // texts.
            mNameTV.setText(mDefaultNameText);
            mPhoneTV.setText(mDefaultPhoneText);
            mIdNumberTV.setText("未设置进出门时间");
            mJobTV.setText("未设置进出门状态");
        }
    }

    /**
     * Like the method above, but the ID row shows the visitor's ID number and the status line is
     * not touched.
     */
    public void setDataWithTemporary(TemporaryBean data) {
        if (null != data) {
            String name = data.getVisitName();
            String phone = data.getVisitPhone();
            String idNumber = data.getVisitIdNumber();
            setHeaderPhotoWithName(name);
            mNameTV.setText(name);
            mPhoneTV.setText(TextUtils.isEmpty(phone) ? mDefaultPhoneText : phone);
            mIdNumberTV.setText(TextUtils.isEmpty(idNumber) ? mDefaultIdNumberText : idNumber);
        } else {
            mNameTV.setText(mDefaultNameText);
            mPhoneTV.setText(mDefaultPhoneText);
            mIdNumberTV.setText(mDefaultIdNumberText);
        }
    }

    /**
     * Writes the given values directly, without masking and without saving any id, so the click
     * handler keeps whatever ids it had before.
     */
    public void setData(@NonNull String realName, String phone, String idCard) {
        mNameTV.setText(realName);
        setHeaderPhotoWithName(realName);
        mPhoneTV.setText(TextUtils.isEmpty(phone) ? mDefaultPhoneText : phone);
        mIdNumberTV.setText(TextUtils.isEmpty(idCard) ? mDefaultIdNumberText : idCard);
    }

    /**
     * Delegates first, so the gender text is written after name, portrait, phone and ID.
     */
    public void setData(@NonNull String realName, int gender, String phone, String idCard) {
        setData(realName, phone, idCard);
        mGenderTV.setText(Gender.getByCode(gender).getName());
    }

    /**
     * 隐藏状态栏
     */
    public void hintStatus() {
        // The null check lets this run safely from `initView`, the last step after `mJobTV` is
        // built.
        if (null != mJobTV) {
            mJobTV.setVisibility(View.GONE);
        }
    }

    //设置可用于头部的颜色设置
    public void setHeaderStyle() {
        // Switches every text to the light-on-dark colors but leaves the status line's visibility
        // alone.
        int primaryColor = mContext.getResources().getColor(R.color.primary_white_text_on_dark_bg);
        int secondaryColor = mContext.getResources().getColor(R.color.secondary_white_text_on_dark_bg);
        if (null != mNameTV) {
            mNameTV.setTextColor(primaryColor);
        }
        if (null != mGenderTV) {
            mGenderTV.setTextColor(secondaryColor);
        }
        if (null != mPhoneTV) {
            mPhoneTV.setTextColor(secondaryColor);
        }
        if (null != mIdNumberTV) {
            mIdNumberTV.setTextColor(secondaryColor);
        }
        if (null != mJobTV) {
            mJobTV.setTextColor(secondaryColor);
        }
    }

    //设置可用于列表的颜色设置
    public void setListStyle() {
        // Switches every text to the dark-on-light colors for list rows.
        int primaryColor = mContext.getResources().getColor(R.color.primary_dark_text_on_light_bg);
        int secondaryColor = mContext.getResources().getColor(R.color.secondary_dark_text_on_light_bg);
        if (null != mNameTV) {
            mNameTV.setTextColor(primaryColor);
        }
        if (null != mGenderTV) {
            mGenderTV.setTextColor(secondaryColor);
        }
        if (null != mPhoneTV) {
            mPhoneTV.setTextColor(secondaryColor);
        }
        if (null != mIdNumberTV) {
            mIdNumberTV.setTextColor(secondaryColor);
        }
        if (null != mJobTV) {
            mJobTV.setTextColor(secondaryColor);
        }
        // The only method shown here that makes the status line visible again after the
        // constructor hid it.
        mJobTV.setVisibility(VISIBLE);
    }
}
