/*
 * Lets the user fill in and submit one SafetyRectifyDocSchema record. Project data comes from a
 * supervise plan or a project stored in GlobalParams, or from a search screen. Each row opens a
 * dialog or picker that writes into the shared mSafetyRectifyDocSchema and then calls showData to
 * redraw every row from it. checkData validates the record, uploads any photos through
 * AddPhotoWidget, then submitData posts the fields and publishes the result through RxBus and
 * GlobalParams. The back arrow can save the record as a draft in CacheManager, and the next launch
 * offers to restore it.
 */
package com.dradabex.allapp.anquanjiandu;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.pojo.SafetyRectifyDocLevelType;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.ui.main.pojo.Account;
import com.dradabex.allapp.util.BeanToMapUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.allapp.widget.dialog.MoreDesDialog;
import com.dradabex.allapp.widget.dialog.NoLimitDescribeDialog;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ARouter opens this screen by this path, and ARouter.inject in initInject fills any routed
 * fields.
 */
@Route(path = "/add/safety/rectify/doc/activity")
public class AddSafetyRectifyDocActivity extends BaseActivity<EmptyPresenter> implements
        IEmptyContract.View {
    /**
     * Draft key. showCacheDialog writes or removes it, a successful submit removes it, and
     * initEventAndData reads it to decide between useNew and the restore prompt.
     */
    private static final String CACHE_KEY = "cache_key_SafetyRectifyDocSchema";
    @BindView(R.id.apw)
    AddPhotoWidget apw;
    @BindView(R.id.tsw_creatorName)
    TextSectionWidget creatorNameTSW;
    @BindView(R.id.tsw_creatorPhone)
    TextSectionWidget creatorPhoneTSW;
    @BindView(R.id.createTime)
    TextSectionWidget createTimeTSW;
    /**
     * The single model every handler writes and showData reads. showCacheTip may replace this
     * reference with the cached instance, so handlers read the field each time instead of keeping
     * the object.
     */
    SafetyRectifyDocSchema mSafetyRectifyDocSchema = new SafetyRectifyDocSchema();
    @BindView(R.id.deadline)
    TextSectionWidget dealineTSW;
    @BindView(R.id.ent)
    TextSectionWidget entTSW;
    @BindView(R.id.tcw)
    TextMoreCountWidget content;
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.progress)
    TextSectionWidget progressTSW;
    @BindView(R.id.type)
    TextSectionWidget typeTSW;
    @BindView(R.id.tsw_part)
    TextSectionWidget partTSW;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tsw_project)
    TextSectionWidget projectTSW;
    /**
     * Enterprise names of the current project, filled asynchronously by getEnts. It stays null
     * until the first successful response, and showEntAction then shows an empty list.
     */
    private List<String> ents;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_safety_rectify_doc;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // mPresenter is used only after the activity component has injected this activity.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // A supervise plan in GlobalParams takes precedence over PROJECT_INFO. Either source fills
        // the project id, name and code and starts the enterprise fetch.
        SupervisePlanSchema planSchema = (SupervisePlanSchema) GlobalParams.getInstance().singleParam.get("SupervisePlanSchema");
        if (planSchema != null) {
            mSafetyRectifyDocSchema.project = planSchema.project;
            mSafetyRectifyDocSchema.projectName = planSchema.projectName;
            mSafetyRectifyDocSchema.projectCode = planSchema.projectCode;
            projectTSW.setEnabled(false);
            getEnts();
        } else {
            ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
            if (projectInfo != null) {
                mSafetyRectifyDocSchema.project = projectInfo.getId();
                mSafetyRectifyDocSchema.projectName = projectInfo.getName();
                mSafetyRectifyDocSchema.projectCode = projectInfo.getCode();
                getEnts();
                projectTSW.setEnabled(false);
            } else {
                projectTSW.setEnabled(true);
            }
        }


        // The role is unboxed from GlobalParams. This check runs after the branches above, so it
        // alone sets the final enabled state of the project row: enabled for the three listed
        // roles and disabled for every other role.
        int role = (int) GlobalParams.getInstance().singleParam.get("ZHIANJIAN_ROLE");
        if (Role.ROLE_AJZ_ADMIN.getCode() == role ||
                Role.ROLE_AJZ_KEZHANG.getCode() == role
                || Role.ROLE_AJZ_INSPECT.getCode() == role) {
            projectTSW.setEnabled(true);
        } else {
            projectTSW.setEnabled(false);
        }

        // A stored draft does not fill the form straight away. The user chooses in showCacheTip,
        // and until then the form shows only the project fields set above.
        SafetyRectifyDocSchema cache = CacheManager.getInstance().get(CACHE_KEY, SafetyRectifyDocSchema.class);
        if (cache == null) {
            useNew();
        } else {
            showCacheTip(cache);
        }

        // This draws the current state at once. In the cache branch that is before the user has
        // chosen, so title, dates and creator are still unset at this point.
        showData();

        projectTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProjectAction();
            }
        });

        partTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPartAction();
            }
        });

        entTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEntAction();
            }
        });

        creatorNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreatorNameAction();
            }
        });

        creatorPhoneTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreatorPhoneAction();
            }
        });

        typeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeAction();
            }
        });

        dealineTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDealineAction();
            }
        });

        createTimeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createTimeAction();
            }
        });

        progressTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressAction();
            }
        });

        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContentAction();
            }
        });
        // Submission runs only through checkData, which validates the record before any upload or
        // network call.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });
    }

    /**
     * Shows a two-button prompt. The first button starts a fresh record, the second switches to
     * the cached draft, and each then redraws through showData.
     */
    private void showCacheTip(SafetyRectifyDocSchema cache) {
        //创建一个普通的dialog对象
        final NormalDialog dialog = new NormalDialog(mActivity);
        dialog.isTitleShow(false).content("\u53d1\u73b0\u6709\u7f13\u5b58\uff0c\u662f\u5426\u6253\u5f00\u4e0a\u6b21\u5355\u636e\u7ee7\u7eed\u7f16\u8f91").btnNum(2).btnText("\u65b0\u5efa\u5355\u636e", "\u4f7f\u7528\u7f13\u5b58").setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        // useNew writes into the existing object, so the project fields set
                        // earlier in initEventAndData are kept.
                        useNew();
                        showData();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        // The whole record is replaced by the draft, including its project fields,
                        // pics and the rest.
                        mSafetyRectifyDocSchema = cache;
                        showData();
                    }
                });

        dialog.show();
    }

    /**
     * Fills defaults for a new record. Example for the deadline: now + 432,000,000 ms, which is 5
     * × 86,400,000 ms, so five days after the current time. The title is a fixed prefix followed
     * by today's date formatted with SDFYYYYMMDD.
     */
    private void useNew() {
        SupervisePlanSchema planSchema = (SupervisePlanSchema) GlobalParams.getInstance().singleParam.get("SupervisePlanSchema");

        mSafetyRectifyDocSchema.title = "\u6574\u6539\u5355-" + TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.SDFYYYYMMDD);
        if (planSchema == null) {
            // Without a plan, the creator name and phone come from the account cached under
            // "cache_account".
            Account account = CacheManager.getInstance().get("cache_account", Account.class);
            mSafetyRectifyDocSchema.creatorName = account.name;
            mSafetyRectifyDocSchema.creatorPhone = account.phone;
            mSafetyRectifyDocSchema.deadline = System.currentTimeMillis() + 432000000L;
            mSafetyRectifyDocSchema.date = System.currentTimeMillis();
        } else {
            // With a plan, the plan's seqNo and project are copied, and the creator fields are
            // left as they are.
            mSafetyRectifyDocSchema.planSeqNo = planSchema.seqNo;
            mSafetyRectifyDocSchema.project = planSchema.project;
            mSafetyRectifyDocSchema.deadline = System.currentTimeMillis() + 432000000L;
            mSafetyRectifyDocSchema.date = System.currentTimeMillis();
        }
    }

    private void showMoreDesDialog() {
        MoreDesDialog dialog = new MoreDesDialog(mActivity);
        dialog.show();
        // The description is set after show, on the dialog that is already displayed.
        dialog.setDes(mSafetyRectifyDocSchema.content);
    }

    private void showPartAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                // The text is stored exactly as entered, with no check, so an empty string clears
                // the part.
                mSafetyRectifyDocSchema.part = text;
                showData();
                dialog.dismiss();
            }
        }).content(mSafetyRectifyDocSchema.part, "\u8bf7\u8f93\u5165\u68c0\u67e5\u90e8\u4f4d").show();
    }

    private void showCreatorPhoneAction() {
        new EditPhoneDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                // An invalid number shows a message and returns without dismissing, so the dialog
                // stays open for correction.
                if (!StringUtil.isMobileNumber(text)) {
                    showMsg("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                    return;
                } else {
                    mSafetyRectifyDocSchema.creatorPhone = text;
                    showData();
                    dialog.dismiss();
                }
            }
        }).content(mSafetyRectifyDocSchema.creatorPhone, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7").show();
    }

    private void showCreatorNameAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mSafetyRectifyDocSchema.creatorName = text;
                showData();
                dialog.dismiss();
            }
        }).content(mSafetyRectifyDocSchema.creatorName, "\u8bf7\u8f93\u5165\u8054\u7cfb\u4eba").show();
    }

    private void showProjectAction() {
        // Request code 311 must match the check in onActivityResult, which reads the chosen
        // project back from GlobalParams.
        ARouter.getInstance().build("/activity/search/project").navigation(this, 311);
    }

    private void showEntAction() {
        // Enterprises belong to a project, so the list cannot be shown before a project id exists.
        if (StringUtils.isEmpty(mSafetyRectifyDocSchema.project)) {
            showMsg("\u8bf7\u5148\u9009\u62e9\u9879\u76ee");
            return;
        }

        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> tags, AtomItemBean t) {
                // The atom is the String set below, so this cast matches the way the list is
                // built.
                String ent = (String) t.getAtom();
                mSafetyRectifyDocSchema.rectifyEnt = ent;
                showData();
                dialog.dismiss();
            }
        });

        List<AtomItemBean> atomItemBeanList = new ArrayList<>();
        if (ents != null && !ents.isEmpty()) {
            for (String ent : ents) {
                AtomItemBean atomItemBean = new AtomItemBean();
                atomItemBean.setAtom(ent);
                atomItemBean.setText(ent);
                // Marks the entry equal to the current rectifyEnt as preselected. When rectifyEnt
                // is null or empty, no entry is marked.
                atomItemBean.setMarked(ent.equals(mSafetyRectifyDocSchema.rectifyEnt));
                atomItemBeanList.add(atomItemBean);
            }
        }

        oneDialog.setData(atomItemBeanList);
        oneDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 311) {
            if (resultCode == RESULT_OK) {
                // The chosen project is read from GlobalParams under "search_project", not from
                // the Intent extras.
                ProjectInfo info = (ProjectInfo) GlobalParams.getInstance().singleParam.get("search_project");
                mSafetyRectifyDocSchema.project = info.getId();
                mSafetyRectifyDocSchema.projectName = info.getName();
                mSafetyRectifyDocSchema.projectCode = info.getCode();
                // The previous enterprise belonged to the old project, so it is cleared. The new
                // enterprise list arrives later through getEnts.
                mSafetyRectifyDocSchema.rectifyEnt = "";
                getEnts();
                showData();
            }
        }
    }

    private void showTypeAction() {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> tags, AtomItemBean t) {
                // The atom is the enum constant set below. Only its code is stored, and showData
                // maps it back with getByCode.
                SafetyRectifyDocLevelType level = (SafetyRectifyDocLevelType) t.getAtom();
                mSafetyRectifyDocSchema.type = level.getCode();
                showData();

                dialog.dismiss();
            }
        });

        List<AtomItemBean> atomItemBeanList = new ArrayList<>();
        // Every constant of SafetyRectifyDocLevelType becomes one option, and the one whose code
        // equals the stored type is marked.
        for (SafetyRectifyDocLevelType level : SafetyRectifyDocLevelType.values()) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setAtom(level);
            atomItemBean.setText(level.getType());
            atomItemBean.setMarked(level.getCode() == mSafetyRectifyDocSchema.type);
            atomItemBeanList.add(atomItemBean);
        }
        oneDialog.setData(atomItemBeanList);
        oneDialog.show();
    }

    private void checkData() {
        // The project rule fails only when id, name and code are all empty. When any one of them
        // is set, checking moves on to the deadline.
        if (StringUtils.isEmpty(mSafetyRectifyDocSchema.project) && StringUtils.isEmpty(mSafetyRectifyDocSchema.projectName) && StringUtils.isEmpty(mSafetyRectifyDocSchema.projectCode)) {
            showMsg("\u8bf7\u9009\u62e9\u9879\u76ee(\u5fc5\u9009)");
            return;
        } else if (!TimeUtils.isGreaterThanStartTime(mSafetyRectifyDocSchema.deadline)) {
            showMsg("\u8bf7\u9009\u62e9\u622a\u6b62\u65f6\u95f4");
            return;
        } else if (mSafetyRectifyDocSchema.progress == null) {
            showMsg("\u8bf7\u9009\u62e9\u68c0\u67e5\u9636\u6bb5");
            return;
        } else if (TextUtils.isEmpty(mSafetyRectifyDocSchema.content) && apw.isEmpty()) {
            showMsg("\u8bf7\u6dfb\u52a0\u5185\u5bb9\u6216\u56fe\u7247");
            return;
        }

        // The loading dialog opened here is closed by the upload error handler or by either
        // callback in submitData.
        showLoadingDialog();
        // With no photos, pics is not touched, and the record is submitted with whatever value it
        // already holds.
        if (apw.isEmpty()) {
            submitData();
        } else {
            apw
                    .combineUrl()
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(this.bindToLifecycle())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String urls) throws Exception {
                            // The combined URL string is stored before submitData, so convertBean
                            // includes it in the request map.
                            mSafetyRectifyDocSchema.pics = urls;
                            submitData();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissLoadingDialog();
                            showMsg("\u4e0a\u4f20\u56fe\u7247\u9644\u4ef6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                        }
                    });
        }
    }

    /**
     * Converts the whole record into a map, then overwrites or adds keys: projectId, the two
     * timestamps formatted by get_Time from milliseconds, the creator fields, the client marker,
     * the current time and the session token.
     */
    private void submitData() {
        ISupervisePlanApiNet apiService = App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class);
        try {
            LinkedHashMap<String, Object> paramsMap = BeanToMapUtil.convertBean(mSafetyRectifyDocSchema);
            paramsMap.put("projectId", mSafetyRectifyDocSchema.project);
            paramsMap.put("part", mSafetyRectifyDocSchema.part);
            paramsMap.put("rectifyEnt", mSafetyRectifyDocSchema.rectifyEnt);
            paramsMap.put("date", TimeUtils.get_Time(mSafetyRectifyDocSchema.date));
            paramsMap.put("deadline", TimeUtils.get_Time(mSafetyRectifyDocSchema.deadline));
            paramsMap.put("creatorName", mSafetyRectifyDocSchema.creatorName);
            paramsMap.put("creatorPhone", mSafetyRectifyDocSchema.creatorPhone);
            // The description is sent as "des" only when it has text. Otherwise the key is left to
            // whatever convertBean produced.
            if (!TextUtils.isEmpty(mSafetyRectifyDocSchema.content)) {
                paramsMap.put("des", mSafetyRectifyDocSchema.content);
            }
            paramsMap.put("AA", "ANDROID");
            paramsMap.put("TT", System.currentTimeMillis());
            // The session token comes from the Realm-stored account at the moment of submission.
            paramsMap.put("sessionToken", RealmHelper.getAccountRealBean().getSession());
            apiService
                    .submitRectifyDoc(paramsMap)
                    .map(new Function<JsonElement, RetrofitResult<SafetyRectifyDocSchema>>() {
                        @Override
                        public RetrofitResult<SafetyRectifyDocSchema> apply(@NonNull JsonElement jsonElement) throws Exception {
                            // The anonymous TypeToken subclass keeps the generic type, so Gson
                            // builds a RetrofitResult whose payload is a SafetyRectifyDocSchema
                            // instead of a raw map.
                            Type type = new TypeToken<RetrofitResult<SafetyRectifyDocSchema>>() {
                            }.getType();
                            return new Gson()
                                    .fromJson(jsonElement, type);
                        }
                    })
                    .compose(RxUtils.rxSchedulerHelper())
                    .compose(this.bindToLifecycle())
                    .subscribe(new Consumer<RetrofitResult<SafetyRectifyDocSchema>>() {
                        @Override
                        public void accept(RetrofitResult<SafetyRectifyDocSchema> retrofitResult) throws Exception {
                            dismissLoadingDialog();
                            // A null result or a null payload counts as a failure. The draft is
                            // kept, and the screen stays open for another try.
                            if (retrofitResult == null || retrofitResult.getT() == null) {
                                showMsg("\u6dfb\u52a0\u5931\u8d25,\u8bf7\u91cd\u8bd5");
                                return;
                            }
                            // Subscribers to this EventMsg code on RxBus are notified before the result
                            // is stored and the next-step prompt appears.
                            RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_SAFETY_RECTIFYDOC));
                            // The created record is wrapped as a RECTIFYDOC entry, with time taken
                            // from the returned record's date, and stored in GlobalParams under
                            // "SupervisePlanDocsOfPlan".
                            SupervisePlanDocsOfPlan docsOfPlan = new SupervisePlanDocsOfPlan();
                            docsOfPlan.atom = retrofitResult.getT();
                            docsOfPlan.type = SupervisePlanDocsOfPlanType.RECTIFYDOC;
                            docsOfPlan.time = retrofitResult.getT().date;
                            GlobalParams.getInstance().singleParam.put("SupervisePlanDocsOfPlan", docsOfPlan);
                            // The draft is removed only after a successful submission, so a failed
                            // one can still be saved from the back arrow.
                            CacheManager.getInstance().remove(CACHE_KEY);
                            nextTips();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissLoadingDialog();
                            showMsg("\u6dfb\u52a0\u5931\u8d25,\u8bf7\u91cd\u8bd5");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every way out of this prompt finishes the activity. The second button first navigates to the
     * detail route.
     */
    private void nextTips() {
        //创建一个普通的dialog对象
        final NormalDialog dialog = new NormalDialog(mActivity);
        dialog.isTitleShow(false).content("\u65b0\u5efa\u6210\u529f\uff0c\u662f\u5426\u7acb\u5373\u67e5\u770b").btnNum(2).btnText("\u8fd4\u56de", "\u7acb\u5373\u67e5\u770b").setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        finish();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        ARouter.getInstance().build("/safety/rectify/doc/detail/activity").navigation();
                        finish();
                    }
                });
        // Outside touches are ignored, while back-key cancellation still finishes the screen
        // through the listener below.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    private void showContentAction() {
        // Stores the entered text as content without any length check, then redraws.
        NoLimitDescribeDialog dialog = new NoLimitDescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                mSafetyRectifyDocSchema.content = text;
                showData();
                dialog.dismiss();
            }
        });
        dialog
                .content(mSafetyRectifyDocSchema.content, "\u8bf7\u8f93\u5165\u5907\u6ce8\u6216\u63cf\u8ff0")
                .show();
    }

    private void showProgressAction() {
        // The options come from the map stored in GlobalParams under "PROJECT_RES_PROGRESS". Its
        // Integer keys are stored as progress and its values are shown as text.
        Map<Integer, String> progressMap = (Map<Integer, String>) GlobalParams.getInstance().singleParam.get("PROJECT_RES_PROGRESS");
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> tags, AtomItemBean t) {
                // The atom is the map entry set below, so its key is the progress code to store.
                Map.Entry<Integer, String> entry = (Map.Entry<Integer, String>) t.getAtom();
                mSafetyRectifyDocSchema.progress = entry.getKey();
                showData();
                dialog.dismiss();
            }
        });

        List<AtomItemBean> atomItemBeanList = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : progressMap.entrySet()) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setAtom(entry);
            atomItemBean.setText(entry.getValue());
            // Integer.equals is used, so a null progress marks no entry. Example: key 2 and
            // progress 2 are marked, and key 2 with null progress is not.
            atomItemBean.setMarked(entry.getKey().equals(mSafetyRectifyDocSchema.getProgress()));
            atomItemBeanList.add(atomItemBean);
        }
        oneDialog.setData(atomItemBeanList);
        oneDialog.show();
    }

    /**
     * Picks a deadline date within the range given by TimeUtils. The picker starts at the stored
     * deadline, and the selection is stored as epoch milliseconds.
     */
    private void showDealineAction() {
        new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Once stored, the new value has to pass isGreaterThanStartTime both in checkData
                // and for showData to display it instead of the required hint.
                mSafetyRectifyDocSchema.deadline = date.getTime();
                showData();
            }
        })
                .setDate(TimeUtils.getCalendar(mSafetyRectifyDocSchema.deadline))
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build()
                .show();
    }

    /**
     * Same picker as the deadline, bound to the record's date field. The chosen day replaces the
     * full timestamp, including its time of day.
     */
    private void createTimeAction() {
        new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mSafetyRectifyDocSchema.date = date.getTime();
                showData();
            }
        })
                .setDate(TimeUtils.getCalendar(mSafetyRectifyDocSchema.date))
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build()
                .show();
    }

    /**
     * Redraws every row from mSafetyRectifyDocSchema. Each row receives the stored value together
     * with a hint span for the row, and the required rows use the blue hint.
     */
    private void showData() {
        projectTSW.setMeanText(mSafetyRectifyDocSchema.projectName, StringUtil.setBlueHintColorSpan("\u8bf7\u9009\u62e9\u9879\u76ee(\u5fc5\u9009)"));
        entTSW.setMeanText(mSafetyRectifyDocSchema.rectifyEnt, StringUtil.setBlueHintColorSpan("\u8bf7\u9009\u62e9"));
        partTSW.setMeanText(mSafetyRectifyDocSchema.part, StringUtil.setHintColorSpan("\u8bf7\u8f93\u5165"));
        creatorNameTSW.setMeanText(mSafetyRectifyDocSchema.creatorName, StringUtil.setHintColorSpan("\u8bf7\u8f93\u5165"));
        creatorPhoneTSW.setMeanText(mSafetyRectifyDocSchema.creatorPhone, StringUtil.setHintColorSpan("\u8bf7\u8f93\u5165"));
        // The stored type code is mapped back to its enum constant to show its label.
        SafetyRectifyDocLevelType level = SafetyRectifyDocLevelType.getByCode(mSafetyRectifyDocSchema.type);
        typeTSW.setMeanText(level.getType());

        createTimeTSW.setMeanText(TimeUtils.getTime(mSafetyRectifyDocSchema.date));

        // A deadline that fails isGreaterThanStartTime shows the required hint instead of a date,
        // which matches the deadline rule in checkData.
        if (TimeUtils.isGreaterThanStartTime(mSafetyRectifyDocSchema.deadline)) {
            dealineTSW.setMeanText(TimeUtils.getTime(mSafetyRectifyDocSchema.deadline));
        } else {
            dealineTSW.setMeanText(StringUtil.setBlueHintColorSpan("\u8bf7\u9009\u62e9(\u5fc5\u9009)"));
        }

        Map<Integer, String> progressMap = (Map<Integer, String>) GlobalParams.getInstance().singleParam.get("PROJECT_RES_PROGRESS");
        // The progress label is looked up by the stored key. When the key has no entry, the lookup
        // yields null and the row is given the required hint.
        progressTSW.setMeanText(progressMap.get(mSafetyRectifyDocSchema.getProgress()), StringUtil.setBlueHintColorSpan("\u8bf7\u9009\u62e9(\u5fc5\u9009)"));

        content.setContentText(mSafetyRectifyDocSchema.content);
        if (!StringUtils.isEmpty(mSafetyRectifyDocSchema.content)) {
            int length = mSafetyRectifyDocSchema.content.length();
        }
        // Photos are pushed to the widget only when pics parses to a non-empty list, so an empty
        // pics value leaves the widget's current photos in place.
        List<LocalMedia> pics = StringUtil.splitUrlsToLocalMedias(mSafetyRectifyDocSchema.pics);
        if (pics != null && !pics.isEmpty()) {
            apw.setData(pics);
        }
    }

    /**
     * Handles the title bar's left button only. It finishes at once when both project and content
     * are empty, and otherwise asks whether to keep a draft. A project prefilled from GlobalParams
     * is enough to bring up the prompt.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(mSafetyRectifyDocSchema.project) && StringUtils.isEmpty(mSafetyRectifyDocSchema.content)) {
                    finish();
                } else {
                    showCacheDialog();
                }
            }
        });
    }

    /**
     * The first button drops any stored draft, and the second stores the whole record under
     * CACHE_KEY. Photos picked in the widget reach pics only during the upload in checkData, so a
     * saved draft carries pics only from an earlier upload or restore.
     */
    private void showCacheDialog() {
        final NormalDialog dialog = new NormalDialog(mActivity);
        dialog.isTitleShow(false).content("\u4fdd\u7559\u6b64\u6b21\u7f16\u8f91\uff1f").btnNum(2).btnText("\u4e0d\u4fdd\u7559", "\u4fdd\u7559").setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        CacheManager.getInstance().remove(CACHE_KEY);
                        finish();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        CacheManager.getInstance().put(CACHE_KEY, mSafetyRectifyDocSchema);
                        finish();
                    }
                });
        dialog.show();
    }


    /**
     * Fetches the project by its id and replaces ents with its enterprise list on success. A
     * failure shows the error's message, and ents keeps its previous value.
     */
    private void getEnts() {
        IProjectApiNet projectApiNet = App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", mSafetyRectifyDocSchema.project);
        projectApiNet
                .getProjectInfo(paramsMap)
                .compose(RxUtils.handleResult()).compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(ProjectInfo projectInfo) throws Exception {
                        ents = projectInfo.getEnts();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showMsg(throwable.getMessage());
                    }
                });
    }

}
