/*
 * Plain holder for an app id, an app token and a user id.
 */
package galsaTo.formalDo.reMethodPerformance.analytics2;

public class AppInfo {
    public String appId;
    public String appToken;
    public String userId;
}
