/*
 * Plain holder of user settings: a cross distance, a bodyMenu switch, height and weight, none of
 * them validated.
 */
package com.talvefen.android.bean;

public class UserConfig {
    //跨公里距离
    public int crossDistance;
    public boolean bodyMenu;
    public int height;
    public int weight;
}
