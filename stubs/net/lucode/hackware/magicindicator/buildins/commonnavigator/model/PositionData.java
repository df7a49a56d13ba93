// Stand-in for MagicIndicator's PositionData: the horizontal edges of one title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public final int left;
    public final int right;

    public PositionData(int left, int right) {
        this.left = left;
        this.right = right;
    }
}
