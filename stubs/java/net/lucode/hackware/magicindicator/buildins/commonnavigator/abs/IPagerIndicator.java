package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator (served only from a registry not reached here): a small working
 * tab strip with the calls the app makes.
 */
public interface IPagerIndicator {
    /** Marks the tab between left and right (pixels in the strip) as the current one. */
    void onTargetChanged(int left, int right);
}
