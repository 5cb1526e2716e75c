/*
 * Read-only view of one received rating with getters only, so its fields are filled from outside
 * this class; every score and the average are double and read 0.0 when never filled.
 */
package com.dradatro.tms.mobile.droid.model.star;

/**
 * One rating of a car: appraiser, time, comment, the four scores and their average.
 */
public class EvaluateItem {
    private String appraiser;
    private double attitude;
    private double average;
    private String content;
    /**
     * Kept as text and not parsed here.
     */
    private String creationTime;
    private double credibility;
    private double freight;
    private double timeliness;

    public String getAppraiser() {
        return appraiser;
    }

    public double getAttitude() {
        return attitude;
    }

    public double getAverage() {
        return average;
    }

    public String getContent() {
        return content;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public double getCredibility() {
        return credibility;
    }

    public double getFreight() {
        return freight;
    }

    public double getTimeliness() {
        return timeliness;
    }
}
