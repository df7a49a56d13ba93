// Stand-in for MagicIndicator's IMeasurablePagerTitleView: a title that knows where its text is drawn.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentTop();

    int getContentRight();
}
