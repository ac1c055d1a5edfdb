package com.galririo.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hookedonplay.decoviewlib.a.i;
import com.galririo.R;
import com.galririo.common.view.BoundViewHolder;
import com.galririo.databinding.FragmentStatisticsItemBinding;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one ring chart per game type; the three segments together fill in over 2000 ms.
 */
public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.StatisticsViewHolder> {

    /**
     * The whole animation time, split among the segments in proportion to their counts.
     */
    public static final int DURATION_TOTAL_APPEAR_MSEC = 2000;

    /**
     * addItem and clear do not notify the view; the caller must notify after changing items.
     */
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
     * Clears the chart when a holder is recycled, so series from the last item do not pile up.
     */
    @Override
    public void onViewRecycled(StatisticsViewHolder holder) {
        holder.unbind();
    }

    public static class StatisticsViewHolder extends BoundViewHolder<FragmentStatisticsItemBinding> {

        @Override
        public void onBind(Object item) {
            bindTotal((Statistics) item);
        }

        public StatisticsViewHolder(View itemView) {
            super(itemView);
        }

        public void bindTotal(Statistics stats) {
            binding.setItem(stats);
            // A full white ring drawn first, underneath the coloured segments.
            i backgroundSeries = new i.a_2(
                    android.support.v4.content.ContextCompat.getColor(FlowManager.b(), R.color.white)
            ).a(0f, 1f, 1f).a(true).a();
            binding.gameChart.a(backgroundSeries);
            int loseIndex = -1, drawIndex = -1, winIndex = -1;
            // Segments are created in the order lose, draw, win, and each starts where the one
            // before it ends: lose at total - lose, draw at win, win at 0.
            if (stats.getLoseCount() > 0) {
                // Because the series are added in this order, the later-added win and draw
                // segments are drawn above the lose segment.
                i loseSeries = createSegment(R.color.statistics_lose, 0f, stats.getTotalCount(), stats.getTotalCount() - stats.getLoseCount());
                loseIndex = binding.gameChart.a(loseSeries);
            }
            if (stats.getDrawCount() > 0) {
                i drawSeries = createSegment(R.color.statistics_draw, 0f, stats.getTotalCount(), stats.getWinCount());
                drawIndex = binding.gameChart.a(drawSeries);
            }
            if (stats.getWinCount() > 0) {
                i winSeries = createSegment(R.color.not_feijoa, 0f, stats.getTotalCount(), 0f);
                winIndex = binding.gameChart.a(winSeries);
            }
            // The win, draw and lose animations run one after another, each starting when the
            // previous one ends.
            int delay = 0;
            if (winIndex >= 0) {
                // E.g. 3 wins out of 6 games gives 0.5 * 2000 = 1000 ms. Total is above zero here
                // because wins > 0.
                final float duration = stats.getWinCount() / (float) stats.getTotalCount() * DURATION_TOTAL_APPEAR_MSEC;
                animateSegment(stats.getWinCount(), winIndex, 0, duration);
                delay += duration;
            }
            if (drawIndex >= 0) {
                final float duration = stats.getDrawCount() / (float) stats.getTotalCount() * DURATION_TOTAL_APPEAR_MSEC;
                // Each segment animates to a cumulative end position: win, then win + draw, then
                // total.
                animateSegment(stats.getWinCount() + stats.getDrawCount(), drawIndex, delay, duration);
                delay += duration;
            }
            if (loseIndex >= 0) {
                final float duration = stats.getLoseCount() / (float) stats.getTotalCount() * DURATION_TOTAL_APPEAR_MSEC;
                animateSegment(stats.getTotalCount(), loseIndex, delay, duration);
            }
        }

        @Override
        public void onUnbind() {
            binding.gameChart.a();
        }

        private i createSegment(int color, float start, float total, float initial) {
            return (new i.a_2(android.support.v4.content.ContextCompat.getColor(FlowManager.b(), color)))
                    .a(start, total, initial)
                    .a(false)
                    .b(false)
                    .a();
        }

        /**
         * The duration is truncated to whole milliseconds.
         */
        private void animateSegment(float position, int idx, long delay, float duration) {
            binding.gameChart.a(new com.hookedonplay.decoviewlib.b.a_2.a_3(position)
                    .a(idx)
                    .b((int) duration)
                    .a(delay)
                    .a());
        }

    }
}
