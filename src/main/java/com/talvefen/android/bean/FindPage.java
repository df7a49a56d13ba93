/*
 * Serializable discovery page content made of lists of banners, activities, topics and articles.
 */
package com.talvefen.android.bean;

import java.io.Serializable;
import java.util.List;

public class FindPage implements Serializable {
    public List<BannerBean> banners;
    public List<ActivitiyBean> activities;
    public List<TopicBean> topics;
    public List<ArticleBean> articles;
}
