/*
 * RecyclerView adapter that shows each Statistics row as a ring chart whose win, draw and lose
 * arcs grow one after another. Items are fed in through clear and addItem, neither of which
 * notifies the RecyclerView, so the caller must do that itself. Each bind builds a fresh set of
 * chart series and animation events sized to the row's counts, and recycling a view empties the
 * chart so the next bind starts from scratch. Together the arcs take about
 * DURATION_TOTAL_APPEAR_MSEC, split in proportion to each count.
 */
package com.galririo.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.galririo.R;
import com.galririo.common.view.BoundViewHolder;
import com.galririo.databinding.FragmentStatisticsItemBinding;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.StatisticsViewHolder> {

    /**
     * Time for the whole ring to fill; each arc gets the share of it that matches its share of the
     * games.
     */
    public static final int DURATION_TOTAL_APPEAR_MSEC = 2000;

    private final List<Statistics> items = new ArrayList<>();

    public void addItem(Statistics item) {
        items.add(item);
    }

    public void clear() {
        items.clear();
    }

    @Override
    public StatisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_statistics_item, parent, false);
        return new StatisticsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatisticsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Calls unbind so the chart is emptied before reuse; bindTotal only ever adds series, so
     * without this a second ring would stack on the old one.
     */
    @Override
    public void onViewRecycled(StatisticsViewHolder holder) {
        holder.unbind();
    }

    public static class StatisticsViewHolder extends BoundViewHolder<FragmentStatisticsItemBinding, Object> {

        @Override
        public void onBind(Object item) {
            bindTotal((Statistics) item);
        }

        public StatisticsViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Draws a full white background ring, then one arc per nonzero count, each ranging over
         * 0..total and laid out cumulatively: win grows from 0 to W, draw from W to W+D, lose from
         * W+D to total. For W=3, D=1, L=2 (total 6) the lose arc starts at 4 and ends at 6, draw
         * starts at 3 and ends at 4, and win starts at 0 and ends at 3.
         */
        public void bindTotal(Statistics stats) {
            binding.setItem(stats);
            SeriesItem backgroundSeries = new SeriesItem.Builder(
                    android.support.v4.content.ContextCompat.getColor(FlowManager.getContext(), R.color.white)
            ).setRange(0f, 1f, 1f).setInitialVisibility(true).build();
            binding.gameChart.addSeries(backgroundSeries);
            // -1 marks an arc that was not added because its count is 0; such arcs get no
            // animation event below.
            int loseIndex = -1, drawIndex = -1, winIndex = -1;
            if (stats.getLoseCount() > 0) {
                SeriesItem loseSeries = createSegment(R.color.statistics_lose, 0f, stats.getTotalCount(), stats.getTotalCount() - stats.getLoseCount());
                loseIndex = binding.gameChart.addSeries(loseSeries);
            }
            if (stats.getDrawCount() > 0) {
                SeriesItem drawSeries = createSegment(R.color.statistics_draw, 0f, stats.getTotalCount(), stats.getWinCount());
                drawIndex = binding.gameChart.addSeries(drawSeries);
            }
            if (stats.getWinCount() > 0) {
                SeriesItem winSeries = createSegment(R.color.not_feijoa, 0f, stats.getTotalCount(), 0f);
                winIndex = binding.gameChart.addSeries(winSeries);
            }
            // Events run in the order win, draw, lose, each delayed by the durations before it. In
            // the 3-1-2 example win takes 3/6 of 2000 = 1000 ms at delay 0, draw about 333 ms at
            // delay 1000, and lose about 666 ms at delay 1333; delay is an int, so each += drops
            // the fraction.
            int delay = 0;
            if (winIndex >= 0) {
                // No division by zero here: winIndex is set only when the win count, and therefore
                // the total, is above 0.
                final float duration = stats.getWinCount() / (float) stats.getTotalCount() * DURATION_TOTAL_APPEAR_MSEC;
                animateSegment(stats.getWinCount(), winIndex, 0, duration);
                delay += duration;
            }
            if (drawIndex >= 0) {
                final float duration = stats.getDrawCount() / (float) stats.getTotalCount() * DURATION_TOTAL_APPEAR_MSEC;
                animateSegment(stats.getWinCount() + stats.getDrawCount(), drawIndex, delay, duration);
                delay += duration;
            }
            if (loseIndex >= 0) {
                final float duration = stats.getLoseCount() / (float) stats.getTotalCount() * DURATION_TOTAL_APPEAR_MSEC;
                animateSegment(stats.getTotalCount(), loseIndex, delay, duration);
            }
        }

        /**
         * Removes every series and event that bindTotal added, so counts from a previous item
         * never remain on a reused chart.
         */
        @Override
        public void onUnbind() {
            binding.gameChart.deleteAll();
        }

        /**
         * Builds a hidden arc with square ends over start..total whose moving end first sits at
         * initial; an animation event later moves that end to its final position.
         */
        private SeriesItem createSegment(int color, float start, float total, float initial) {
            return (new SeriesItem.Builder(android.support.v4.content.ContextCompat.getColor(FlowManager.getContext(), color)))
                    .setRange(start, total, initial)
                    .setInitialVisibility(false)
                    .setCapRounded(false)
                    .build();
        }

        /**
         * Queues a move of series idx to position, starting delay ms later and lasting duration
         * ms, truncated to whole milliseconds.
         */
        private void animateSegment(float position, int idx, long delay, float duration) {
            binding.gameChart.addEvent(new com.hookedonplay.decoviewlib.events.DecoEvent.Builder(position)
                    .setIndex(idx)
                    .setDuration((int) duration)
                    .setDelay(delay)
                    .build());
        }

    }
}
