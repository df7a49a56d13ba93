/*
 * Serializable set of three check-in counts that summarise one check-in.
 */
package com.talvefen.android.bean;

import java.io.Serializable;

/**
 * 签到统计
 */
public class CheckInStatistics implements Serializable {
    public int total;           //实际签到人数
    public int checkInCount;    //总共签到人数
    public int manCount;        //怎么应该签到的人数
}
