package com.talvefen.base.bean;

/**
 * API reply carrying data. Paged lists also carry pagination: cur is the page returned, next the
 * page to ask for, -1 when there are no more pages.
 */
public class SportModel<T> extends BaseModel {
    public T data;
    public Pagination pagination;

    public static class Pagination implements java.io.Serializable {
        public int cur;
        public int next;
    }
}
