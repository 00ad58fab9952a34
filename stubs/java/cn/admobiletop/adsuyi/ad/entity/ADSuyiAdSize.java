package cn.admobiletop.adsuyi.ad.entity;

/**
 * Stand-in for the ADSuyi ad service, which is not rebuilt here: no ad is ever returned.
 */
public class ADSuyiAdSize {
    private final int width;
    private final int height;

    public ADSuyiAdSize(int width) {
        this(width, 0);
    }

    public ADSuyiAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
