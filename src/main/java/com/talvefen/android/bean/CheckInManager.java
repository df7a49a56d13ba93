/*
 * Check-in response pairing summary statistics with the list of individual check-ins.
 */
package com.talvefen.android.bean;

import java.util.List;

/**
 * 签到返回的数据
 */
public class CheckInManager {
    public CheckInStatistics statistics;
    public List<CheckinBean> list;
}
