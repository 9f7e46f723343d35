/*
 * Mutable holder for an ad's network, position, size and colours.
 */
package app.ads.loader;

public class AdConfig {
    public String networkName;
    public int width;

    public String textColor;
    public int y;

    public int height;
    public int x;

    public String backgroundColor;
}
