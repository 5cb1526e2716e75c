/*
 * Serializable description of one module entry: title, int and string type codes, an icon resource
 * id, a label, an edit-icon selector and four boolean flags. The class only stores values; their
 * meaning is decided by the code that reads them. Boolean fields start false, ints 0 and strings
 * null until set.
 */
package com.dradatro.tms.mobile.droid.model.tms;

import java.io.Serializable;

public class CoreModuleBeen implements Serializable {

    //显示哪个编辑图标
    private int showWhichEditIcon;
    // 判断是不是已经ORDERED过的列表
    private boolean isCouldEdit;
    //首页核心模块的标题
    private String itemTitle;
    /**
     * Int kind code kept apart from the String type field below; the two are set independently and
     * nothing keeps them consistent.
     */
    private int itemType;
    //是否是CSP运单
    private boolean isHaveInvoice;
    private boolean isHaveInquiry;
    private boolean isHaveElse;

    //模块图标资源
    private int ImageResource;
    //模块按钮说明
    private String moduleName;
    private String type;
    private String titleType;

    /**
     * Getter isCouldEdit pairs with setter setIsCouldEdit, so the two names don't follow one
     * pattern.
     */
    public boolean isCouldEdit() {
        return isCouldEdit;
    }

    public void setIsCouldEdit(boolean couldEdit) {
        isCouldEdit = couldEdit;
    }

    public int getShowWhichEditIcon() {
        return showWhichEditIcon;
    }

    public void setShowWhichEditIcon(int showWhichEditIcon) {
        this.showWhichEditIcon = showWhichEditIcon;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Here the prefix is dropped instead: isHaveInvoice() reads and setHaveInvoice writes field
     * isHaveInvoice; the inquiry and else flags below work the same way.
     */
    public boolean isHaveInvoice() {
        return isHaveInvoice;
    }

    public void setHaveInvoice(boolean haveInvoice) {
        isHaveInvoice = haveInvoice;
    }

    public boolean isHaveInquiry() {
        return isHaveInquiry;
    }

    public void setHaveInquiry(boolean haveInquiry) {
        isHaveInquiry = haveInquiry;
    }
    public boolean isHaveElse() {
        return isHaveElse;
    }

    public void setHaveElse(boolean haveElse) {
        isHaveElse = haveElse;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    /**
     * Int resource id, 0 when unset; the field name starts with a capital letter, so the setter
     * assigns it without this.
     */
    public int getImageResource() {
        return ImageResource;
    }

    public void setImageResource(int imageResource) {
        ImageResource = imageResource;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
