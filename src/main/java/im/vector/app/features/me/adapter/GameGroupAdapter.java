/*
 * Binds the mini apps of a GAME section to tiles in a horizontally scrolling row, each showing an
 * image, a name and a description. Every tile is forced to the width given by the outer adapter,
 * so all tiles in a row are equally wide whatever their content. Tapping a tile reports the
 * MiniApp to the shared listener passed to the constructor.
 */
package im.vector.app.features.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import im.vector.app.R;
import im.vector.app.features.network.dto.MiniApp;

import java.util.ArrayList;
import java.util.List;

public class GameGroupAdapter extends RecyclerView.Adapter<GameGroupAdapter.ViewHolder> {
    private List<MiniApp> miniAppList = new ArrayList<MiniApp>();
    private DiscoveryAdapter.OnItemClickListener mListener;
    /**
     * A width in pixels, applied to the root view of each new tile.
     */
    private int mItemWidth;

    public GameGroupAdapter(List<MiniApp> miniAppList, int itemWidth, DiscoveryAdapter.OnItemClickListener itemClickListener) {
        this.miniAppList = miniAppList;
        this.mItemWidth = itemWidth;
        this.mListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return miniAppList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MiniApp miniApp = miniAppList.get(position);
        // Unlike the other tile adapters, no crop or rounding is requested here, so Glide loads
        // the image with its default handling for the view.
        Glide.with(holder.itemGameImageView).load(miniApp.getImgUrl()).into(holder.itemGameImageView);

        holder.tvName.setText(miniApp.getName());
        holder.tvDescription.setText(miniApp.getDescription());

        // The click listener is replaced on every bind, so a recycled tile reports the game now at
        // its position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the listener captured at construction, the same object DiscoveryAdapter
                // held when this section was bound.
                mListener.onItemClick(miniApp);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the root view layout params from the
        // parent, which are what getLayoutParams returns below.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_discovery_game, parent, false);

        // Set item width
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // This is set once per new holder rather than in onBindViewHolder, and recycled holders
        // keep it because mItemWidth does not change for this adapter.
        layoutParams.width = mItemWidth;
        itemView.setLayoutParams(layoutParams);

        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ImageView itemGameImageView;

        protected TextView tvName;
        protected TextView tvDescription;

        protected View view;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemGameImageView = itemView.findViewById(R.id.iv_item_game);
            tvName = itemView.findViewById(R.id.tv_item_game_title);
            tvDescription = itemView.findViewById(R.id.tv_item_game_description);

            view = itemView;
        }
    }
}
