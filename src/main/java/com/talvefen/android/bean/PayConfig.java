/*
 * Serializable payment setting with an integer amount and a title.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class PayConfig implements Serializable {
    public int money;
    public String title;
}
