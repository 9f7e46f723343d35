/*
 * Appends one start and length pair to interactsMa.itemList, creating the list if needed. If a
 * pattern task has closed the list (resetFlag set), it first drops those two closing entries so
 * recording can continue.
 */
package galsaTo.formalDo.reMethodPerformance;

import galsaTo.randomItem.logging.AppLogger;

import java.util.ArrayList;

import codec.StringDecoder;

class RecordTimingTask implements Runnable {
    
        final int startTime;
        final int duration;
    
        RecordTimingTask(int startTime, int duration) {
            this.startTime = startTime;
            this.duration = duration;
        }
    
        @Override
        public void run() {
            try {
                long start = startTime;
                long length = duration;
                if (interactsMa.itemList == null)
                    interactsMa.itemList = new ArrayList<>();
                if (interactsMa.resetFlag) {
                    interactsMa.itemList.remove(interactsMa.itemList.size() - 1);
                    interactsMa.itemList.remove(interactsMa.itemList.size() - 1);
                    interactsMa.resetFlag = false;
                }
                // A new list keeps the first start in interactsMa.counter and writes 0 in its
                // place. Later pairs store start as given. Example: calls (50, 200) then (300,
                // 100) give [0, 200, 300, 100] with counter 50.
                if (interactsMa.itemList.size() == 0) {
                    interactsMa.counter = start;
                    interactsMa.itemList.add(0l);
                } else {
                    interactsMa.itemList.add(start);
                }
                interactsMa.itemList.add(length);
            } catch (Exception e) {
                AppLogger.info(StringDecoder.decryptSeedFirst((byte) -57,new byte[]{},new byte[]{}), StringDecoder.decryptSeedFirst((byte) -57,new byte[]{},new byte[]{}) + e.getMessage());
                AppLogger.info(StringDecoder.decryptSeedFirst((byte) -57,new byte[]{},new byte[]{}), e.getMessage());
            }
        }
    }
