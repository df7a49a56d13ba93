/*
 * Shared constants: string keys, directory and file names, names for extras, a buffer size, a
 * limit and a file suffix. The class holds only constants and has no logic. These are compile-time
 * constants, so Java copies their values into each class that reads them, and a changed value only
 * takes effect in classes that are rebuilt.
 */
package com.talvefen.android.base;

public class AppConstants
{
    public static final String APP_VERSION = "APP_VERSION";
    public static final String BASE_APP_DIR = "BaseAppDir";
    public static final String FIRST_START = "first_start";
    public static final String IMAGES_DIR = "images";
    public static final String LANGUAGE = "LANGUAGE";
    public static final String LATITUDE = "Latitude";
    public static final String APP_FILES_DIR = "app_files";
    public static final String FILES_DIR = "files";
    public static final String LONGITUDE = "Longitude";
    public static final String REMEMBER_TIME = "remember_time";
    public static final String IS_LOGIN = "is_login";
    public static final String PUSH_STATUS = "push_status";
    public static final String TEMP_DIR = "temp";
    public static final String THUMBNAIL_IMAGES_DIR = "thumbnail_images";
    public static final String TODAY_IS_START = "today_is_start";
    public static final String USER_INFO = "userinfo";
    public static final String VERSION_CODE = "versionCode";
    public static final String ZIPS_DIR = "zips";
    /**
     * 20480 bytes is 20 × 1024, or 20 KiB.
     */
    public static final int BUFFER_SIZE = 20480;
    public static final String EXTRA_APPINFO = "extra_appinfo";
    public static final String EXTRA_CATEGORY = "extra_category";
    public static final String EXTRA_FILE_PATH = "extra_file_path";
    public static final String EXTRA_HIDE_TOOLBAR = "extra_hide_toolbar";
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_KEY = "extra_key";
    /**
     * Holds the same string as EXTRA_KEY, so both constants name the same extra. A value put under
     * one is read back under the other.
     */
    public static final String EXTRA_KEY_ALT = "extra_key";
    public static final String EXTRA_MODEL = "extra_mdoel";
    public static final String EXTRA_NAME = "extra_name";
    public static final String EXTRA_PAGE_CODE = "extra_page_code";
    public static final String EXTRA_VALUE = "extra_value";
    public static final String EXTRA_VALUE_BOOL = "extra_value_bool";
    public static final String EXTRA_VALUE_STR = "extra_value_str";
    public static final int LIMIT = 10;
    public static final String COLUMN_COUNT = "column_count";
    /**
     * Includes the leading dot, so appending it to a base name such as "data" gives "data.zip".
     */
    public static final String ZIP_SUFFIX = ".zip";
}
