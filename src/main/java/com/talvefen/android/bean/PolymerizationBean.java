/*
 * Combined profile data: user, run and walk statistics, plan, class, authentication and config.
 */
package com.talvefen.android.bean;

public class PolymerizationBean {
    public UserBean user;
    public UserStaistics run;
    public UserStaistics walk;
    public PlanRecord plan;
    public ClassBean xClass;
    public AuthBean auth;
    public UserConfig config;
}
