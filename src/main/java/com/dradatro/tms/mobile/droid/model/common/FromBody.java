/*
 * Carries one list of strings in CustomMenuList, which the setter stores and the getter returns as
 * given, without checks or copying.
 */
package com.dradatro.tms.mobile.droid.model.common;

import java.util.List;

public class FromBody {
    private List<String> CustomMenuList;

    public List<String> getCustomMenuList() {
        return CustomMenuList;
    }

    public void setCustomMenuList(List<String> customMenuList) {
        CustomMenuList = customMenuList;
    }
}
