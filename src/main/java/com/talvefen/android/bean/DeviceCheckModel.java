/*
 * Serializable device check result pairing a device with its payment configuration.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class DeviceCheckModel implements Serializable {
    public DeviceBean device;
    public PayConfig payConfig;
}
