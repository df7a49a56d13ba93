/*
 * Medal list item for a multi-type adapter. itemType picks a header, data or bottom line row,
 * which carries either a header name or a medal image and info.
 */
package com.talvefen.android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MedalBean implements MultiItemEntity {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;
    public static final int TYPE_BOTTOM_LINE = 3;

    private int itemType;
    public String pinnedHeaderName;

    //奖牌详情
    public String image;
    public String info;

    public MedalBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The adapter reads this value to choose the row layout; it returns whatever the constructor
     * or setItemType last stored.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public MedalBean(int itemType, String image, String info) {
        this.itemType = itemType;
        this.image = image;
        this.info = info;
    }

    /**
     * Calls the one-argument constructor first so the type is set, then adds the header name.
     */
    public MedalBean(int headerItemType, String pinnedHeaderName) {
        this(headerItemType);
        this.pinnedHeaderName = pinnedHeaderName;
    }
}
