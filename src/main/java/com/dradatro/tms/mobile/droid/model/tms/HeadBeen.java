/*
 * Serializable pair of CoreModuleBeen lists, one for home module entries and one for core module
 * entries. Setters keep the given list reference and getters return it, so callers share one list;
 * both are null until set.
 */
package com.dradatro.tms.mobile.droid.model.tms;

import java.io.Serializable;
import java.util.List;

/**
 * 经常使用的首页标题
 */

public class HeadBeen implements Serializable {

    /**
     * 首页核心模块静态数据
     */
    private List<CoreModuleBeen> mHomeModuleBeens;

    /**
     * 首页CORE模块数据
     */
    private List<CoreModuleBeen> mCoreModuleBeens;

    public List<CoreModuleBeen> getHomeModuleBeens() {
        return mHomeModuleBeens;
    }

    public void setHomeModuleBeens(List<CoreModuleBeen> homeModuleBeens) {
        mHomeModuleBeens = homeModuleBeens;
    }

    public List<CoreModuleBeen> getCoreModuleBeens() {
        return mCoreModuleBeens;
    }

    public void setCoreModuleBeens(List<CoreModuleBeen> coreModuleBeens) {
        mCoreModuleBeens = coreModuleBeens;
    }
}
