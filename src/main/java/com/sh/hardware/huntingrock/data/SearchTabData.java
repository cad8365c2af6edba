/*
 * Supplies the search page's tab titles through the tab library's CustomTabEntity interface. The
 * title is fixed at construction, and both icon getters return 0 instead of a drawable resource
 * id.
 */
package com.sh.hardware.huntingrock.data;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 搜索页的标签（产品 / 供应商），无图标
 */
public class SearchTabData implements CustomTabEntity {
    private String title;

    public SearchTabData(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
