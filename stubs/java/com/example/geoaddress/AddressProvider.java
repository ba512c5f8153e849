// Stand-in for the address selector module (com.example.geoaddress), which is not in the sources:
// where the selector gets its provinces, a province's cities and a city's counties from.
package com.example.geoaddress;

import com.example.geoaddress.domain.City;
import com.example.geoaddress.domain.County;
import com.example.geoaddress.domain.Province;

import java.util.List;

public interface AddressProvider {

    /** Takes the list asked for (on any thread). */
    interface AddressReceiver<T> {
        void send(List<T> data);
    }

    void provideProvinces(AddressReceiver<Province> addressReceiver);

    void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver);

    void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver);
}
