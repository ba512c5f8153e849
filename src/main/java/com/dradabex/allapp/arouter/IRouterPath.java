/*
 * Declares string constants that each hold a slash-separated path, such as "/activity/login" or
 * "/jgz/member/list/activity", naming a screen or fragment of the app. The interface has no
 * methods, so these constants are its whole content. Every field is implicitly public, static and
 * final, and each is set from a literal, which makes it a compile-time constant. Each value begins
 * with "/" and has at least two segments, but the order and meaning of the later segments vary
 * from entry to entry, with nothing in the code enforcing a layout.
 */
package com.dradabex.allapp.arouter;

/**
 * Holds only constant fields. Because each is a compile-time constant, the Java compiler copies
 * the value into every class that uses it, so after a value changes every referencing class must
 * be recompiled, not only this one. Being constants also lets them appear as annotation attribute
 * values. Several values do not spell out their constant name, so code should refer to the
 * constant and never rebuild the literal from the name.
 */
public interface IRouterPath {

    /**
     * The entries in this first group put the fixed segment "activity" at the front of the path,
     * while most entries further down put the kind of target at the end instead.
     */
    String LOGIN_ACTIVITY = "/activity/login";
    String ACTIVITY_MAIN = "/activity/main";
    String ACTIVITY_SEARCH_PROJECT = "/activity/search/project";
    String ACTIVITY_MYPROJECT_LIST = "/activity/myproject/list";
    String ACTIVITY_PERMISSION = "/activity/permission";
    String ACTIVITY_USERREALINFO_PROJECTINFO_PROJECTSETTING = "/activity/userRealInfo/projectInfo/projectSetting";
    String ACTIVITY_LOCATION = "/activity/location";
    String ACTIVITY_WEBVIEW = "/activity/webview";

    String ACTIVITY_PROJECT_KAIHU_LIST = "/activity/project/kaihu/list";
    /**
     * Not the same path as ACTIVITY_WEBVIEW: the two values differ in their last segment, "web"
     * against "webview", so they are separate keys despite the close names.
     */
    String WEB_ACTIVITY = "/activity/web";
    String ACTIVITY_USER_FEATURE_LIST = "/activity/user/feature/list";
    String ACTIVITY_DOWNLOAD_FEATURE = "/activity/download/feature";
    String ACTIVITY_MAKE_UP_FEATURE = "/activity/makeup/feature";
    String ACTIVITY_MAKEUP_ATD_SETTING = "/activity/makeup/atd/setting";


    String ACTIVITY_TTS_CHECK = "/activity/tts/check";
    String ACTIVITY_COMPARE_FEATURE = "/activity/compare/feature";
    String ACTIVITY_SINGLE_COMPARE_FEATURE = "/activity/single/compare/feature";
    String ACTIVITY_EXTRACT_FEATURE = "/activity/extract/feature";
    String ACTIVITY_ATD_FEATURE_DETAIL = "/activity/atd/feature/detail";
    String ACTIVITY_APPROVE_SUPERVISE_PLAN = "/activity/approve/supervise/plan";
    String ACTIVITY_XUNCHAYUAN_ZHIANJIAN_PLAN_LIST = "/activity/xunchayuan/zhianjian/plan/list";
    String ACTIVITY_ZHIANJIAN_STATISTIC = "/activity/zhianjian/statistic";
    /**
     * From here on most values end with a segment naming the kind of target, "activity" or
     * "fragment", rather than starting with it.
     */
    String FILE_PREVIEW_ACTIVITY = "/file/preview/activity";
    String DEVICE_MONITOR_DETAIL_ACTIVITY = "/device/monitor/detail/activity";
    /**
     * These two values, like SELF_ATD_DETAIL below, carry no "activity" or "fragment" segment at
     * all, so the kind of target cannot be read from the path alone.
     */
    String PROJECT_DEPOSITE_LIST = "/projectDeposite/list";
    String PROJECT_DEPOSITE_DETAIL = "/projectDeposite/detail";

