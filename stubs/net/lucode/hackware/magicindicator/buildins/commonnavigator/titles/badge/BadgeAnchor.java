// Stand-in for MagicIndicator's BadgeAnchor: where on a title a badge is placed.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_TOP,
    CONTENT_RIGHT
}
