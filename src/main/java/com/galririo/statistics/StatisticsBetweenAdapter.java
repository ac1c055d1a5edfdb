/*
 * RecyclerView adapter that draws each StatisticsBetween row as a ring chart whose win, draw and
 * lose arcs appear one after another. Like StatisticsAdapter, it builds a fresh set of series on
 * every bind and empties the chart when the view is recycled. Here each arc animates for the fixed
 * DURATION_ITEM_APPEAR_MSEC rather than for a share of a total time. StatisticsFragment fills it
 * through clear and addItem and then calls notifyDataSetChanged.
 */
package com.galririo.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.galririo.R;
import com.galririo.common.view.BoundViewHolder;
import com.galririo.databinding.StatisticsBetweenItemBinding;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public class StatisticsBetweenAdapter extends RecyclerView.Adapter<StatisticsBetweenAdapter.StatisticsBetweenViewHolder> {

    /**
     * Length of each arc's animation and also the gap between the starts of successive arcs, so
     * with all three counts present the ring finishes after 1500 ms.
     */
    public static final int DURATION_ITEM_APPEAR_MSEC = 500;

    private final List<StatisticsBetween> items = new ArrayList<>();

    public void addItem(StatisticsBetween item) {
        items.add(item);
    }

    public void clear() {
        items.clear();
    }

    @Override
    public StatisticsBetweenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_statistics_between_item, parent, false);
        return new StatisticsBetweenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatisticsBetweenViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(StatisticsBetweenViewHolder holder) {
        holder.unbind();
    }

    public static class StatisticsBetweenViewHolder extends BoundViewHolder<StatisticsBetweenItemBinding, Object> {

        @Override
        public void onBind(Object item) {
            bindTotal((StatisticsBetween) item);
        }

        public StatisticsBetweenViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The white ring covers the whole chart; each nonzero count then adds an arc over 0..total
         * whose moving end starts at the sum of the counts drawn before it. For 2 wins, 0 draws
         * and 5 losses (total 7) only the win and lose arcs are added: win grows from 0 to 2, lose
         * grows from 2 to 7, and drawIndex stays -1.
         */
        public void bindTotal(StatisticsBetween stats) {
            binding.setStats(stats);
            SeriesItem backgroundSeries = new SeriesItem.Builder(
                    android.support.v4.content.ContextCompat.getColor(FlowManager.getContext(), R.color.white)
            ).setRange(0f, 1f, 1f).setInitialVisibility(true).build();
            binding.gameChart.addSeries(backgroundSeries);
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
            // Each added arc starts DURATION_ITEM_APPEAR_MSEC after the previous added one, so
            // skipped arcs leave no gap; in the 2-0-5 example win starts at 0 ms and lose at 500
            // ms.
            int delay = 0;
            if (winIndex >= 0) {
                animateSegment(stats.getWinCount(), winIndex, delay);
                delay += DURATION_ITEM_APPEAR_MSEC;
            }
            if (drawIndex >= 0) {
                animateSegment(stats.getWinCount() + stats.getDrawCount(), drawIndex, delay);
                delay += DURATION_ITEM_APPEAR_MSEC;
            }
            if (loseIndex >= 0) {
                animateSegment(stats.getTotalCount(), loseIndex, delay);
            }
        }

        /**
         * Empties the chart of the series and events that bindTotal added, so a reused view does
         * not stack old arcs under new ones.
         */
        @Override
        public void onUnbind() {
            binding.gameChart.deleteAll();
        }

        /**
         * Hidden arc with square ends spanning start..total, its moving end first placed at
         * initial.
         */
        private SeriesItem createSegment(int color, float start, float total, float initial) {
            return (new SeriesItem.Builder(android.support.v4.content.ContextCompat.getColor(FlowManager.getContext(), color)))
                    .setRange(start, total, initial)
                    .setInitialVisibility(false)
                    .setCapRounded(false)
                    .build();
        }

        /**
         * Moves series idx to position over the fixed item duration, after the given delay.
         */
        private void animateSegment(float position, int idx, long delay) {
            binding.gameChart.addEvent(new com.hookedonplay.decoviewlib.events.DecoEvent.Builder(position)
                    .setIndex(idx)
                    .setDuration((long) DURATION_ITEM_APPEAR_MSEC)
                    .setDelay(delay)
                    .build());
        }

    }
}
