/*
 * Checks AdUnitStats ranking, where a unit's score is its loads per run minus its share of fills,
 * and Collections.sort puts the lowest score first.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdLoaderUnitStatsTest {

    // Ranking rule: score = loads per run minus the unit's share of fills; lowest score first.
    @Test
    public void unitsSortByLoadsAgainstTheirFillShare() {
        // Worked through four runs: busy has 2 loads and 1 fill, so 2/4 - 1/4 = 0.25. starved has
        // 0 loads and 3 fills, so 0 - 3/4 = -0.75.
        AdUnitStats busy = new AdUnitStats("busy", 1);
        AdUnitStats starved = new AdUnitStats("starved", 3);
        busy.increment();
        busy.increment();
        for (AdUnitStats s : new AdUnitStats[]{busy, starved}) {
            s.computeRatio(4);
            s.updateScore(4);
        }
        assertEquals(0.25, busy.getScore(), 1e-9);
        assertEquals(-0.75, starved.getScore(), 1e-9);
        List<AdUnitStats> list = new ArrayList<>(List.of(busy, starved));
        Collections.sort(list);
        assertEquals("starved", list.get(0).getName());

        AdUnitStats none = new AdUnitStats("none");
        // With zero runs the ratio comes out 0.0 instead of failing on the division.
        none.computeRatio(0);
        assertEquals(0.0, none.getRatio(), 0.0);
    }
}
