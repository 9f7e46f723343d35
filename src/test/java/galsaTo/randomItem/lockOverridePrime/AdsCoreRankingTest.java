package galsaTo.randomItem.lockOverridePrime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.loader.AdUnitStats;

@RunWith(RobolectricTestRunner.class)
public class AdsCoreRankingTest {

    private static List<String> names(List<AdUnitStats> list) {
        List<String> names = new ArrayList<>();
        for (AdUnitStats stats : list) {
            names.add(stats.getName());
        }
        return names;
    }

    @Test
    public void recordedFillsRankTheMostUnderServedNetworkFirst() {
        RankedItemStore store = new RankedItemStore();
        store.recordItem("b", 10);
        store.recordItem("a", 30);
        store.recordItem("zero", 0);

        // nothing shown yet: the bigger fill share is the more under-served, zero fill is left out
        List<AdUnitStats> ranked = store.getRecentItems();
        assertEquals(List.of("a", "b"), names(ranked));
        assertEquals(0.75, ranked.get(0).getRatio(), 1e-9);

        // a shown three times: it now has more than its share, b comes first
        for (int i = 0; i < 3; i++) {
            ranked.get(0).increment();
        }
        assertEquals(List.of("b", "a"), names(store.getRecentItems()));
        // each ad type keeps its own counts
        assertEquals(List.of("a", "b"), names(store.getTimedItems()));

        // a new fill for a known network replaces the old one
        store.recordItem("b", 90);
        assertEquals(0.75, store.getSecondaryItems().get(0).getRatio(), 1e-9);
        assertEquals("b", store.getSecondaryItems().get(0).getName());
    }

    @Test
    public void resetKeepsTheNetworksPendingAndTheCapStandsInForTheirFill() {
        RankedItemStore store = new RankedItemStore();
        store.recordItem("a", 30);
        store.recordItem("b", 10);

        store.resetAll();
        List<AdUnitStats> ranked = store.getArchivedItems();
        assertEquals(2, ranked.size());
        assertTrue(ranked.get(0).isPending() && ranked.get(1).isPending());

        store.setCap(10);
        store.recordItem("a", 30);
        // a's share counts b's pending fill as the cap: 30 / (30 + 10)
        for (AdUnitStats stats : store.getArchivedItems()) {
            if (stats.getName().equals("a")) {
                assertEquals(0.75, stats.getRatio(), 1e-9);
            }
        }
    }

    @Test
    public void savedRankingStopsOnTheHiddenStoreName() {
        RankedItemStore store = new RankedItemStore();
        store.recordItem("a", 30);
        // the store name is a hidden string: nothing is saved, a new store starts empty
        assertTrue(new RankedItemStore().getStoredItems().isEmpty());
        assertEquals(List.of("a"), names(store.getStoredItems()));
    }
}