    /**
     * The FRAGMENT_ entries follow the first group's layout, with the kind segment first, here
     * "/fragment/".
     */
    String FRAGMENT_ZHIANJIAN_LIST = "/fragment/zhianjian/list";
    String FRAGMENT_ZHIANJIAN_DOC_LIST = "/fragment/zhianjiandoc/list";
    /**
     * Pairs with ACTIVITY_ZHIANJIAN_STATISTIC: the two values differ only in the first segment,
     * "fragment" against "activity".
     */
    String FRAGMENT_ZHIANJIAN_STATISTIC = "/fragment/zhianjian/statistic";
    String SEARCH_ZHIANJIAN_LIST_ACTIVITY = "/search/zhianjian/list/activity";
    String SELF_ATD_DETAIL = "/selfAtd/detail";

    String SAFETY_CHECK_DOC_DETAIL_ACTIVITY = "/safety/check/doc/detail/activity";
    /**
     * Differs from SAFETY_CHECK_DOC_DETAIL_ACTIVITY only in the last segment, so an activity and a
     * fragment target can share every other part of a path.
     */
    String SAFETY_CHECK_DOC_DETAIL_FRAGMENT = "/safety/check/doc/detail/fragment";

    String SAFETY_RECTIFY_DOC_DETAIL_FRAGMENT = "/safety/rectify/doc/detail/fragment";

    String SAFETY_PUNISH_DOC_DETAIL_FRAGMENT = "/safety/punish/doc/detail/fragment";

    String SAFETY_CHECKDOC_DETAIL_POINT_DETAIL_ACTIVITY = "/safety/checkdoc/detail/point/detail/activity";

    String SAFETY_RECTIFY_DOC_DETAIL_ACTIVITY = "/safety/rectify/doc/detail/activity";

    String SAFETY_RECTIFY_DOC_DETAIL_PROJECT_ACTIVITY = "/safety/rectifydoc/detail/project/activity";

    String SAFETY_PUNISH_DOC_DETAIL_ACTIVITY = "/safety/punish/doc/detail/activity";

    String SAFETY_RECTIFYDOC_POINT_LIST_ACTIVITY = "/safety/rectifydoc/point/list/activity";

    /**
     * The value has no "point" segment although the constant name does: it is
     * "/safety/punishdoc/list/activity".
     */
    String SAFETY_PUNISHDOC_POINT_LIST_ACTIVITY = "/safety/punishdoc/list/activity";

    String ADD_SAFETY_CHECKDOC_POINT_ACTIVITY = "/add/safety/checkdoc/point/activity";
    String ADD_SAFETY_CHECKDOC_ACTIVITY = "/add/safety/checkdoc/activity";

    String ADD_SAFETY_RECTIFY_DOC_ACTIVITY = "/add/safety/rectify/doc/activity";

    String ADD_SAFETY_PUNISH_DOC_ACTIVITY = "/add/safety/punish/doc/activity";

    String GENERATE_SAFETYRECTIFYDOC_ACTIVITY = "/generate/safety/rectifydoc/activity";

    String GENERATE_SAFETYPUNISHDOC_ACTIVITY = "/generate/safety/punishdoc/activity";

    String USER_HEALTH_DETAIL_ACTIVITY = "/user/health/detail/activity";

    String CHECKDOC_POINT_LIST_ACTIVITY = "/checkdoc/point/list/activity";


    String CHECKDOC_POINT_DETAIL_ACTIVITY = "/checkdoc/point/detail/activity";


    String SAFETY_CHECK_DOC_DETAIL_POINTLIST_ACTIVITY = "/safety/check/doc/detail/pointlist/activity";

    String SEARCH_ENT_POINT_LIST_ACTIVITY = "/search/ent/point/list/activity";

    String CHECK_USER_LIST_ACTIVITY = "/check/user/list/activity";

    String PROJECT_LIST_ACTIVITY = "/project/list/activity";

    String KEY_POST_PROJECT_LIST_ACTIVITY = "/keyPostProject/list/activity";

    String JGZ_LIST_ACTIVITY = "/jgz/list/activity";

    String JGZ_MEMBER_LIST_ACTIVITY = "/jgz/member/list/activity";

    String MEMBER_DETAIL_ACTIVITY = "/member/detail/activity";

