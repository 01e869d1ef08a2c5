/*
 * Holds one home-screen tab as mutable fields: label, fragment, drawable icon, SVG icon text,
 * selection flag, id, tabOrignalName and embed code. The two-argument constructor sets only the
 * label and fragment. It leaves icon at 0, iconSvg empty, isSelected false and the rest null. The
 * full constructor sets every field, so passing null there replaces the empty-string iconSvg
 * default.
 */
package com.torritra.models;

import androidx.fragment.app.Fragment;

/**
 * A bottom tab of the home screen: its label, fragment, icon and the event section it shows.
 * Java, so that Kotlin callers can read it both as properties and through its getters.
 */
public class TabsModel {
    private String tabName;
    private Fragment tabFragment;
    private int icon;
    /**
     * Starts empty rather than null, so a tab built with the short constructor has a non-null
     * iconSvg.
     */
    private String iconSvg = "";
    private boolean isSelected;
    /**
     * An Integer, so a tab without an id holds null; unboxing that to int would throw.
     */
    private Integer tabId;
    private String tabOrignalName;
    private String embedCode;

    public TabsModel(String tabName, Fragment tabFragment) {
        this.tabName = tabName;
        this.tabFragment = tabFragment;
    }

    public TabsModel(String tabName, Fragment tabFragment, int icon, String iconSvg, boolean isSelected,
                     Integer tabId, String tabOrignalName, String embedCode) {
        this.tabName = tabName;
        this.tabFragment = tabFragment;
        this.icon = icon;
        this.iconSvg = iconSvg;
        this.isSelected = isSelected;
        this.tabId = tabId;
        this.tabOrignalName = tabOrignalName;
        this.embedCode = embedCode;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public Fragment getTabFragment() {
        return tabFragment;
    }

    public void setTabFragment(Fragment tabFragment) {
        this.tabFragment = tabFragment;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getIconSvg() {
        return iconSvg;
    }

    public void setIconSvg(String iconSvg) {
        this.iconSvg = iconSvg;
    }

    /**
     * Following Java bean rules, Kotlin sees this getter and setSelected as one property named
     * isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Integer getTabId() {
        return tabId;
    }

    public void setTabId(Integer tabId) {
        this.tabId = tabId;
    }

    public String getTabOrignalName() {
        return tabOrignalName;
    }

    public void setTabOrignalName(String tabOrignalName) {
        this.tabOrignalName = tabOrignalName;
    }

    public String getEmbedCode() {
        return embedCode;
    }

    public void setEmbedCode(String embedCode) {
        this.embedCode = embedCode;
    }
}
