/*
 * Shows the key job posts of one project in three lists: supervising, constructing and contracting
 * enterprises. The report arrives as an intent extra. onRefresh fetches the project's key-post
 * users and sorts them by enterprise type. addRolesToSoureList then expands each report map of
 * role codes into rows, so a role nobody holds still appears as a row without a user. Tapping a
 * row that has a user opens MemberDetailActivity for that user and project.
 */
package com.dradabex.allapp.ui.project.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.model.db.realmbean.KeyPostItemValue;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.project.adapter.KeyPostAdapter;
import com.dradabex.allapp.ui.user.activity.MemberDetailActivity;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.data.model.enterprise.EnterpriseType;
import com.dradabex.ymlibrary.data.model.report.KeyPostAtdReport;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserProjectApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyPostActivity extends BaseActivity<EmptyPresenter>{

    @BindView(R.id.at)
    AutoTitle          mTitleAT;
    /**
     * Read from the intent in initEventAndData. It supplies the projectId for the request and the
     * three role-code maps that decide which posts are listed.
     */
    KeyPostAtdReport   mKeyPostAtdReport;

    @BindView(R.id.jl_list_view)
    RecyclerView       jlRV;
    /**
     * jlAdapter shows jldwList, built from the report's JLDW map and the supervise users.
     * jsAdapter and jsdwList pair JSDW with constructor users, and sgAdapter and sgdwList pair
     * SGDW with contractor users.
     */
    KeyPostAdapter     jlAdapter;

    @BindView(R.id.js_list_view)
    RecyclerView       jsRV;
    KeyPostAdapter     jsAdapter;

    @BindView(R.id.sg_list_view)
    RecyclerView       sgRV;
    KeyPostAdapter     sgAdapter;

   /**
    * Created empty in initEventAndData and appended to by the success callback of onRefresh. They
    * are then handed to the adapters as their data.
    */
   List<KeyPostItemValue> jldwList;
   List<KeyPostItemValue> jsdwList;
   List<KeyPostItemValue> sgdwList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_key_post;
    }

    @Override
    protected void initEventAndData() {
       setBackPassed();
       // The key must match the one used by KeyPostProjectListActivity when it starts this screen.
       // onRefresh dereferences this report, so it has to be assigned before that call.
       mKeyPostAtdReport = (KeyPostAtdReport) getIntent().getParcelableExtra("KeyPostAtdReport");
       jldwList = new ArrayList<>();
       jsdwList = new ArrayList<>();
       sgdwList = new ArrayList<>();

       // 设置布局管理器
       sgRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
       // Adapters and lists are all created before onRefresh runs, because its success callback
       // writes into the lists and calls setNewData on these adapters.
       sgAdapter = new KeyPostAdapter();
       sgRV.setAdapter(sgAdapter);
       // 设置布局管理器
       jlRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
       jlAdapter = new KeyPostAdapter();
       jlRV.setAdapter(jlAdapter);
       // 设置布局管理器
       jsRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
       jsAdapter = new KeyPostAdapter();
       jsRV.setAdapter(jsAdapter);

       //列表刷新函数在这里调用
       onRefresh();

       // One listener serves all three lists. The adapter argument identifies which list was
       // tapped, so position indexes that list's own data.
       OnItemClickListener itemClickListener = new OnItemClickListener() {
           @Override
           public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
               KeyPostItemValue keyPostItemValue= (KeyPostItemValue) adapter.getData().get(position);
               // Rows for vacant posts carry no UserProjectInfo, so tapping them does nothing.
               if (keyPostItemValue.getUserProjectInfo() != null) {
                   Intent intent = new Intent(mActivity, MemberDetailActivity.class);
                   intent.putExtra("userId", keyPostItemValue.getUserProjectInfo().getUserId());
                   intent.putExtra("projectId", keyPostItemValue.getUserProjectInfo().getProjectId());
                   startActivity(intent);
               }
           }
       };
       sgRV.addOnItemTouchListener(itemClickListener);
       jlRV.addOnItemTouchListener(itemClickListener);
       jsRV.addOnItemTouchListener(itemClickListener);
    }

   private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends projectId to getKeyPostUsers. The two RxUtils compose steps turn the
     * RetrofitResult-wrapped response into a plain list of UserProjectInfo. On failure, the
     * throwable's text is shown through showMsg, and the lists stay as they were.
     */
    public void onRefresh() {
        // 请求接口
        IUserProjectApiNet userProjectApiNet = App.getAppComponent().retrofitHepler().getApiService(IUserProjectApiNet.class);
        Map<String, String> request = new HashMap<>();
        request.put("projectId", mKeyPostAtdReport.getProjectId());
        userProjectApiNet.getKeyPostUsers(request)
                .compose(RxUtils.<RetrofitResult<List<UserProjectInfo>>>rxSchedulerHelper())
                .compose(RxUtils.<List<UserProjectInfo>>handleResult())
                .subscribe(new Consumer<List<UserProjectInfo>>() {
                    @Override
                    public void accept(List<UserProjectInfo> userProjectInfoList) throws Exception {
                        // 遍历UserProjectInfo列表，按照单位类型对用户分组
                        List<UserProjectInfo> ContractorList = new ArrayList<>();
                        List<UserProjectInfo> SuperviseList = new ArrayList<>();
                        List<UserProjectInfo> ConstructorList = new ArrayList<>();

                        // Users are grouped by the enterprise type code of fiveEnt. A user whose
                        // type is none of the three codes is dropped and appears in no list.
                        for(UserProjectInfo item : userProjectInfoList){
                            if(item.fiveEnt.getEnterpriseType() == EnterpriseType.SUPERVISE.getCode()) {
                                SuperviseList.add(item);
                            } else if(item.fiveEnt.getEnterpriseType() == EnterpriseType.CONSTRUCTOR.getCode()){
                                ConstructorList.add(item);
                            } else if(item.fiveEnt.getEnterpriseType() == EnterpriseType.CONTRACTOR.getCode()){
                                ContractorList.add(item);
                            }
                        }
                        // Each report map is matched only against users of the same enterprise
                        // category. A role held by a contractor user therefore never appears under
                        // the supervise list.
                        addRolesToSoureList(mKeyPostAtdReport.getJLDW(),SuperviseList, jldwList);
                        addRolesToSoureList(mKeyPostAtdReport.getJSDW(),ConstructorList, jsdwList);
                        addRolesToSoureList(mKeyPostAtdReport.getSGDW(),ContractorList, sgdwList);

                        sgAdapter.setNewData(sgdwList);
                        jlAdapter.setNewData(jldwList);
                        jsAdapter.setNewData(jsdwList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showMsg(throwable.toString());
                    }
                });
      }

    /**
     * Every key of cellData is parsed as an integer role code; the map's values are not read. For
     * each key, every role of every user is compared against it, and each match adds one row. For
     * example, keys "3" and "5", user A with roles [3] and user B with roles [3,5], give rows
     * (3,A), (3,B) and (5,B). A key no user holds adds one row with only the role set. A null or
     * empty map adds nothing, and a non-numeric key makes parseInt throw.
     */
    private void addRolesToSoureList(Map<String, Number> cellData, List<UserProjectInfo> userList,List<KeyPostItemValue> dataList) {
       if(cellData == null || cellData.isEmpty()) {return;}
       Boolean jobPostFound = false;
       for (String single : cellData.keySet())
       {
           // Reset for each role code, so a vacancy row depends only on matches for that key.
           jobPostFound = false;
          for(UserProjectInfo user : userList){
              for (Number role : user.roles) {
                  if (role.intValue() == Integer.parseInt(single)){
                      KeyPostItemValue keyPostItemValue = new KeyPostItemValue();
                      keyPostItemValue.setRole(Role.getByCode(role.intValue()));
                      keyPostItemValue.setUserProjectInfo(user);
                      jobPostFound = true;
                      dataList.add(keyPostItemValue);
                  }
              }
          }
           // 没有人担任该岗位时，仍显示空岗位
           if(!jobPostFound) {
               KeyPostItemValue keyPostItemValue = new KeyPostItemValue();
               keyPostItemValue.setRole(Role.getByCode(Integer.parseInt(single)));
               dataList.add(keyPostItemValue);
           }
       }
    }
}
