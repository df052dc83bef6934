/*
 * Binds the mini apps of a SERVICE section to small tiles, each with an image and a name, arranged
 * four to a row by the outer adapter. Each image is loaded through Glide without extra transforms.
 * A tap passes the MiniApp to the shared listener, and taps are ignored while that listener is
 * null.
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

public class ServiceGroupAdapter extends RecyclerView.Adapter<ServiceGroupAdapter.ViewHolder> {

    /**
     * Holds the section's list reference from the constructor. The initial empty list is always
     * replaced.
     */
    private List<MiniApp> miniAppList = new ArrayList<MiniApp>();
    /**
     * May be null when DiscoveryAdapter bound this section before its listener was set, and it is
     * never updated afterwards.
     */
    private DiscoveryAdapter.OnItemClickListener mListener;

    public ServiceGroupAdapter(List<MiniApp> miniAppList, DiscoveryAdapter.OnItemClickListener listener) {
        this.miniAppList = miniAppList;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return miniAppList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the tile layout params that fit the
        // grid's cells.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_discovery_service, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final MiniApp miniApp = miniAppList.get(position);
        // Loading into the recycled ImageView replaces any earlier request, so a slow image for a
        // previous app cannot land on this tile.
        Glide.with(holder.itemServiceImageView).load(miniApp.getImgUrl()).into(holder.itemServiceImageView);

        holder.itemServiceNameTextView.setText(miniApp.getName());
        // Uses the holder's built-in itemView as the tap target, so the ViewHolder does not need
        // its own root-view field.
        holder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClick(miniApp);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView itemServiceImageView;

        public TextView itemServiceNameTextView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemServiceImageView = itemView.findViewById(R.id.iv_item_discovery_service);

            itemServiceNameTextView = itemView.findViewById(R.id.tv_item_discovery_service_title);
        }
    }
}
