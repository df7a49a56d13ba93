/*
 * Face detection response with error fields, log id, timestamp and cache flag. Its result holds a
 * face token, the face location box with its rotation, an integer score and a list of face
 * strings.
 */
package com.talvefen.android.bean;

import java.util.List;

public class FaceResult {

    public int error_code;
    public String error_msg;
    public long log_id;
    public int timestamp;
    public int cached;
    public ResultBean result;

    public static class ResultBean {
        public String face_token;
        public LocationBean location;
        public int score;
        public List<String> face_list;

        public static class LocationBean {

            public double left;
            public double top;
            public int width;
            public int height;
            public int rotation;
        }
    }
}