    String MEMBER_REAL_INFO_ACTIVITY = "/member/real/info/activity";

    String MEMBER_MAKE_UP_ATD_ACTIVITY = "/member/make/up/atd/activity";

    String JGZ_MEMBER_DETAIL_ACTIVITY = "/jgz/member/detail/activity";

    String DEVICE_LIST_ACTIVITY = "/device/list/activity";

    String CHECKDOC_GOV_DETAIL_ACTIVITY = "/checkdoc/gov/detail/activity";

    String ADD_CHECKDOC_BY_GOV_ACTIVITY = "/add/checkdoc/by/gov/activity";

    String OPEN_LESSION_ACTIVITY = "/open/lession/activity";

    String ADD_CHECKDOC_POINT_ACTIVITY = "/add/checkdoc/point/activity";

    String JGZ_MEMBER_RECORD_LIST_ACTIVITY = "/jgz/member/record/list/activity";

    String JGZ_MEMBER_RECORD_DETAIL_ACTIVITY = "/jgz/member/record/detail/activity";

    String PROJECT_SELF_ATD_ACTIVITY = "/project/self/atd/activity";

    String SUPERVISE_PLAN_LIST_ACTIVITY = "/supervise/plan/list/activity";

    String SUPERVISE_PLAN_DETAIL_ACTIVITY = "/supervise/plan/detail/activity";

    String SEARCH_SUPERVISE_PLAN_JGZ_LIST_ACTIVITY = "/search/supervise/plan/jgz/list/activity";

    String GOV_USER_BEHAVIOR_DETAIL_ACTIVITY = "/gov/user/behavior/detail/activity";

    String GOV_BLACKLIST_ENT_DETAIL_ACTIVITY = "/gov/blacklist/ent/detail/activity";

    String ENT_QUALIFICATION_DETAIL_ACTIVITY = "/ent/qualification/detail/activity";

    String ENTERPRISE_QUALIFICATION_LIST_ACTIVITY = "/enterprise/qualification/list/activity";

    String PROJECT_TOWER_LIST_ACTIVITY = "/project/tower/list/activity";

    String TOWER_LIST_ACTIVITY = "/tower/list/activity";

    String TOWER_DETAIL_ACTIVITY = "/tower/detail/activity";

    String MEMBER_WORK_HISTORY_LIST_ACTIVITY = "/member/work/history/list/activity";

    String MEMBER_WORK_HISTORY_DETAIL_ACTIVITY = "/member/work/history/detail/activity";

    /**
     * The three complaint values share the "/user/complaint/" prefix, which the constant names do
     * not show; here "create" is the third segment although the name starts with it.
     */
    String CREATE_COMPLAINT_ACTIVITY = "/user/complaint/create/activity";

    String COMPLAINT_LIST_ACTIVITY = "/user/complaint/list/activity";

    String COMPLAINT_DETAIL_ACTIVITY = "/user/complaint/detail/activity";

    /**
     * 二维码扫码
     */
    String TWO_CODE_SCAN_ACTIVITY = "/two/code/scan/activity";

    /**
     * The OTG entries, this one and OTG_USB_READER_CARD_ACTIVITYV2, share the
     * "/otgusb/reader/card/" prefix and differ only in the last segment.
     */
    String OTG_USB_READER_CARD_ACTIVITY = "/otgusb/reader/card/activity";
    String USB_DEVICE_READER_CARD_ACTIVITY = "/usb/device/reader/card/activity";

    String NFC_READER_ACTIVITY = "/nfc/reader/activity";

    /**
     * The Bluetooth and NEIZHI card-reader entries share the "/device/reader/card/" prefix and
     * differ only in the last segment, for example "activity", "activityV2" or "activityNeiZhi";
     * "bluetooth" does not appear in these values.
     */
    String BLUETOOTH_DEVICE_READER_CARD_ACTIVITY = "/device/reader/card/activity";
    /**
     * Unlike the entries around it, this value does start with a "bluetooth" segment, so it does
     * not share their "/device/reader/card/" prefix.
     */
    String BLUETOOTH_NFC_READER_ACTIVITY = "/bluetooth/nfc/reader/activity";
    String BLUETOOTH_DEVICE_READER_CARD_ACTIVITYV2 = "/device/reader/card/activityV2";
    String BLUETOOTH_DEVICE_READER_CARD_ACTIVITYV3 = "/device/reader/card/activityV3";

