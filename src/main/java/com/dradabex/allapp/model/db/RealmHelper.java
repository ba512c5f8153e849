/*
 * Stores the app's cached data in a local Realm database through static helpers. initRealm must
 * run first: it moves any database file left in external storage into the private files directory
 * and sets the default configuration that every other method opens with
 * Realm.getDefaultInstance(). Each helper opens an instance, does one query or one write
 * transaction, and closes it again. Server reference tables arrive as JSON objects, are parsed
 * into string maps and saved as rows of integer codes and names, and each save replaces the whole
 * table. The single account row is updated in place, and user, project and server rows are
 * upserted; reads hand back copies detached with copyFromRealm so callers can use them after the
 * instance is closed.
 */
package com.dradabex.allapp.model.db;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.model.db.realmbean.AboutRealmBean;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.realmbean.ApproveStatusRealmBean;
import com.dradabex.allapp.model.db.realmbean.BlacklistStatusRealmBean;
import com.dradabex.allapp.model.db.realmbean.BlacklistTypeRealmBean;
import com.dradabex.allapp.model.db.realmbean.EnterpriseLevelRealmBean;
import com.dradabex.allapp.model.db.realmbean.EnterpriseTypeRealmBean;
import com.dradabex.allapp.model.db.realmbean.GenderRealmBean;
import com.dradabex.allapp.model.db.realmbean.GeoRealmBean;
import com.dradabex.allapp.model.db.realmbean.GroupPayStateRealmBean;
import com.dradabex.allapp.model.db.realmbean.HouseholdTypeRealmBean;
import com.dradabex.allapp.model.db.realmbean.MigrantWorkerIdRealmBean;
import com.dradabex.allapp.model.db.realmbean.MisbehaviorTypeRealmBean;
import com.dradabex.allapp.model.db.realmbean.OemRealmBean;
import com.dradabex.allapp.model.db.realmbean.ProjectProgressRealmBean;
import com.dradabex.allapp.model.db.realmbean.ProjectRealmBean;
import com.dradabex.allapp.model.db.realmbean.ProjectTypeRealmBean;
import com.dradabex.allapp.model.db.realmbean.RoleRealmBean;
import com.dradabex.allapp.model.db.realmbean.ServerRealmBean;
import com.dradabex.allapp.model.db.realmbean.SubProjectTypeRealmBean;
import com.dradabex.allapp.model.db.realmbean.SubcontractorTypeRealmBean;
import com.dradabex.allapp.model.db.realmbean.UserPayStateRealmBean;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.ymlibrary.data.model.account.AccountInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.resource.SReource;
import com.dradabex.ymlibrary.data.model.user.UserInfo;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmHelper {

    private static final String TAG = "RealmHelper";

    private static final String CODE = "code";

    //数据库名称
    private static final String REALM_NAME = "HuiGongYou.realm";
    //数据库版本
    private static final long REALM_VERSION = 3;
    //数据库初始化
    public static void initRealm(@NonNull Context context) {
        // Realm.init has to run before any configuration is built or any instance is opened, so it
        // comes first.
        Realm.init(context);
        // The database lives in the app's private files directory; the same directory is passed to
        // the move step and to the configuration so both refer to the same file.
        File dir = context.getFilesDir();
        // The move runs before the default configuration is set, while nothing has opened the
        // private file yet. Its early-exit check depends on whether that file already exists.
        moveRealmFromExternal(context, dir);
        // With deleteRealmIfMigrationNeeded, a file whose schema differs from the current model or
        // REALM_VERSION is deleted and recreated empty rather than migrated. Raising REALM_VERSION
        // or changing a RealmObject therefore wipes all cached data on the next start.
        RealmConfiguration config = new RealmConfiguration.Builder()
                //指定数据库存储路径
                .directory(dir)
                //数据库名称
                .name(REALM_NAME)
                //版本号
                .schemaVersion(REALM_VERSION)
                //指定迁移策略
                .deleteRealmIfMigrationNeeded()
                .build();
        //指定默认配置
        Realm.setDefaultConfiguration(config);
    }

    //将旧版本存放在外部存储中的数据库移至应用私有目录
    private static void moveRealmFromExternal(@NonNull Context context, @NonNull File dir) {
        // getExternalFilesDir can return null when external storage is unavailable, so the null
        // case below simply skips the move.
        File externalDir = context.getExternalFilesDir(null);
        // The move only goes ahead when a file exists externally and none exists internally. If
        // external storage has no file, nothing happens. If both locations have one, the internal
        // file wins and the external file is left untouched. An internal file is never
        // overwritten.
        if (externalDir == null || !new File(externalDir, REALM_NAME).exists()
                || new File(dir, REALM_NAME).exists()) {
            return;
        }
        try {
            // The old file is opened with the same schema version and reset policy as the new one.
            // An external file with a different schema is therefore emptied when it is opened
            // here, and an empty copy is written.
            RealmConfiguration oldConfig = new RealmConfiguration.Builder()
                    .directory(externalDir)
                    .name(REALM_NAME)
                    .schemaVersion(REALM_VERSION)
                    .deleteRealmIfMigrationNeeded()
                    .build();
            Realm oldRealm = Realm.getInstance(oldConfig);
            try {
                // writeCopyTo writes a compacted copy of the open file to the given path. The
                // early return above ensures that nothing is already at that path.
                oldRealm.writeCopyTo(new File(dir, REALM_NAME));
            } finally {
                // The instance is closed in finally so it is released even when the copy throws;
                // Realm.deleteRealm below requires every instance of that configuration to be
                // closed.
                oldRealm.close();
            }
            // The external file is only deleted after a successful copy, because an exception from
            // the copy skips this line.
            Realm.deleteRealm(oldConfig);
        } catch (Exception e) {
            // Any failure is only logged, and initRealm continues with whatever is in the private
            // directory, possibly a fresh empty database.
            Log.e(TAG, "moveRealmFromExternal: " + e.getMessage());
        }
    }

    //系统资源类名数据
    private static final Class[] CLAZZS = new Class[]{
            ProjectTypeRealmBean.class,
            SubProjectTypeRealmBean.class,
            ProjectProgressRealmBean.class,
            EnterpriseTypeRealmBean.class,
            EnterpriseLevelRealmBean.class,
            SubcontractorTypeRealmBean.class,
            GenderRealmBean.class,
            HouseholdTypeRealmBean.class,
            MigrantWorkerIdRealmBean.class,
            GroupPayStateRealmBean.class,
            UserPayStateRealmBean.class,
            BlacklistTypeRealmBean.class,
            BlacklistStatusRealmBean.class,
            ApproveStatusRealmBean.class,
            RoleRealmBean.class,
            MisbehaviorTypeRealmBean.class};

    private static final int DEFAULT_ACCOUNT_KEY = 1;
    //第三方OEM资源
    public static void saveResourceOem(@NonNull SReource.OEMBean bean) {
        Realm realm = Realm.getDefaultInstance();
        // The old row is deleted and the new one created in the same transaction, so the table
        // holds at most one row and getOEM always finds the latest saved one.
        realm.beginTransaction();
        //每一次都会清空数据，替换新的数据
        realm.delete(OemRealmBean.class);
        OemRealmBean realmBean = realm.createObject(OemRealmBean.class);
        realmBean.setGovLoginLogo(bean.getGovLoginLogo());
        realmBean.setLogo(bean.getLogo());
        realmBean.setOem70Pic(bean.getOem70Pic());
        realmBean.setOemCompany(bean.getOemCompany());
        realmBean.setOemLogoName(bean.getOemLogoName());
        realmBean.setOemPic(bean.getOemPic());
        realmBean.setOemLogoSubName(bean.getOemLogoSubName());
        realmBean.setOemTitle(bean.getOemTitle());
        realmBean.setOemSubTitle(bean.getOemSubTitle());
        //标语
        realmBean.setSlogan(bean.getSlogan());
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns a copy of the stored row, or null if saveResourceOem has never run.
     */
    public static OemRealmBean getOEM(){
        Realm realm = Realm.getDefaultInstance();
        OemRealmBean realmBean = realm.where(OemRealmBean.class).findFirst();
        // copyFromRealm makes an unmanaged copy. A managed object would become unreadable once
        // realm.close() runs on the next line.
        if (realmBean != null) realmBean = realm.copyFromRealm(realmBean);
        realm.close();
        return realmBean;
    }

    //关于公司
    public static void saveResourceAbout(@NonNull SReource.AboutUsBean bean) {
        // Uses the same delete-then-create pattern as saveResourceOem, so at most one About row
        // exists after each save.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        //每一次都会清空数据，替换新的数据
        realm.delete(AboutRealmBean.class);
        AboutRealmBean realmBean = realm.createObject(AboutRealmBean.class);
        realmBean.setAddress(bean.getAddress());
        realmBean.setHomeSite(bean.getHomeSite());
        realmBean.setHotLine(bean.getHotLine());
        realmBean.setTel(bean.getTel());
        realm.commitTransaction();
        realm.close();
    }


    //项目资源
    public static void saveResourceProject(@NonNull SReource.ProjectResourcesBean bean) {
        // Each of the three JSON objects is parsed and saved in its own transaction. If a later
        // one throws, the tables already saved stay committed. For example, {"1":"A","2":"B"}
        // becomes two rows with codes 1 and 2.
        saveProjectTypeMap(parseJsonToMap(bean.getProjectTypeNames()));
        saveSubProjectTypeMap(parseJsonToMap(bean.getSubProjectTypesNames()));
        saveProjectProgressMap(parseJsonToMap(bean.getProjectProgressNames()));
    }

    //企业资源
    public static void saveResourceEnterprise(@NonNull SReource.EnterpriceResourcesBean bean) {
        // Saves the three enterprise tables one after another, each in its own transaction.
        saveEnterpriseTypeMap(parseJsonToMap(bean.getEnterpriseTypeNames()));
        saveEnterpriseLevelMap(parseJsonToMap(bean.getEnterpriseLevelNames()));
        saveSubcontractorTypeMap(parseJsonToMap(bean.getSubcontractorTypeNames()));
    }

    //用户资源
    public static void saveResourceUser(@NonNull SReource.UserResourcesBean bean) {
        // Saves the gender, household-type and worker-id tables; saved gender names are what
        // getGender later looks up by code.
        saveGenderMap(parseJsonToMap(bean.getGenders()));
        saveHouseholdTypeMap(parseJsonToMap(bean.getHouseholdTypeName()));
        saveMigrantWorkerIdMap(parseJsonToMap(bean.getMigrantWorkerIdName()));
    }

    //工资资源
    public static void saveResourcePay(@NonNull SReource.PayResourcesBean bean) {
        // Saves the two pay-state tables, each in its own transaction.
        saveGroupPayStateMap(parseJsonToMap(bean.getGroupPayStateNames()));
        saveUserPayStateMap(parseJsonToMap(bean.getUserPayStateNames()));
    }

    //黑名单类型
    public static void saveResourceBlacklistType(@NonNull SReource reource) {
        // This setter and the four after it read optional top-level fields, so a null field skips
        // the save and the previously stored rows stay as they were.
        if(reource.getBlacklistTypeName() != null){
            saveBlacklistTypeMap(parseJsonToMap(reource.getBlacklistTypeName()));
        }

    }

    //黑名单状态
    public static void saveResourceBlacklistStatus(@NonNull SReource reource) {
        if(reource.getBlacklistStatusName() != null){
            saveBlacklistStatusMap(parseJsonToMap(reource.getBlacklistStatusName()));
        }
    }

    // 审批状态
    public static void saveResourceApproveStatus(@NonNull SReource reource) {
        if(reource.getApproveStatusName() != null){
            saveApproveStatusMap(parseJsonToMap(reource.getApproveStatusName()));
        }

    }

    //账户角色
    public static void saveResourceRole(@NonNull SReource reource) {
        if(reource.getRolesName() != null){
            saveRoleMap(parseJsonToMap(reource.getRolesName()));
        }
    }

    //违规类型
    public static void saveResourceMisbehaviorType(@NonNull SReource reource) {
        if(reource.getMisbehaviorTypeName() != null){
            saveMisbehaviorTypeMap(parseJsonToMap(reource.getMisbehaviorTypeName()));
        }
    }


    //工具类 1. gson parse json
    private static Map<String, String> parseJsonToMap(@NonNull JsonElement jsonElement) {
        // Gson reads the element as a flat JSON object whose member values become strings. JSON
        // object keys are always strings, which is why each save method parses the keys back to
        // int.
        Gson gson = new Gson();
        HashMap<String, String> map = gson.fromJson(jsonElement, new TypeToken<HashMap<String, String>>() {
        }.getType());
        return map;
    }

    //项目类型
    private static void saveProjectTypeMap(@NonNull Map<String, String> map) {
        // An empty map returns before any transaction is opened. An empty object from the server
        // therefore keeps the old rows instead of clearing the table.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The table is cleared and refilled in one transaction, so a reader sees either the
        // complete old set or the complete new set.
        realm.delete(ProjectTypeRealmBean.class);

        for (String key : set) {
            // A key that is not a decimal integer, such as "x1", is logged and stored under code
            // -100. Several such keys all get -100, and a lookup by -100 returns only the first of
            // them.
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            // The value comes from the same map entry as the key, so every code keeps its own
            // name. Iteration order follows the HashMap and does not matter, because rows are
            // looked up by code.
            String value = map.get(key);
            ProjectTypeRealmBean realmBean = realm.createObject(ProjectTypeRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    //子项目
    private static void saveSubProjectTypeMap(@NonNull Map<String, String> map) {
        // Uses the same replace-all, code/name pattern as saveProjectTypeMap, including the -100
        // code for keys that are not integers.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(SubProjectTypeRealmBean.class);

        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            SubProjectTypeRealmBean realmBean = realm.createObject(SubProjectTypeRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    //保存项目进度
    private static void saveProjectProgressMap(@NonNull Map<String, String> map) {
        // Uses the same replace-all pattern. getProjectProgressName is the reader for this table
        // in this class.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(ProjectProgressRealmBean.class);
        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            ProjectProgressRealmBean realmBean = realm.createObject(ProjectProgressRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    public static String getProjectProgressName(int code) {
        Realm realm = Realm.getDefaultInstance();
        // The query matches the model field named "code", which holds the integer parsed from the
        // JSON key when the table was saved.
        ProjectProgressRealmBean realmBean = realm.where(ProjectProgressRealmBean.class).equalTo("code", code).findFirst();
        if (realmBean != null) realmBean = realm.copyFromRealm(realmBean);
        realm.close();
        // An unknown code returns an empty string rather than null, so callers can display the
        // result directly.
        if (realmBean != null) {
            return realmBean.getCodeName();
        } else {
            return "";
        }
    }

    //企业类型
    private static void saveEnterpriseTypeMap(@NonNull Map<String, String> map) {
        // Uses the same replace-all pattern as the other reference tables; an empty map leaves the
        // stored enterprise types as they are.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(EnterpriseTypeRealmBean.class);
        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            EnterpriseTypeRealmBean realmBean = realm.createObject(EnterpriseTypeRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    //企业级别
    private static void saveEnterpriseLevelMap(@NonNull Map<String, String> map) {
        // Uses the same replace-all pattern; each JSON key becomes an integer code, with -100 for
        // a key that does not parse.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(EnterpriseLevelRealmBean.class);


        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            EnterpriseLevelRealmBean realmBean = realm.createObject(EnterpriseLevelRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    //分包商类型
    private static void saveSubcontractorTypeMap(@NonNull Map<String, String> map) {
        // Uses the same replace-all pattern for subcontractor types.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.delete(SubcontractorTypeRealmBean.class);
        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            SubcontractorTypeRealmBean realmBean = realm.createObject(SubcontractorTypeRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

/*###########################用户#############################*/
    //性别
    private static void saveGenderMap(@NonNull Map<String, String> map) {
        // Uses the same replace-all pattern. getGender reads this table by code.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.delete(GenderRealmBean.class);
        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            GenderRealmBean realmBean = realm.createObject(GenderRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    //户口类型
    private static void saveHouseholdTypeMap(@NonNull Map<String, String> map) {
        // Uses the same replace-all pattern for household types.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.delete(HouseholdTypeRealmBean.class);
        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            HouseholdTypeRealmBean realmBean = realm.createObject(HouseholdTypeRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    //民工ID
    private static void saveMigrantWorkerIdMap(@NonNull Map<String, String> map) {
        // Uses the same replace-all pattern; the map keys here are parsed as integer codes like
        // every other table.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.delete(MigrantWorkerIdRealmBean.class);
        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            MigrantWorkerIdRealmBean realmBean = realm.createObject(MigrantWorkerIdRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    //工资缴纳状态
    private static void saveGroupPayStateMap(@NonNull Map<String, String> map) {
        // Uses the same replace-all pattern for group pay states.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(GroupPayStateRealmBean.class);

        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            GroupPayStateRealmBean realmBean = realm.createObject(GroupPayStateRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    //用户工资缴纳状态
    private static void saveUserPayStateMap(@NonNull Map<String, String> map) {
        // Uses the same replace-all pattern for per-user pay states.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.delete(UserPayStateRealmBean.class);
        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            UserPayStateRealmBean realmBean = realm.createObject(UserPayStateRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    //黑名单类型
    private static void saveBlacklistTypeMap(@NonNull Map<String, String> map) {
        // Only reached when the top-level blacklist type field was non-null; otherwise this uses
        // the same replace-all pattern as the other tables.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.delete(BlacklistTypeRealmBean.class);
        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            BlacklistTypeRealmBean realmBean = realm.createObject(BlacklistTypeRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    //黑名单状态
    private static void saveBlacklistStatusMap(@NonNull Map<String, String> map) {
        // Only reached when the top-level blacklist status field was non-null; otherwise the same
        // replace-all pattern.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.delete(BlacklistStatusRealmBean.class);
        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            BlacklistStatusRealmBean realmBean = realm.createObject(BlacklistStatusRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    //审批状态
    private static void saveApproveStatusMap(@NonNull Map<String, String> map) {
        // Only reached when the top-level approve status field was non-null; otherwise the same
        // replace-all pattern.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.delete(ApproveStatusRealmBean.class);
        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            ApproveStatusRealmBean realmBean = realm.createObject(ApproveStatusRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    //账户角色
    private static void saveRoleMap(@NonNull Map<String, String> map) {
        // Only reached when the top-level roles field was non-null; role names are stored by
        // integer code like the other tables.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.delete(RoleRealmBean.class);
        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            RoleRealmBean realmBean = realm.createObject(RoleRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }

    //违规类型
    private static void saveMisbehaviorTypeMap(@NonNull Map<String, String> map) {
        // Only reached when the top-level misbehavior type field was non-null; otherwise the same
        // replace-all pattern.
        if (map.size() == 0) return;
        if (map.keySet().size() == 0) return;
        Set<String> set = map.keySet();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        realm.delete(MisbehaviorTypeRealmBean.class);
        for (String key : set) {
            int realKey = -100;
            try {
                realKey = Integer.parseInt(key);
            } catch (Exception e) {
                Log.e(TAG, "saveProjectTypeMap: " + e.getMessage());
            }
            String value = map.get(key);
            MisbehaviorTypeRealmBean realmBean = realm.createObject(MisbehaviorTypeRealmBean.class);
            realmBean.setCode(realKey);
            realmBean.setCodeName(value);
        }
        realm.commitTransaction();
        realm.close();
    }


    private static final String EMPTY = "";

    /**
     * Writes to the existing account row only. With no account row it closes the instance and
     * returns without creating one.
     */
    public static void saveAccountGeos(@NonNull List<String> list) {
        Realm realm = Realm.getDefaultInstance();
        AccountRealmBean realmBean = realm.where(AccountRealmBean.class).findFirst();
        if (realmBean == null) {
            realm.close();
            return;
        }
        realm.beginTransaction();
        // The new list holds unmanaged objects. Assigning it to the managed account inside the
        // transaction stores those geos as the account's list in the same order, replacing the
        // previous contents.
        RealmList<GeoRealmBean> geos = new RealmList<>();
        for (String id : list) {
            GeoRealmBean temp = new GeoRealmBean();
            temp.setGeo(id);
            // The order of the input list is kept, which matters because getAccountGeo returns the
            // first element.
            geos.add(temp);
            Log.d(TAG, "saveAccountGeos: " + id);
        }
        realmBean.setGeos(geos);
        Log.d(TAG, "saveAccountGeos: 保存成功");
        realm.commitTransaction();
        realm.close();
    }

    private static RealmList<GeoRealmBean> getAccountGeos() {
        Realm realm = Realm.getDefaultInstance();
        AccountRealmBean realmBean = realm.where(AccountRealmBean.class).findFirst();
        // The copy is taken before close so that the geo list can still be read after the instance
        // is closed.
        if (realmBean != null) realmBean = realm.copyFromRealm(realmBean);
        realm.close();
        RealmList<GeoRealmBean> geos = realmBean.getGeos();
        Log.d(TAG, "getAccountGeos: 集合长度" + geos.size());
        return geos;
    }

    /**
     * Returns the first saved geo, or null when the list is empty. For example, after
     * saveAccountGeos(["g1","g2"]) this returns "g1".
     */
    public static String getAccountGeo() {
        RealmList<GeoRealmBean> geos = getAccountGeos();

        String geo = null;
        if (geos.size() > 0) {
            geo = geos.get(0).getGeo();
        }
        Log.d(TAG, "getAccountGeo: " + geo);
        return geo;
    }

    //账户信息
    public static void saveAccountInfo(@NonNull AccountInfo data) {
        // Like saveAccountGeos, this only updates an existing account row. With none it returns
        // without writing anything.
        Realm realm = Realm.getDefaultInstance();
        final AccountRealmBean realmBean = realm.where(AccountRealmBean.class).findFirst();
        if (realmBean == null) {
            realm.close();
            return;
        }
        realm.beginTransaction();

        // A successful save marks the account as logged in and stores the token as the session.
        // switchAccount and switchServer clear these two fields again.
        realmBean.setLogined(true);
        realmBean.setSession(data.getMtoken());

        AccountInfo.UserBean userBean = data.getUser();
        // User fields are written only when the user object is present, and profile fields only
        // when a profile is present. Missing parts keep the values from an earlier save.
        if (userBean != null) {
            realmBean.setRoleCode(userBean.getRole());
            realmBean.setUserName(userBean.getUsername());
            realmBean.setRealNameStatusCode(userBean.getRealNameStatus());
            realmBean.setUserId(userBean.getId());
            if (userBean.getProfile() != null) {
                realmBean.setName(data.getUser().getProfile().getName());
                realmBean.setGenderCode(data.getUser().getProfile().getGender());
                realmBean.setIdNumber(data.getUser().getProfile().getIdNumber());
                realmBean.setPhone(data.getUser().getProfile().getPhone());
                realmBean.setJobCode(data.getUser().getProfile().getJob());
                realmBean.setPortrait(data.getUser().getProfile().getAvatar());
            }
        }
        realm.commitTransaction();
        realm.close();
    }

    //性别
    public static String getGender(int code) {
        // The name is read from the managed object while the instance is still open, so no copy is
        // needed. It returns null when the code is not stored.
        String gender = null;
        Realm realm = Realm.getDefaultInstance();
        GenderRealmBean realmBean = realm.where(GenderRealmBean.class).equalTo("code", code).findFirst();
        if (realmBean != null) gender = realmBean.getCodeName();
        realm.close();
        return gender;
    }

    //账户信息
    public static AccountRealmBean getAccountRealBean() {
        // Returns a detached copy of the account row, or null when the table is empty. Every call
        // opens and closes its own instance.
        Realm realm = Realm.getDefaultInstance();
        AccountRealmBean realmBean = realm.where(AccountRealmBean.class).findFirst();
        if (realmBean != null) realmBean = realm.copyFromRealm(realmBean);
        realm.close();
        return realmBean;
    }

    //账户用户ID
    public static String getAccountUserId() {
        // Reads from a fresh detached copy each call, so a change made by saveAccountInfo is
        // visible on the next call.
        AccountRealmBean realmBean = getAccountRealBean();
        return realmBean.getUserId();
    }

    //判断是否是系统资源
    public static boolean isSystemResource() {
        // Reads the flag from a fresh detached copy of the account row.
        AccountRealmBean realmBean = getAccountRealBean();
        return realmBean.isSystemResource();
    }

    //切换账号
    public static void switchAccount() {
        // The query runs inside the transaction so that the returned object can be modified. Only
        // session and login state are cleared; name, phone and other profile fields stay stored.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealmBean realmBean = realm.where(AccountRealmBean.class).findFirst();
        realmBean.setSession(null);
        realmBean.setLogined(false);
        realm.commitTransaction();
        realm.close();
    }

    //切换服务器
    public static void switchServer() {
        // Clears the same session and login state as switchAccount, and also resets the service
        // flag and the stored ip.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AccountRealmBean realmBean = realm.where(AccountRealmBean.class).findFirst();
        realmBean.setService(false);
        realmBean.setSession(null);
        realmBean.setLogined(false);
        realmBean.setIp(null);
        realm.commitTransaction();
        realm.close();
    }

    //用户信息
    public static UserRealmBean getUserRealmBean(String key, String value) {
        // key is the name of a model field and is compared as a String, so it must name a String
        // field of UserRealmBean. Returns a detached copy or null.
        Realm realm = Realm.getDefaultInstance();
        UserRealmBean realmBean = realm.where(UserRealmBean.class).equalTo(key, value).findFirst();
        if (realmBean != null) realmBean = realm.copyFromRealm(realmBean);
        realm.close();
        return realmBean;
    }


    //保存用户信息
    public static UserRealmBean saveUserRealmBean(@NonNull String userId, UserRealInfo realInfo) {
        // Builds an unmanaged object, then upserts it. copyToRealmOrUpdate writes every field, so
        // a null realInfo also resets any real-name data an existing row had to defaults.
        UserRealmBean realmBean = new UserRealmBean();
        realmBean.setUserId(userId);
        if (realInfo == null) {
            realmBean.setRealStatus(false);
        } else {
            realmBean.setRealStatus(true);
            realmBean.setName(realInfo.getName());
            realmBean.setIdNumber(realInfo.getIdNumber());
            realmBean.setIdCardFacePhoto(realInfo.getIdCardPhotoFacede());
            realmBean.setIdCardBackPhoto(realInfo.getIdCardPhotoback());
            realmBean.setBirthday(realInfo.getBirthday());
            realmBean.setAge(realInfo.getAge());
            realmBean.setGender(realInfo.getGender());
            realmBean.setPhone(realInfo.getPhone());
            realmBean.setHeadPhoto(realInfo.getHeadPhoto());
            // The training time is unboxed with floatValue, so it must be non-null whenever
            // realInfo is given.
            realmBean.setPreJobTrainingTime(realInfo.getPreJobTrainingTime().floatValue());
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The object returned here is the unmanaged one built above, which stays usable after
        // close; the managed copy made by copyToRealmOrUpdate is not kept.
        realm.copyToRealmOrUpdate(realmBean);
        realm.commitTransaction();
        realm.close();
        return realmBean;
    }

    //保存用户信息
    public static UserRealmBean saveUserRealmBeanWithUserInfo(@NonNull String userId, UserInfo userInfo) {
        // Only the id and name are set. Because the upsert overwrites the whole row, real-name
        // fields saved earlier by saveUserRealmBean for the same user are reset.
        UserRealmBean realmBean = new UserRealmBean();
        realmBean.setUserId(userId);
        realmBean.setName(userInfo.getUserName());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(realmBean);
        realm.commitTransaction();
        realm.close();
        return realmBean;
    }

    //删除用户信息
    public static void deteleUserRealmBeen() {
        // Removes every cached user row in one transaction.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(UserRealmBean.class);
        realm.commitTransaction();
        realm.close();
    }

    //在realm中创建项目信息
    public static ProjectRealmBean saveProjectRealmBean(@NonNull String projectId, ProjectInfo projectInfo) {
        // Uses the same upsert as the user save. A null projectInfo stores a row with only the id,
        // clearing the name, code and enterprise fields of an existing row.
        ProjectRealmBean projectRealmBean = new ProjectRealmBean();
        projectRealmBean.setProjectId(projectId);
        if (projectInfo != null) {
            projectRealmBean.setProjectName(projectInfo.getName());
            projectRealmBean.setProjectCode(projectInfo.getCode());
            projectRealmBean.setEnterpriseId(projectInfo.getEnterpriseId());
            projectRealmBean.setEnterpriseName(projectInfo.getEntName());
        }

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(projectRealmBean);
        realm.commitTransaction();
        realm.close();
        return projectRealmBean;
    }


    //realm项目信息
    public static ProjectRealmBean getProjectRealmBean(String key, String value) {
        // key names a String field of ProjectRealmBean. Returns a detached copy or null when
        // nothing matches.
        Realm realm = Realm.getDefaultInstance();
        ProjectRealmBean realmBean = realm.where(ProjectRealmBean.class).equalTo(key, value).findFirst();
        if (realmBean != null) realmBean = realm.copyFromRealm(realmBean);
        realm.close();
        return realmBean;
    }

    //删除项目信息
    public static void deteleProjectRealmBeen() {
        // Removes every cached project row in one transaction.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(ProjectRealmBean.class);
        realm.commitTransaction();
        realm.close();
    }



    //保存服务器
    public static void saveServerRealmBean(ServerRealmBean serverRealmBean){
        // Inserts the server, or overwrites every field of the stored row that matches it,
        // depending on whether a match already exists.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(serverRealmBean);
        realm.commitTransaction();
        realm.close();
    }

    //服务器列表
    public static List<ServerRealmBean> getServerList(){
        Realm realm = Realm.getDefaultInstance();
        RealmResults<ServerRealmBean> repeatResults = realm.where(ServerRealmBean.class).findAll();
        List<ServerRealmBean> serverRealmBeenList = new ArrayList<>();
        // Each row is copied before the instance is closed, so the returned list stays readable
        // after close. With no servers it is empty, never null.
        for(ServerRealmBean serverBean: repeatResults){
            serverRealmBeenList.add(realm.copyFromRealm(serverBean));
        }
        realm.close();

        return serverRealmBeenList;
    }

    //服务器个数
    public static int getServerTotal(){
        Realm realm = Realm.getDefaultInstance();
        // Realm returns the count as a long; the cast to int is exact for any count up to
        // Integer.MAX_VALUE.
        long count = realm.where(ServerRealmBean.class).count();
        realm.close();
        return (int) count;

    }

    public static ServerRealmBean whichServer(String ip){
        Realm realm = Realm.getDefaultInstance();
        // Matches the ip field exactly. Returns a detached copy of the first matching server, or
        // null.
        ServerRealmBean server = realm.where(ServerRealmBean.class).equalTo("ip",ip).findFirst();
        if (server != null) server = realm.copyFromRealm(server);
        realm.close();
        return server;
    }

}
