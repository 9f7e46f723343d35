/*
 * Keeps per-unit counters for choosing among ad units: a fill count that may be pending, a load
 * count, a ratio of fill count to a caller-supplied sum, and a score. The score is the unit's
 * observed share of runs minus that ratio. computeRatio must come before updateScore for the score
 * to use a current ratio. Sorting with compareTo then puts the lowest score, the unit furthest
 * below its share, first.
 */
package app.ads.loader;

import android.annotation.SuppressLint;

import codec.StringDecoder;

@SuppressLint("NamingConventionWarning")
public class AdUnitStats implements Comparable<AdUnitStats> {

    // Name
    private String name;

    // Fill count
    private int fillCount;

    // Ad unit allocation ratio
    private double ratio;

    // Ad unit scoring
    private double score;

    // Ad unit load count
    private int count;

    // Is the fill count not yet set
    private boolean pending;

    /**
     * A unit created by name alone starts with fill count 0 and pending true.
     */
    public AdUnitStats(String name) {
        this(name, 0, true);
    }

    public AdUnitStats(String name, int fillCount) {
        // Supplying a fill count marks it as set rather than pending.
        this(name, fillCount, /*pending=*/ false);
    }

    public AdUnitStats(String name, int fillCount, boolean pending) {
        this.name = name;
        this.fillCount = fillCount;
        this.pending = pending;
        // Ratio, score and count start at zero; they change only through computeRatio, updateScore
        // and increment.
        this.ratio = 0;
        this.score = 0.0;
        this.count = 0;
    }

    // Clears the fill count and marks it as pending
    public void reset() {
        this.fillCount = 0;
        this.pending = true;
    }

    // Updates the score from the load count, the runs and the ratio
    public void updateScore(double runs) {
        // Example: count 3, runs 10, ratio 0.5 gives 0.3 - 0.5 = -0.2, so a unit loaded less than
        // its share scores below zero. Runs of zero or less give share 0 instead of dividing by
        // zero.
        double expectedRuns = runs > 0 ? this.count / runs : 0.0;
        this.score = expectedRuns - this.ratio;
    }

    // Ascending order of ad unit scores
    @Override
    public int compareTo(AdUnitStats other) {
        // The result follows the sign of this score minus the other's, so sorting is ascending by
        // score.
        if (other.getScore() > this.getScore()) {
            // Other is greater
            return -1;
        } else if (other.getScore() == this.getScore()) {
            // Equal
            return 0;
        } else {
            // Other is smaller
            return 1;
        }
    }

    public void computeRatio(double sum) {
        // A zero or negative sum yields ratio 0 rather than an infinite or NaN result from double
        // division.
        if (sum <= 0) {
            this.ratio = 0.0;
            return;
        }

        // The int fill count is promoted to double. For example, 30 over a sum of 120 gives 0.25.
        this.ratio = this.fillCount / sum;
    }

    public void increment() {
        this.count += 1;
    }

    // Getters & Setters

    public double getRatio() {
        return this.ratio;
    }

    /**
     * Like the two-argument constructor, this also clears pending.
     */
    public void setFillCount(int filCount) {
        this.fillCount = filCount;
        this.pending = false;
    }

    public boolean isPending() {
        return pending;
    }

    public int getFillCount() {
        return this.fillCount;
    }

    @Override
    public String toString() {
        // The name comes first, then the fill count, ratio, score and count, each joined by a
        // fixed label.
        String result = this.getName()
                + StringDecoder.decryptSeedFirst((byte) 52, new byte[]{77, 121, -6, 81, -45, 97, 40, 123, -40, 120}, new byte[]{-70, 2, -110, 14, -98, 26, 99, -32, -3, 120, -52, 109, 87})
                + this.getFillCount() + StringDecoder.decryptSeedFirst((byte) 52, new byte[]{103, -126, 89, -4, -107, -81}, new byte[]{-44, -17, -62, -57, -14})
                + this.getRatio() + StringDecoder.decryptWithSeed(new byte[]{-45, 99, -89, -55, 30, 63, -4, -104, 114}, new byte[]{-66, -122, -52, -86, 104, 85, -22}, (byte) 52)
                + this.getScore() + StringDecoder.decryptSeedMiddle(new byte[]{74, 27, -91, 42, -12, -66, -20, -12, -106}, (byte) 52, new byte[]{-33, -73, 48, 59, 64})
                + this.getCount() + StringDecoder.decryptSeedFirst((byte) 52, new byte[]{-17}, new byte[]{-7});
        return result;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public int getCount() {
        return this.count;
    }
}