    String NEIZHI_DEVICE_READER_CARD_ACTIVITY = "/device/reader/card/activityNeiZhi";
    String NEIZHI_DEVICE_READER_CARD_ACTIVITYV2 = "/device/reader/card/activityNeiZhiV2";

    String OTG_USB_READER_CARD_ACTIVITYV2 = "/otgusb/reader/card/activityV2";

    String VIDEO_LIST_ACTIVITY = "/video/list/activity";
    String PROJECT_TOWER_DECLARE_LIST_ACTIVITY = "/project/tower/declare/list/activity";
    String PROJECT_TOWER_DECLARE_DETAIL_ACTIVITY = "/project/tower/declare/detail/activity";
    String PROJECT_TOWER_DECLARE_CREATE_ACTIVITY = "/project/tower/declare/create/activity";

    String ENTERPRISE_SURVEY_ACTIVITY = "/enterprise/survey/activiy";
    String USER_SIGN_ACTIVITY = "/user/sign/activity";

    /**
     * The video entries are told apart by their second segment, "vlc", "ivms" or the two segments
     * "da/hua", and then by "live" or "play/back".
     */
    String VIDEO_VLC_LIVE_DETAIL_ACTIVITY = "/video/vlc/live/detail/activity";

    String VIDEO_IVMS_LIVE_DETAIL_ACTIVITY = "/video/ivms/live/detail/activity";

    /**
     * Differs from VIDEO_IVMS_LIVE_DETAIL_ACTIVITY only by the extra "ios" segment placed before
     * "activity".
     */
    String VIDEO_IVMS_LIVE_DETAIL_IOS_ACTIVITY = "/video/ivms/live/detail/ios/activity";

    String VIDEO_IVMS_PLAY_BACK_DETAIL_IOS_ACTIVITY = "/video/ivms/play/back/detail/ios/activity";

    String VIDEO_IVMS_PLAY_BACK_ACTIVITY = "/video/ivms/play/back/activity";

    String VIDEO_DA_HUA_PLAY_BACK_DETAIL_ACTIVITY = "/video/da/hua/play/back/detail/activity";

    String VIDEO_DA_HUA_LIVE_DETAIL_ACTIVITY = "/video/da/hua/live/detail/activity";

    /**
     * The task-order entries come in pairs whose values differ only in the first segment, "jgz" or
     * "project"; for example, the list and detail paths of both kinds match after that segment.
     */
    String JGZ_TASK_ORDER_LIST_ACTIVITY = "/jgz/task/order/list/activity";
    String PROJECT_TASK_ORDER_LIST_ACTIVITY = "/project/task/order/list/activity";
    String JGZ_TASK_ORDER_DETAIL_ACTIVITY = "/jgz/task/order/detail/activity";
    String PROJECT_TASK_ORDER_DETAIL_ACTIVITY = "/project/task/order/detail/activity";
    String PROJECT_CREATE_TASK_ORDER_ACTION_ACTIVITY = "/project/create/task/order/action/activity";
    String JGZ_CREATE_TASK_ORDER_ACTION_ACTIVITY = "/jgz/create/task/order/action/activity";
    String JGZ_TASK_ORDER_RELATION_PROJECT_LIST_ACTIVITY = "/jgz/task/order/relation/project/list/activity";
    String TASK_ORDER_PROJECT_DETAIL_ACTIVITY = "/task/order/project/detail/activity";
    /**
     * Shares "/task/order/project/" with the entry above and differs only in the next segment,
     * "dispose" against "detail".
     */
    String TASK_ORDER_PROJECT_DISPOSE_ACTIVITY = "/task/order/project/dispose/activity";
    String PROJECT_AJZAPPROVE_DETAIL_ACTIVITY = "/project/ajzapprove/detail/activity";
    String PROJECT_PTU_ASSESS_DETAIL_ACTIVITY = "/project/ptu/assess/detail/activity";

