package galsaTo.paneSign.enumPlacCont;

import static org.junit.Assert.assertEquals;

import galsaTo.formalDo.reMethodPerformance.analytics2.RevenueEvent;
import galsaTo.formalDo.reMethodPerformance.analytics2.RevenueTracker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonEventReportTest {

    @Test
    public void aPaidPurchaseReachesTheRevenueTracker() {
        List<RevenueEvent> events = new ArrayList<>();
        RevenueTracker.addRevenueListeners("h8", events::add);

        initializationFlexibilityPla.reportEvent("gems_100", "p.app", "token-1", 1.99, "USD");

        assertEquals(1, events.size());
        RevenueEvent event = events.get(0);
        assertEquals("gems_100", event.adUnit);
        assertEquals("p.app", event.network);
        assertEquals("token-1", event.placement);
        assertEquals(1.99, event.revenue, 0.0);
        assertEquals("USD", event.currency);
    }
}
