// Stand-in for the address selector module (com.example.geoaddress), which is not in the sources:
// a view that lets one pick a province, then one of its cities, then one of that city's counties
// from lists the AddressProvider supplies. Tabs above the list show the picks so far; a tap on a
// tab goes back to that level. The listener hears the address once a level has nothing below it.
package com.example.geoaddress;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.geoaddress.domain.City;
import com.example.geoaddress.domain.County;
import com.example.geoaddress.domain.Province;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector {

    private static final int PROVINCE = 0, CITY = 1, COUNTY = 2;

    private final Context mContext;
    private final LinearLayout mView;
    private final TextView[] mTabs = new TextView[3];
    private final ListView mList;
    private AddressProvider mProvider;
    private OnAddressSelectedListener mListener;
    private final List<List<?>> mLevels = new ArrayList<>();
    private int mLevel;
    private Province mProvince;
    private City mCity;

    public AddressSelector(Context context) {
        mContext = context;
        float density = context.getResources().getDisplayMetrics().density;
        mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.VERTICAL);
        mView.setBackgroundColor(Color.WHITE);
        LinearLayout tabs = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            tab.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (level < mLevels.size()) showLevel(level);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (44 * density)));
            mTabs[i] = tab;
        }
        mView.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E0E0E0"));
        mView.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) density));
        mList = new ListView(context);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(mLevels.get(mLevel).get(position));
            }
        });
        mView.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        updateTabs();
    }

    public View getView() {
        return mView;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mListener = listener;
    }

    /** Starts over with the provider's provinces. */
    public void setAddressProvider(AddressProvider provider) {
        mProvider = provider;
        mProvince = null;
        mCity = null;
        provider.provideProvinces(receiver(PROVINCE));
    }

    private <T> AddressProvider.AddressReceiver<T> receiver(final int level) {
        return new AddressProvider.AddressReceiver<T>() {
            @Override
            public void send(final List<T> data) {
                Runnable show = new Runnable() {
                    @Override
                    public void run() {
                        received(level, data);
                    }
                };
                if (Looper.myLooper() == Looper.getMainLooper()) show.run();
                else mView.post(show);
            }
        };
    }

    private void received(int level, List<?> data) {
        if (data == null || data.isEmpty()) {
            if (level > PROVINCE) finish(null);
            return;
        }
        while (mLevels.size() > level) mLevels.remove(mLevels.size() - 1);
        mLevels.add(data);
        showLevel(level);
    }

    private void showLevel(int level) {
        mLevel = level;
        mList.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, new ArrayList<Object>(mLevels.get(level))));
        updateTabs();
    }

    private void pick(Object item) {
        if (item instanceof Province) {
            mProvince = (Province) item;
            mCity = null;
            mProvider.provideCitiesWith(mProvince.id, receiver(CITY));
        } else if (item instanceof City) {
            mCity = (City) item;
            mProvider.provideCountiesWith(mCity.id, receiver(COUNTY));
        } else {
            finish((County) item);
        }
    }

    private void finish(County county) {
        updateTabs();
        if (mListener != null) mListener.onAddressSelected(mProvince, mCity, county);
    }

    private void updateTabs() {
        String[] names = {mProvince == null ? null : mProvince.name, mCity == null ? null : mCity.name, null};
        for (int i = 0; i < 3; i++) {
            boolean shown = i == 0 || names[i - 1] != null && i < mLevels.size();
            mTabs[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            mTabs[i].setText(i < mLevel && names[i] != null ? names[i] : "请选择");
            mTabs[i].setTextColor(i == mLevel ? Color.parseColor("#EE4444") : Color.DKGRAY);
        }
    }
}