    String LESSON_POINT_DETAIL_ACTIVITY = "/lesson/point/detail/activity";
    String LESSON_POINT_LIST_ACTIVITY = "/lesson/point/list/activity";

    String LESSON_LIST_ACTIVITY = "/lesson/list/activity";
    String LESSON_CATEGORY_LESSON_LIST_ACTIVITY = "/lesson/category/lesson/list/activity";

    String SELECTOR_LESSON_LIST_ACTIVITY = "/selector/lesson/list/activity";

    String SELECTOR_OPEN_LESSON_USER_LIST_ACTIVITY = "/selector/open/lesson/user/list/activity";

    String LESSON_REPORT_ACTIVITY = "/lesson/report/activity";


    String DOWNLOAD_GROUP_FEATURE_ACTIVITY = "/download/group/feature/activity";

    String CREATE_OR_SELECT_USER_ACTIVITY = "/create/or/select/user/activity";

    String MATCH_FACE_VIDEO_ACTIVITY = "/match/face/video/activity";

    String ID_CARD_CAMERA_ACTIVITY = "/id/card/camera/activity";

    String LESSON_STATISTICS_ACTIVITY = "/lesson/statistics/activity";

    /**
     * Differs from LESSON_STATISTICS_ACTIVITY only in the last segment, "fragment" against
     * "activity".
     */
    String LESSON_STATISTICS_FRAGMENT = "/lesson/statistics/fragment";

    String TWO_CODE_ACTIVITY = "/two/code/activity";

    String COMMON_SEARCH_JGZ_LIST_ACTIVITY = "/common/search/jgz/list/activity";

    String COMMON_SEARCH_JGZ_MEMBER_LIST_ACTIVITY = "/common/search/jgz/member/list/activity";

    String SUPERVISE_PLAN_JGZ_LIST_ACTIVITY = "/supervise/plan/jgz/list/activity";

    String SUPERVISE_PLAN_JGZ_DETAIL_ACTIVITY = "/supervise/plan/jgz/detail/activity";

    String SUPERVISE_PLAN_JGZ_DOCSOFPLAN_LIST_ACTIVITY = "/supervise/plan/jgz/docsofplan/list/activity";

    String SUPERVISE_PLAN_JGZ_DOCSOFPLAN_DETAIL_ACTIVITY = "/supervise/plan/jgz/docsofplan/detail/activity";

    String SUPERVISE_PLAN_STATISTICS_ACTIVITY = "/supervise/plan/statistics/activity";

    String USER_CREDENTIAL_LIST_ACTIVITY = "/user/credentical/list/activity";

    String TRAIN_AUTHORIZATION_LIST_ACTIVITY = "/train/authorization/list/activity";

    String BANK_ACCOUNT_LIST_ACTIVITY = "/bank/account/list/activity";

    String USER_CREDENTIAL_LIST_ACTION_ACTIVITY = "/user/credential/list/action/activity";

    String TOWER_MEASUREMENT_LIST_ACTIVITY = "/tower/measurement/list/activity";

    String USER_PROJECT_CONTRACT_ACTION_ACTIVITY = "/user/project/contract/action/activity";

    String USER_BANK_CARD_LIST_ACTION_ACTIVITY = "/user/bank/card/list/action/activity";

    String USER_BANK_CARD_LIST_ACTIVITY = "/user/bank/card/list/activity";

    String ENTER_GROUP_ACTIVITY = "/enter/group/activity";

    String USER_PROJECT_CONTRACT_CREATE_ACTIVITY = "/user/project/contract/create/activity";

    String ENTER_PROJECT_ACTIVITY = "/enter/project/activity";

    /**
     * The value puts "complete" first, so it does not share the "/enter/project/" prefix of
     * ENTER_PROJECT_ACTIVITY; code grouping paths by prefix would treat the two as unrelated.
     */
    String ENTER_PROJECT_COMPLETE_ACTIVITY = "/complete/enter/project/activity";

    String USER_CREDENTIAL_DETAIL_ACTIVITY = "/user/credential/detial/activity";

