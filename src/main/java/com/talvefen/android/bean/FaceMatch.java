/*
 * Face matching response with error code and message, log id, timestamp, cache flag, and a result
 * that holds a score and a list of face tokens.
 */
package com.talvefen.android.bean;

import java.util.List;

public class FaceMatch {

    public int error_code;
    public String error_msg;
    public long log_id;
    public int timestamp;
    public int cached;
    public ResultBean result;

    public static class ResultBean {

        public double score;
        public List<FaceListBean> face_list;

        public static class FaceListBean {

            public String face_token;
        }
    }
}
