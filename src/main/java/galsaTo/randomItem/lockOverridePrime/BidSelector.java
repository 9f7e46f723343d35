/*
 * Scores every ready ad module in AdHub under each given rule and picks the highest-scoring pair.
 * Every non-negative score is added to a summary string, which is reported under the given key
 * whether or not a winner is found. When a winner exists, its unit ID, rule label and score are
 * reported under a derived key, and the winning rule's status action is applied to that module.
 */
package galsaTo.randomItem.lockOverridePrime;

import galsaTo.paneSign.enumPlacCont.EventReporter;
import galsaTo.randomItem.logging.AppLogger;

import codec.StringDecoder;

import app.ads.loader.BaseAdController;

public class BidSelector {

    // 日志标签
    private static final String TAG = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -128,
            new byte[]{});

    /**
     * 根据多个规则选取最佳广告
     * @param specs 规则数组
     * @param reportKey 上报 key
     * @return 是否成功
     */
    public static boolean selectBest(StateBundle[] specs, String reportKey) {
        AppLogger.warn(TAG, StringDecoder.decodeKeyFirst((byte) -128,
                new byte[]{}, new byte[]{}));

        BaseAdController best = null;
        // Starting below zero means any positive score can win. Scores are compared with strict
        // greater-than, so for equal scores the first one found is kept, and for example scores 0,
        // 3 and 3 keep the first 3.
        double bestScore = -1;
        String root = "";
        StateBundle bestSpec = null;

        // 遍历所有广告实例
        for (BaseAdController bid : AdHub.modules.values()) {
            if (bid == null || !bid.isReady()) continue;

            // 对每个广告应用所有规则
            for (StateBundle spec : specs) {
                double score = spec.scorer.apply(bid);
                AppLogger.warn(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -128, new byte[]{})
                        + bid.buildUnitId() + " " + spec.label + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -128,
                        new byte[]{}) + score);

                // Negative scores are left out of both the summary and the choice. A score of
                // exactly 0 is added to the summary but can never win, because of the score > 0
                // test below.
                if (score < 0) continue;

                root += bid.buildUnitId() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -128,
                        new byte[]{}) + spec.label
                        + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -128,
                        new byte[]{}) + score
                        + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -128,
                        new byte[]{});

                // 选取最高分
                if (score > bestScore && score > 0) {
                    bestScore = score;
                    best = bid;
                    bestSpec = spec;
                }
            }
        }

        // 上报选取结果
        EventReporter.report(reportKey, root);

        if (best != null && bestSpec != null) {
            AppLogger.warn(TAG, StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) -128) + bestScore
                    + StringDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) -128) + best.buildUnitId() + " " + bestSpec.label);

            // The winning scorer is called a second time to get the reported price, so the scorer
            // is applied twice to the winner.
            double price = bestSpec.scorer.apply(best);
            // 上报最佳广告详情
            EventReporter.report(
                reportKey + StringDecoder.decodeKeyFirst((byte) -128,
                    new byte[]{}, new byte[]{}),
                best.buildUnitId() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -128,
                    new byte[]{}) + bestSpec.label
                    + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -128,
                    new byte[]{}) + price
            );

            // 应用其状态处理
            bestSpec.status.accept(best);
            // True only when some module scored above zero under some rule; otherwise the result
            // is false and no status action runs.
            return true;
        }

        return false;
    }
}
