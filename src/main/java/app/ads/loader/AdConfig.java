package app.ads.loader;

public class AdConfig {
    public String networkName;
    public int width;

    public String placement;
    public int y;

    public int height;
    public int x;

    public String backgroundColor;
}
