/*
 * Shows the discovery screen as a vertical list of sections, each inflated from one layout holding
 * a title, a "See all" link and a nested RecyclerView. At bind time the section's category decides
 * which child adapter, layout manager and item decoration the nested list gets. The click listener
 * is passed into the child adapters when a row is bound, so setOnItemClickListener should be
 * called before the list is first laid out, or those rows keep a null listener. A list of
 * already-decorated categories is shared across all binds, so each category gets a decoration only
 * the first time it is bound.
 */
package im.vector.app.features.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.vector.app.R;
import im.vector.app.core.ui.views.GridSpacingItemDecoration;
import im.vector.app.features.contact.adapter.DividerItemDecorator;
import im.vector.app.features.network.dto.MiniApp;
import im.vector.app.features.network.dto.SectionMiniApp;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryAdapter extends RecyclerView.Adapter<DiscoveryAdapter.ViewHolder>{

    private List<SectionMiniApp> miniAppMap = new ArrayList<>();
    /**
     * Categories seen by onBindViewHolder, in bind order. Only membership matters, and
     * setMiniAppMap does not clear it.
     */
    private List<String> sectionAddItemDecoration = new ArrayList<>();
    private OnItemClickListener mListener;
    private int mItemWidth;
    private Context mContext;

    /**
     * itemWidth is a width in pixels that is used only by GAME sections. The context is used to
     * load divider drawables. The caller's list is stored as given, not copied.
     */
    public DiscoveryAdapter(List<SectionMiniApp> miniAppMap, int itemWidth, Context context) {
        this.miniAppMap = miniAppMap;
        this.mItemWidth = itemWidth;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return miniAppMap.size();
    }

    /**
     * Replaces the whole section list and redraws every row. Categories that are already recorded
     * stay recorded, so their decorations are not added again.
     */
    public void setMiniAppMap(List<SectionMiniApp> miniAppMap) {
        this.miniAppMap = miniAppMap;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(DiscoveryAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * onItemClick comes from the tiles in the child adapters. onSeeAllClick is fired only by GAME
     * sections and receives the section's category string.
     */
    public interface OnItemClickListener {

        void onItemClick(MiniApp miniApp);

        void onSeeAllClick(String category);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A String switch on a null category throws NullPointerException. Categories other than
        // the four handled below change only the title and the opacity.
        SectionMiniApp sectionMiniApp = miniAppMap.get(position);
        holder.tvTitleSection.setText(sectionMiniApp.getTitle());
        // Rows are recycled across positions, so the opacity has to be reset on every bind before
        // the switch.
        holder.rvMiniApp.setAlpha(1f);
        holder.tvTitleSection.setAlpha(1f);

        switch (sectionMiniApp.getCategory()) {
            case "SERVICE":
                holder.tvSeeAll.setVisibility(View.GONE);
                // Each bind builds a new child adapter around the section's own mini app list, so
                // no nested state carries over between positions.
                ServiceGroupAdapter groupAdapter = new ServiceGroupAdapter(sectionMiniApp.getMiniApps(), mListener);
                holder.rvMiniApp.setAdapter(groupAdapter);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.rvMiniApp.getContext(), 4);
                holder.rvMiniApp.setLayoutManager(gridLayoutManager);
                // Example: for sections [SERVICE, GAME, SERVICE], the first SERVICE bind adds the
                // spacing and records "SERVICE", while the third bind finds it recorded and skips
                // it. Repeated binds therefore do not stack spacing onto the same nested list.
                if (!sectionAddItemDecoration.contains(sectionMiniApp.getCategory())) {
                    // The first argument matches the four-column span set just above.
                    holder.rvMiniApp.addItemDecoration(new GridSpacingItemDecoration(4, 50, false));
                }
                break;
            case "GAME":
                holder.tvSeeAll.setVisibility(View.VISIBLE);
                GameGroupAdapter gameGroupAdapter = new GameGroupAdapter(sectionMiniApp.getMiniApps(), mItemWidth, mListener);
                holder.rvMiniApp.setAdapter(gameGroupAdapter);
                // GAME tiles scroll sideways, and each tile is given the fixed mItemWidth by
                // GameGroupAdapter.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.rvMiniApp.getContext(), LinearLayoutManager.HORIZONTAL, false);
                holder.rvMiniApp.setLayoutManager(linearLayoutManager);

                if (!sectionAddItemDecoration.contains(sectionMiniApp.getCategory())) {
                    holder.rvMiniApp.addItemDecoration(new DividerItemDecorator(ContextCompat.getDrawable(mContext, R.drawable.divider_horizontal)));
                }

                // The lambda reads mListener when the link is tapped, so a listener set after
                // binding still receives See all taps. The child adapter, by contrast, keeps the
                // listener it was given at bind time.
                holder.tvSeeAll.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onSeeAllClick(sectionMiniApp.getCategory());
                    }
                });
                break;
            case "DETAIL":
                holder.tvSeeAll.setVisibility(View.GONE);
                // No listener is passed here, so taps on DETAIL tiles reach no callback unless one
                // is set on this child adapter.
                DiscoveryDetailAdapter discoveryDetailAdapter = new DiscoveryDetailAdapter(sectionMiniApp.getMiniApps());
                holder.rvMiniApp.setAdapter(discoveryDetailAdapter);
                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(holder.rvMiniApp.getContext(), LinearLayoutManager.VERTICAL, false);
                holder.rvMiniApp.setLayoutManager(linearLayoutManager1);

                if (!sectionAddItemDecoration.contains(sectionMiniApp.getCategory())) {
                    holder.rvMiniApp.addItemDecoration(new DividerItemDecorator(ContextCompat.getDrawable(mContext, R.drawable.divider_poll_options)));
                }
                break;
            case "APP":
                holder.tvSeeAll.setVisibility(View.GONE);
                DiscoveryAppAdapter discoveryAppAdapter = new DiscoveryAppAdapter(sectionMiniApp.getMiniApps(), mListener);
                holder.rvMiniApp.setAdapter(discoveryAppAdapter);
                // The APP grid uses two columns, and the spacing below is given the same count.
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(holder.rvMiniApp.getContext(), 2);
                holder.rvMiniApp.setLayoutManager(gridLayoutManager1);
                if (!sectionAddItemDecoration.contains(sectionMiniApp.getCategory())) {
                    holder.rvMiniApp.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
                }

                // APP sections are shown dimmed at half opacity; every other bind resets it above.
                holder.rvMiniApp.setAlpha(0.5f);
                holder.tvTitleSection.setAlpha(0.5f);
                break;
            default:
                break;
        }


        // The category is recorded after the switch, for unknown categories too, and it is
        // appended again on every bind.
        sectionAddItemDecoration.add(sectionMiniApp.getCategory());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every section uses the same row layout, and viewType is ignored. Only the nested list's
        // content differs between sections.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_discovery_game_section, parent, false);
        return new ViewHolder(itemView);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitleSection;

        private TextView tvSeeAll;
        private RecyclerView rvMiniApp;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitleSection = itemView.findViewById(R.id.tv_title_section);
            tvSeeAll = itemView.findViewById(R.id.tv_see_all);
            rvMiniApp = itemView.findViewById(R.id.rcv_discovery_section);
        }
    }
}
