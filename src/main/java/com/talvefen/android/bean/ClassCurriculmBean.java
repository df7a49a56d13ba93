/*
 * Pairs one class with the list of its curriculum entries.
 */
package com.talvefen.android.bean;

import java.util.List;

public class ClassCurriculmBean {
    public ClassBean xClass;
    public List<CurriculmBean> list;
}
