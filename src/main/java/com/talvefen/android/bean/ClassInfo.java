/*
 * Serializable link between a record id, a class and a user.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

public class ClassInfo implements Serializable {
    public int id;
    public ClassBean xclass;
    public UserBean user;
}
