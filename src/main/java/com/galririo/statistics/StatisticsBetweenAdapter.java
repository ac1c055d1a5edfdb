package com.galririo.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hookedonplay.decoviewlib.a.i;
import com.galririo.R;
import com.galririo.common.view.BoundViewHolder;
import com.galririo.databinding.StatisticsBetweenItemBinding;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Head-to-head rows as ring charts; each segment that is shown fills in over a fixed 500 ms.
 */
public class StatisticsBetweenAdapter extends RecyclerView.Adapter<StatisticsBetweenAdapter.StatisticsBetweenViewHolder> {

    /**
     * The duration of each segment, whatever its share of the games.
     */
    public static final int DURATION_ITEM_APPEAR_MSEC = 500;

    /**
     * addItem and clear do not notify the view; the caller must notify after changing items.
     */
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

    /**
     * Clears the chart when a holder is recycled, so series from the last item do not pile up.
     */
    @Override
    public void onViewRecycled(StatisticsBetweenViewHolder holder) {
        holder.unbind();
    }

    public static class StatisticsBetweenViewHolder extends BoundViewHolder<StatisticsBetweenItemBinding> {

        @Override
        public void onBind(Object item) {
            bindTotal((StatisticsBetween) item);
        }

        public StatisticsBetweenViewHolder(View itemView) {
            super(itemView);
        }

        public void bindTotal(StatisticsBetween stats) {
            binding.setStats(stats);
            i backgroundSeries = new i.a_2(
                    android.support.v4.content.ContextCompat.getColor(FlowManager.b(), R.color.white)
            ).a(0f, 1f, 1f).a(true).a();
            binding.gameChart.a(backgroundSeries);
            int loseIndex = -1, drawIndex = -1, winIndex = -1;
            // Segments are created in the order lose, draw, win, with their starting points placed
            // the same way as in StatisticsAdapter.
            if (stats.getLoseCount() > 0) {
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
            // Each segment that exists adds 500 ms of delay, so with all three present the lose
            // segment starts at 1000 ms.
            int delay = 0;
            if (winIndex >= 0) {
                animateSegment(stats.getWinCount(), winIndex, delay);
                delay += DURATION_ITEM_APPEAR_MSEC;
            }
            if (drawIndex >= 0) {
                // The end positions are cumulative: win, then win + draw, then total.
                animateSegment(stats.getWinCount() + stats.getDrawCount(), drawIndex, delay);
                delay += DURATION_ITEM_APPEAR_MSEC;
            }
            if (loseIndex >= 0) {
                animateSegment(stats.getTotalCount(), loseIndex, delay);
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

        private void animateSegment(float position, int idx, long delay) {
            binding.gameChart.a(new com.hookedonplay.decoviewlib.b.a_2.a_3(position)
                    .a(idx)
                    .b((long) DURATION_ITEM_APPEAR_MSEC)
                    .a(delay)
                    .a());
        }

    }
}
