/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.talvefen.android.util;

public class Placeholder {
}
