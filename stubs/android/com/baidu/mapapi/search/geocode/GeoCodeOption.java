/*
 * Stand-in for the map SDK's GeoCodeOption, which no registry here serves; written from this project's calls.
 */
package com.baidu.mapapi.search.geocode;

/**
 * An address to look up, within a city.
 */
public class GeoCodeOption {
    private String city;
    private String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
