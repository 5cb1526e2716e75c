/*
 * Callbacks for module clicks: a plain click passes only the module name, while edit-mode clicks
 * also pass a list position or a CoreModuleBeen.
 */
package com.dradatro.tms.mobile.droid.event;

import com.dradatro.tms.mobile.droid.model.tms.CoreModuleBeen;

public interface OnModuleClickedListener {
    //itemClick
    void onItemclick(String modulename);

    void onEditItemClick(String modulename, int position);

    void onEditCoreclick(CoreModuleBeen coreModuleBeen, int position);
}
