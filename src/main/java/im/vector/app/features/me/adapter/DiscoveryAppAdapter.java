/*
 * Binds a section's mini apps to tiles. Each image is loaded with Glide, cropped to fill the view
 * and then given corners rounded by 8 pixels. Taps are passed back through the outer adapter's
 * shared listener, which receives the tapped MiniApp itself.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import im.vector.app.R;
import im.vector.app.features.network.dto.MiniApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Tiles for APP sections, laid out two to a row by the outer adapter. Each tile shows only an
 * image and a name, and a tap hands the mini app to the listener.
 */
public class DiscoveryAppAdapter extends RecyclerView.Adapter<DiscoveryAppAdapter.ViewHolder>{
    /**
     * Holds the list handed in by the section, not a copy. The initial empty list is replaced by
     * the constructor.
     */
    private List<MiniApp> miniAppList = new ArrayList<MiniApp>();
    /**
     * The shared listener from DiscoveryAdapter. It may be null, and taps are then ignored.
     */
    private DiscoveryAdapter.OnItemClickListener mListener;

    public DiscoveryAppAdapter(List<MiniApp> miniAppList, DiscoveryAdapter.OnItemClickListener listener) {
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
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_app_discovery, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final MiniApp miniApp = miniAppList.get(position);
        RequestOptions requestOptions = new RequestOptions() ;
        // The order matters: the image is cropped to the view's shape first, and then the corners
        // are rounded on that result, so all four rounded corners are visible.
        requestOptions.transforms(new CenterCrop(),new RoundedCorners(8));
        // Binding Glide to the ImageView ties the request to the view's lifecycle, and loading
        // into the same view again replaces any earlier request when a holder is recycled.
        Glide.with(holder.ivApp).load(miniApp.getImgUrl()).apply(requestOptions).into(holder.ivApp);

        holder.tvName.setText(miniApp.getName());
        // A new listener is set on every bind so that a recycled tile reports the app now at its
        // position, not the app it showed before.
        holder.mRootView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClick(miniApp);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivApp;

        public TextView tvName;

        public View mRootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivApp = itemView.findViewById(R.id.iv_item_discovery_app);
            tvName = itemView.findViewById(R.id.tv_item_discovery_app_title);
            mRootView = itemView;
        }
    }
}
