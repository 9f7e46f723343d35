package app.ads.loader;

public class AdConfig {
    public String networkName;
    public int width;

    public String placement;
    public int timeoutMs;

    public int maxRetries;
    public int retryCount;

    public String backgroundColor;
}