    String USER_CREDENTIAL_ACTION_ACTIVITY = "/user/credential/action/activity";

    String USER_TO_PROJECT_CONTRACT_DETAIL_ACTIVITY = "/user/to/project/contract/detail/activity";

    String USER_BANK_CARD_DETAIL_ACTIVITY = "/user/bank/card/detail/activity";

    String USER_BANK_CARD_ACTION_ACTIVITY = "/user/bank/card/action/activity";

    String USER_BANK_CARD_CREATE_ACTIVITY = "/user/bank/card/create/activity";

    /**
     * Holds the same words as USER_BANK_CARD_CREATE_ACTIVITY in a different order,
     * "/create/user/bank/card/activity" against "/user/bank/card/create/activity", and is a
     * separate path.
     */
    String CREATE_USER_BANK_CARD_ACTIVITY = "/create/user/bank/card/activity";

    String PROJECT_BANK_ACCOUNT_LETTER_LIST_ACTIVITY = "/project/bank/account/letter/list/activity";

    String PROJECT_BANK_ACCOUNT_CREATE_BY_FORM_ACTIVITY = "/project/bank/account/create/by/form/activity";

    /**
     * Differs from PROJECT_BANK_ACCOUNT_CREATE_BY_BANK_ACTIVITY only by the extra "xyh" segment
     * before "bank".
     */
    String PROJECT_BANK_ACCOUNT_CREATE_BY_XYH_BANK_ACTIVITY = "/project/bank/account/create/by/xyh/bank/activity";

    String PROJECT_BANK_ACCOUNT_CREATE_BY_BANK_ACTIVITY = "/project/bank/account/create/by/bank/activity";

    String PROJECT_BANK_ACCOUNT_DETAIL_ACTIVITY = "/project/bank/account/detail/activity";

    String CREATE_PROJECT_SALARY_ACTIVITY = "/create/project/salary/activity";

    String CREATE_SALARY_USER_SALARY_ACTIVITY = "/create/salary/user/salary/activity";

    /**
     * The value drops the "auditing" word of the name and is "/salary/user/salary/list/activity".
     */
    String AUDITING_SALARY_USER_SALARY_LIST_ACTIVITY = "/salary/user/salary/list/activity";

    String AUDITING_SALARY_DETAIL_ACTIVITY = "/auditing/salary/detail/activity";

    String AUDITING_SALARY_USER_SALARY_USER_PAY_CARD_LIST_ACTIVITY = "/auditing/salary/user/salary/user/pay/card/list/activity";

    String MEMBER_UTP_ATD_RANGE_LIST_ACTIVITY = "/member/utp/atd/range/list/activity";

    String PROJECT_BAOBEI_ACTIVITY = "/project/baobei/activity";

    String BANK_ACCOUNT_DETAIL_ACTION_ACTIVITY = "/bank/account/detail/action/activity";

    String BANK_ACCOUNT_DOC_DETAIL_ACTIVITY = "/bank/account/doc/detail/activity";

    String BANK_ACCOUNT_DETAIL_UPDATE_ACTIVITY = "/bank/account/detail/update/activity";

    String BANK_ACCOUNT_DETAIL_UPDATE_ACTION_ACTIVITY = "/bank/account/detail/update/action/activity";

    String BANK_ACCOUNT_CREATE_ACTION_ACTIVITY = "/bank/account/create/action/activity";

    /**
     * The value has no "group" segment, so it is "/salary/detail/activity" rather than starting
     * with "/group/" as the next entries do.
     */
    String GROUP_SALARY_DETAIL_ACTIVITY = "/salary/detail/activity";

    String GROUP_SALARY_USER_SALARY_LIST_ACTION_ACTIVITY = "/group/salary/user/salary/list/action/activity";

    String GROUP_SALARY_USER_SALARY_LIST_ACTIVITY = "/group/salary/user/salary/list/activity";

    String SALARY_APPROVE_FLOW_DETAIL_ACTIVITY = "/salary/approve/flow/detail/activity";

