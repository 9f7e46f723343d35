/*
 * Tracks a fill count per network name across six in-memory lists and persists one of them as a
 * JSON object. recordItem updates the named entry in every list, appends one when absent, then
 * saves storedItems. The getters pass a list through rankItems, which keeps entries with fill or
 * pending status, gives each a ratio and score from the group totals, and sorts them. storedItems
 * is filled from storage lazily, only while it is empty. setCap must run before ranking for
 * pending entries to weigh anything.
 */
package galsaTo.randomItem.lockOverridePrime;

import android.text.TextUtils;

import galsaTo.randomItem.logging.AppLogger;
import galsaTo.randomItem.resources.storage.CryptoSwitch;
import galsaTo.randomItem.common.storage.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

import codec.StringDecoder;

import app.ads.loader.AdUnitStats;

public class RankedItemStore {

    public static final String logTag = RankedItemStore.class.getSimpleName();

    /**
     * Store name and key are fixed for the class, so loading and saving always address the same
     * saved value.
     */
    private static final String storeName = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -40);

    private static final String storageKey = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -40, new byte[]{});

    // used in place of the fill count of pending entries
    private int cap;

    /**
     * Each list holds at most one entry per name, because recordItem updates an existing match
     * before it would append.
     */
    private ArrayList<AdUnitStats> timedItems = new ArrayList<>();

    private ArrayList<AdUnitStats> secondaryItems = new ArrayList<>();

    private ArrayList<AdUnitStats> recentItems = new ArrayList<>();

    private ArrayList<AdUnitStats> archivedItems = new ArrayList<>();

    private ArrayList<AdUnitStats> weeklyItems = new ArrayList<>();

    private ArrayList<AdUnitStats> storedItems = new ArrayList<>();


    /**
     * Returns a new list whose elements are the same objects as in the input, so computeRatio and
     * updateScore change entries that the source list still holds.
     */
    private ArrayList<AdUnitStats> rankItems(ArrayList<AdUnitStats> list) {
        ArrayList<AdUnitStats> stats = new ArrayList<>();
        AppLogger.info(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -40, new byte[]{}) + list);
        stats.clear();
        for (int i = 0; i < list.size(); i++) {
            AdUnitStats adNetworkStat = list.get(i);
            // pending entries (fill not set yet) stay in, counted with the cap
            if (adNetworkStat.getFillCount() > 0 || adNetworkStat.isPending()) {
                AppLogger.info(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -40, new byte[]{}) + adNetworkStat.toString());
                stats.add(adNetworkStat);
            }
        }
        // Totals over kept entries: fill adds cap for each pending entry and its own fill
        // otherwise, and revenue adds getCount. Example: fills 4 and 6 plus one pending entry with
        // cap 10 give a fill total of 20.
        double aggFillCount = 0;
        double aggRevenue = 0;

        for (int i = 0; i < stats.size(); i++) {
            AdUnitStats adNetworkStat = stats.get(i);
            AppLogger.info(logTag, StringDecoder.decodeKeyFirst((byte) -40, new byte[]{}, new byte[]{}) + adNetworkStat.toString());
            aggFillCount = aggFillCount + (adNetworkStat.isPending() ? cap : adNetworkStat.getFillCount());
            aggRevenue = aggRevenue + adNetworkStat.getCount();
        }
        for (int i = 0; i < stats.size(); i++) {
            AdUnitStats adNetworkStat = stats.get(i);
            AppLogger.info(logTag, StringDecoder.decodeKeyFirst((byte) -40, new byte[]{}, new byte[]{}) + adNetworkStat.toString());
            // Every entry gets the same totals to derive its share; an empty kept list skips both
            // loops and returns empty.
            adNetworkStat.computeRatio(aggFillCount);
            adNetworkStat.updateScore(aggRevenue);
        }
        Collections.sort(stats);
        AppLogger.info(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -40) + list.toString());
        AppLogger.info(logTag, StringDecoder.decodeKeyFirst((byte) -40, new byte[]{}, new byte[]{}) + stats.toString());
        return stats;
    }

    /**
     * Returns false after setting the fill of the first entry named networkName, and true when no
     * name matches so the caller appends. Example: on [a:2], updating a to 5 returns false and
     * updating b returns true.
     */
    private boolean updateEntry(ArrayList<AdUnitStats> list, String networkName, int fillCount) {

        for (AdUnitStats adNetworkStat : list) {

            if (adNetworkStat.getName().equals(networkName)) {
                adNetworkStat.setFillCount(fillCount);
                return false;
            }
        }
        return true;
    }

    /**
     * Calls reset on each entry in place; no entry is removed.
     */
    private void resetEntries(ArrayList<AdUnitStats> list) {

        for (int i = 0; i < list.size(); i++) {
            AdUnitStats adNetworkStat = list.get(i);
            adNetworkStat.reset();
        }
    }

    /**
     * Returns an empty list when the store is missing, the saved value is empty or it fails to
     * parse; if a later key fails, entries read before it stay in the list.
     */
    private ArrayList<AdUnitStats> loadStoredItems() {
        ArrayList<AdUnitStats> list = new ArrayList<>();
        try {
            SharedPrefsHelper store = CryptoSwitch.getStore(storeName);
            String savedData = null;
            if (store != null) {
                savedData = store.getString(storageKey, null);
            }
            AppLogger.info(logTag, StringDecoder.decodeKeyFirst((byte) -40, new byte[]{}, new byte[]{}) + savedData);
            if (TextUtils.isEmpty(savedData)) {
                return list;
            }
            JSONObject jsonObj = new JSONObject(savedData);
            for (Iterator iterator = jsonObj.keys(); iterator.hasNext(); ) {
                String key = (String) iterator.next();
                list.add(new AdUnitStats(key, jsonObj.getInt(key)));
            }
        } catch (Exception e) {
            AppLogger.info(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -40, new byte[]{}) + e.toString());
        }
        return list;
    }

    private void saveItems(ArrayList<AdUnitStats> list) {
        try {
            AppLogger.info(logTag, StringDecoder.decodeKeyFirst((byte) -40, new byte[]{}, new byte[]{}) + list);
            JSONObject itemsToSave = new JSONObject();
            for (AdUnitStats adNetworkStat : list) {
                AppLogger.info(logTag, StringDecoder.decodeKeyFirst((byte) -40, new byte[]{}, new byte[]{}) + adNetworkStat.getName() + StringDecoder.decodeKeyFirst((byte) -40, new byte[]{}, new byte[]{}) + adNetworkStat.getFillCount());
                itemsToSave.put(adNetworkStat.getName(), adNetworkStat.getFillCount());
            }
            // An empty list writes nothing, so a previously saved value stays in place; any
            // failure is logged and swallowed.
            if (!list.isEmpty()) {
                AppLogger.info(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -40) + itemsToSave.toString());
                // written to the store it is read back from
                SharedPrefsHelper store = CryptoSwitch.getStore(storeName);
                if (store != null) {
                    store.putString(storageKey, itemsToSave.toString());
                }
            }
        } catch (Exception e) {
            AppLogger.info(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -40, new byte[]{}) + e.toString());
        }
    }

    public ArrayList<AdUnitStats> getStoredItems() {
        // If storage is empty too, the list stays empty and the load is repeated on each call.
        if (storedItems.isEmpty()) {
            storedItems.addAll(loadStoredItems());
        }
        return rankItems(storedItems);
    }

    public ArrayList<AdUnitStats> getArchivedItems() {
        return rankItems(archivedItems);
    }

    public ArrayList<AdUnitStats> getRecentItems() {
        return rankItems(recentItems);
    }

    /**
     * The default 0 makes pending entries add nothing to the fill total.
     */
    public void setCap(int cap) {
        this.cap = cap;
    }

    /**
     * Upserts the name's fill into all six lists, then persists. Example: recording x with 3 and
     * then with 7 leaves one x entry with fill 7 in each list.
     */
    public void recordItem(String name, int fillCount) {
        AppLogger.debug(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -40) + name + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -40, new byte[]{}) + fillCount);
        // load the saved entries first, so that saving keeps them
        if (storedItems.isEmpty()) {
            storedItems.addAll(loadStoredItems());
        }

        // recent items
        if (updateEntry(recentItems, name, fillCount)) {
            AdUnitStats stats = new AdUnitStats(name, fillCount);
            recentItems.add(stats);
        }

        // secondary items
        if (updateEntry(secondaryItems, name, fillCount)) {
            AdUnitStats stats = new AdUnitStats(name, fillCount);
            secondaryItems.add(stats);
        }


        // timed items

        if (updateEntry(timedItems, name, fillCount)) {
            AdUnitStats stats = new AdUnitStats(name, fillCount);
            timedItems.add(stats);
        }


        // stored items
        if (updateEntry(storedItems, name, fillCount)) {
            AdUnitStats stats = new AdUnitStats(name, fillCount);
            storedItems.add(stats);
        }

        // archived items
        if (updateEntry(archivedItems, name, fillCount)) {
            AdUnitStats stats = new AdUnitStats(name, fillCount);
            archivedItems.add(stats);
        }

        // weekly items
        if (updateEntry(weeklyItems, name, fillCount)) {
            AdUnitStats stats = new AdUnitStats(name, fillCount);
            weeklyItems.add(stats);
        }
        // Only storedItems reaches storage; the other lists are lost with the instance.
        saveItems(storedItems);
    }

    public ArrayList<AdUnitStats> getTimedItems() {
        return rankItems(timedItems);
    }

    /**
     * Entries stay in their lists, so storedItems, now nonempty, is not reloaded, and later
     * recordItem calls update these entries in place.
     */
    public void resetAll() {
        resetEntries(secondaryItems);
        resetEntries(timedItems);
        resetEntries(recentItems);
        resetEntries(archivedItems);
        resetEntries(weeklyItems);
        resetEntries(storedItems);
    }

    public ArrayList<AdUnitStats> getSecondaryItems() {
        return rankItems(secondaryItems);
    }
}
