/*
 * Plain mutable holder for four integer version parts and a text label, with no behaviour.
 */
package galsaTo.formalDo.reMethodPerformance.scrollChecBusiness;

public class VersionInfo {

    public int major;
    public int minor;
    public int patch;
    public int build;

    public String label;
}
