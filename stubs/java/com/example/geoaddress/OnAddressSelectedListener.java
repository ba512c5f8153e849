// Stand-in for the address selector module (com.example.geoaddress), which is not in the sources:
// told the address picked (city or county null when the level above has none).
package com.example.geoaddress;

import com.example.geoaddress.domain.City;
import com.example.geoaddress.domain.County;
import com.example.geoaddress.domain.Province;

public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county);
}
