// Stand-in for MagicIndicator's IPagerTitleView: a tab title told of selection and scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected();

    void onDeselected();

    /** The pager moves onto this title; percent runs from 0 to 1. */
    void onEnter(float enterPercent);

    /** The pager moves off this title; percent runs from 0 to 1. */
    void onLeave(float leavePercent);
}