    /**
     * The salary-payment entries differ by their leading segments, "waiting/for/paying", "paying"
     * or "paid", with the remaining segments repeated, so "/paying/salary/detail/activity" and
     * "/paid/salary/detail/activity" differ only in the first one.
     */
    String WAITING_FOR_PAYING_SALARY_USER_SALARY_LIST_ACTIVITY = "/waiting/for/paying/salary/user/salary/list/activity";

    String GROUP_MANAGER_LIST_ACTION_ACTIVITY = "/group/manager/list/action/activity";

    String PAYING_SALARY_USER_SALARY_LIST_ACTIVITY = "/paying/salary/user/salary/list/activity";

    String PAID_SALARY_DETAIL_ACTIVITY = "/paid/salary/detail/activity";

    String WAITING_FOR_PAYING_SALARY_USER_SALARY_USER_PAY_CARD_LIST_ACTIVITY = "/waiting/for/paying/salary/user/salary/user/pay/card/list/activity";

    String GROUP_SALARY_APPROVE_FLOW_DETAIL_ACTIVITY = "/group/salary/approve/flow/detail/activity";

    String WAITING_FOR_PAYING_SALARY_DETAIL_ACTIVITY = "/waiting/for/paying/salary/detail/activity";

    String PAYING_SALARY_DETAIL_ACTIVITY = "/paying/salary/detail/activity";

    String MEMBER_USER_PAY_DETAIL2_ACTIVITY = "/member/user/pay/detail2/activity";

    String OPEN_LESSON_BILL_DETAIL_ACTIVITY = "/open/lesson/bill/detail/activity";

    String OPEN_LESSON_WORKER_LESSON_LIST_ACTIVITY = "/open/lesson/worker/lesson/list/activity";
    /**
     * Segments such as "dianLi", "xieLiao" and "shuiLi" mix upper and lower case; String
     * comparison in Java is case-sensitive, so "/dianli/list/activity" would be a different path.
     */
    String DIANLI_LIST_ACTIVITY = "/dianLi/list/activity";

    String XIELIAO_LIST_ACTIVITY = "/xieLiao/list/activity";

    String SHUILI_LIST_ACTIVITY = "/shuiLi/list/activity";

    String OPEN_LESSON_BILL_WORKER_LIST_ACTIVITY = "/open/lesson/bill/worker/list/activity";

    /**
     * One of the few entries besides the FRAGMENT_ ones whose target kind is "fragment", given
     * here as the last segment.
     */
    String GROUP_CREATE_FRAGMENT = "/group/create/fragment";

    String HEADER_PHOTO_CAMERA_ACTIVITY = "/header/photo/camera/activity";

    String TZDEVICE_DECLARE_LIST_ACTIVITY = "/tzdevice/declare/list/activity";
    /**
     * Differs from TZDEVICE_DECLARE_LIST_ACTIVITY only in the "detail" segment.
     */
    String TZDEVICE_DECLARE_DETAIL_ACTIVITY = "/tzdevice/declare/detail/activity";

    String SAFETY_PLAN_LIST_ACTIVITY = "/safety/plan/list/activity";

    String WEATHER_FORECAST_ACTIVITY = "/weather/forecast/activity";

    String PERFECT_USER_REAL_INFO_ACTIVITY = "/perfect/user/real/info/activity";

    String PERFECT_PROJECT_INFO_ACTIVITY = "/perfect/project/info/activity";

    String PM_ATD_REPORT_LIST_ACTIVITY = "/pm/atd/report/list/activity";

    /**
     * Repeats the segments of PM_ATD_REPORT_LIST_ACTIVITY after a "/jgz/report/project" prefix,
     * giving a separate path.
     */
    String JGZ_REPORT_PROJECT_PM_ATD_REPORT_LIST_ACTIVITY = "/jgz/report/project/pm/atd/report/list/activity";

    /**
     * Differs from JGZ_REPORT_PROJECT_PM_ATD_REPORT_LIST_ACTIVITY only in the second-to-last
     * segment, "main" against "list".
     */
    String JGZ_REPORT_PROJECT_PM_ATD_REPORT_MAIN_ACTIVITY = "/jgz/report/project/pm/atd/report/main/activity";

}
