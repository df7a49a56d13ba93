/*
 * Parcelable creator for ImageShowActivity.ImageBean. It rebuilds a bean through its Parcel
 * constructor and allocates arrays of the requested size for batch unparceling.
 */
package com.talvefen.android.ui.topic;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageBeanCreator implements Parcelable.Creator<ImageShowActivity.ImageBean> {
    ImageBeanCreator() {
    }

    @Override
    public ImageShowActivity.ImageBean createFromParcel(Parcel source) {
        return new ImageShowActivity.ImageBean(source);
    }

    @Override
    public ImageShowActivity.ImageBean[] newArray(int size) {
        return new ImageShowActivity.ImageBean[size];
    }
}
