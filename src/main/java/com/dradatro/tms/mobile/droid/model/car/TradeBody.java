package com.dradatro.tms.mobile.droid.model.car;

/**
 * Query body for a car's trade records, paged by skip and count.
 */
public class TradeBody {
    private int count;
    private String carId;
    /**
     * skip is boxed, so it stays null until setSkip runs, while count is always set.
     */
    private Integer skip;

    public TradeBody(int count, String carId) {
        this.count = count;
        this.carId = carId;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }
}
