/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.talvefen.android.util;

class EmptyStub {
}
