package galsaTo.randomItem.lockOverridePrime;

import galsaTo.formalDo.reMethodPerformance.LaunchFlags;

// Computes one digest so the first currency check (firConceptContext.spendOrAward) does not pay for the set-up.
class HashWarmupTask implements Runnable {
    @Override
    public void run() {
        LaunchFlags.digestHex("");
    }
}
