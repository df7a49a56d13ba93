/*
 * Serializable wrapper around one PlanRecord, which must itself be serializable for this to
 * serialize.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class RunStartBean implements Serializable{
    public PlanRecord planRecord;
}
