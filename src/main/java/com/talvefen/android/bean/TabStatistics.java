/*
 * Plain holder of unread counts per category plus a total; nothing here ties the total to the sum.
 */
package com.talvefen.android.bean;

/**
 * 未读消息量
 */

public class TabStatistics {
    public int systemUnread;
    public int relationUnread;
    public int totalUnread;
    public int commentUnread;
}
