/*
 * Empty serializable type used as the device part of a device check.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class DeviceBean implements Serializable {
}
