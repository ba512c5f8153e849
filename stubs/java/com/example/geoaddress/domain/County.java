// Stand-in for the address selector module (com.example.geoaddress), which is not in the sources:
// a county the selector offers; atom holds the provider's own object for it.
package com.example.geoaddress.domain;

public class County {
    public int id;
    public String name;
    /** The city it lies in. */
    public int city_id;
    public Object atom;

    @Override
    public String toString() {
        return name;
    }
}
