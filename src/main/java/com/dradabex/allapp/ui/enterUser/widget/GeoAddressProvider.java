/*
 * Adapts a GeoTreeBean to the AddressProvider interface: provinces, then a province's cities, then
 * a city's counties. Each level converts GeoLinkBean entries into Province, City or County objects
 * with id, name and the source bean kept in atom, then passes the whole list to the receiver in
 * one send call.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import com.example.geoaddress.AddressProvider;
import com.example.geoaddress.domain.City;
import com.example.geoaddress.domain.County;
import com.example.geoaddress.domain.Province;
import com.dradabex.allapp.ui.enterUser.utils.GeoAllTreeUtils;
import com.dradabex.ymlibrary.data.model.resource.GeoLinkBean;
import com.dradabex.ymlibrary.data.model.resource.GeoTreeBean;

import java.util.LinkedList;
import java.util.List;

public class GeoAddressProvider implements AddressProvider {
    GeoTreeBean mGeoTreeBean;

    public GeoAddressProvider(GeoTreeBean bean) {
        mGeoTreeBean = bean;
    }

    @Override
    public void provideProvinces(AddressReceiver<Province> addressReceiver) {
        List<GeoLinkBean> provinceBean = GeoAllTreeUtils.geoProvinceList(mGeoTreeBean);
        List<Province> provinces = new LinkedList<>();
        for (GeoLinkBean bean : provinceBean) {
            Province province = new Province();
            province.id = bean.getId();
            province.name = bean.getName();
            province.atom = bean;
            provinces.add(province);
        }
        addressReceiver.send(provinces);
    }

    @Override
    public void provideCitiesWith(int province_id, AddressReceiver<City> addressReceiver) {
        List<City> cities = new LinkedList<>();
        // province_id is used directly as the key into getGeos(), so it must match how that
        // structure is indexed; the children of that entry become the cities.
        List<GeoLinkBean> cityBean = GeoAllTreeUtils.geoLinkList(mGeoTreeBean.getGeos().get(province_id));
        for (GeoLinkBean bean : cityBean) {
            City city = new City();
            city.id = bean.getId();
            city.name = bean.getName();
            city.atom = bean;

            cities.add(city);
        }

        addressReceiver.send(cities);
    }

    @Override
    public void provideCountiesWith(int city_id, AddressReceiver<County> addressReceiver) {
        List<County> counties = new LinkedList<>();
        // The city is found by scanning the tree rather than by direct lookup, and each county
        // records the city_id it was requested with.
        List<GeoLinkBean> areaBean = GeoAllTreeUtils.geoLinkList(getCityById(city_id));
        for (GeoLinkBean bean : areaBean) {
            County county = new County();
            county.city_id = city_id;
            county.id = bean.getId();
            county.name = bean.getName();
            county.atom = bean;
            counties.add(county);
        }
        addressReceiver.send(counties);
    }

    /**
     * Linear search through every province's children, where the first id match wins; duplicate
     * city ids under different provinces resolve to the earliest province in list order. Returns
     * null when no city matches.
     */
    private GeoLinkBean getCityById(int cityId) {
        List<GeoLinkBean> provinceBean = GeoAllTreeUtils.geoProvinceList(mGeoTreeBean);
        for (GeoLinkBean bean : provinceBean) {
            for (GeoLinkBean cityGeo : GeoAllTreeUtils.geoLinkList(bean)) {
                if (cityId == cityGeo.getId()) {
                    return cityGeo;
                }
            }
        }
        return null;
    }
}
