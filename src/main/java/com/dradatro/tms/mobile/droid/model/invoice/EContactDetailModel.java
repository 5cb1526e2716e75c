package com.dradatro.tms.mobile.droid.model.invoice;

import java.util.List;

/**
 * Images of an electronic contract, as a list of image addresses.
 */
public class EContactDetailModel {
    private List<String> imgList;

    /**
     * Returns the held list itself, not a copy. It is null until a value is mapped in.
     */
    public List<String> getImgList() {
        return imgList;
    }
}
