// Stand-in for the address selector module (com.example.geoaddress), which is not in the sources:
// a city the selector offers; atom holds the provider's own object for it.
package com.example.geoaddress.domain;

public class City {
    public int id;
    public String name;
    public Object atom;

    @Override
    public String toString() {
        return name;
    }
}
