/*
 * Mutable holder for evaluation request values, built through one of two constructors: one sets
 * only appraiserid, the other sets driveruserid with count and skip. Fields a constructor doesn't
 * set keep Java defaults, null for strings and 0 for ints, until a setter changes them.
 */
package com.dradatro.tms.mobile.droid.model.star;

public class EvaluateBody {
    //司机ID
    private String driveruserid;
    //批次号
    private String carcode;
    private String appraiserid;
    private int skip;
    private int count;

    public EvaluateBody(String appraiserid) {
        this.appraiserid = appraiserid;
    }

    /**
     * Parameter order is count then skip; both are int, so swapping them at a call site compiles
     * and silently mixes the two.
     */
    public EvaluateBody(String driveruserid, int count, int skip) {
        this.driveruserid = driveruserid;
        this.count = count;
        this.skip = skip;
    }

    public String getDriveruserid() {
        return driveruserid;
    }

    public void setDriveruserid(String driveruserid) {
        this.driveruserid = driveruserid;
    }

    public String getCarcode() {
        return carcode;
    }

    public void setCarcode(String carcode) {
        this.carcode = carcode;
    }

    public String getAppraiserid() {
        return appraiserid;
    }

    public void setAppraiserid(String appraiserid) {
        this.appraiserid = appraiserid;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
