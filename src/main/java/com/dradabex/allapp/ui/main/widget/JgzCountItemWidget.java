/*
 * Count tile that shows the total number of Jgz records for the current id path under two fixed
 * labels. setData() builds the query from GlobalParams and hands it to getDataWithParams. That
 * method queries the multi-data repository and passes the total, or 0 on error, to the inherited
 * three-text setData.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.widget.gov.NumberAndNameWidget;
import com.dradabex.ymlibrary.data.model.jgz.JgzBean;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JgzCountItemWidget extends NumberAndNameWidget {
    public JgzCountItemWidget(@NonNull Context context) {
        super(context);
    }

    public JgzCountItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JgzCountItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData() {
        Map<String, String> params = new HashMap<>();
        // The stored idPath must be a String or null; any other type makes this cast throw before
        // the request is made.
        params.put("idPath", (String) GlobalParams.getInstance().singleParam.get("idPath"));
        params.put("page", String.valueOf(1));
        // Only getTotal() is read from the result, so one row on page 1 is enough.
        params.put("pageSize", String.valueOf(1));
        getDataWithParams(params);
    }

    public void getDataWithParams(Map<String, String> params) {

        App.getRepositoryComponent().multiDataRepository().listJgz(params).subscribe(new Consumer<ConvertResult<List<JgzBean>>>() {
            @Override
            public void accept(@NonNull ConvertResult<List<JgzBean>> convertResult) throws Exception {
                // %d prints the total as a plain integer; for example, a total of 12 is shown as
                // "12".
                setData(String.format("%d", convertResult.getTotal()), "行政主管部门个数", "部门管理");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                setData(String.valueOf(0), "行政主管部门个数", "部门管理");
            }
        });



    }
}
