/*
 * Binds a vertical list of mini apps, each shown with a rounded image, a name, a description and
 * an action label. Unlike the sibling adapters, it declares its own one-method listener interface
 * and receives it through a setter rather than the constructor. The action label and the whole row
 * fire the same callback, and both do nothing while no listener is set.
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

public class DiscoveryDetailAdapter extends RecyclerView.Adapter<DiscoveryDetailAdapter.ViewHolder> {

    /**
     * Ends up as the caller's list reference, not a copy.
     */
    private List<MiniApp> miniAppList;
    /**
     * Starts null, and only setOnItemClickListener changes it.
     */
    private OnItemClickListener mListener;

    public DiscoveryDetailAdapter(List<MiniApp> miniApps) {
        this.miniAppList = new ArrayList<MiniApp>();
        this.miniAppList = miniApps;
    }

    @Override
    public int getItemCount() {
        return miniAppList.size();
    }

    /**
     * The click lambdas read this field when the tap happens, so a listener set after binding
     * still takes effect without a rebind.
     */
    public void setOnItemClickListener(DiscoveryDetailAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MiniApp miniApp = miniAppList.get(position);

        RequestOptions requestOptions = new RequestOptions() ;
        // The image is cropped first and then rounded by 8 pixels, the same treatment as the APP
        // tiles.
        requestOptions.transforms(new CenterCrop(),new RoundedCorners(8));

        Glide.with(holder.ivService).load(miniApp.getImgUrl()).apply(requestOptions).into(holder.ivService);
        holder.tvTitle.setText(miniApp.getName());
        // Every bind overwrites all three views, so no text from a recycled row is left behind.
        holder.tvDesc.setText(miniApp.getDescription());
        // Tapping the action label and tapping anywhere else on the row both report the same
        // MiniApp.
        holder.tvAction.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClick(miniApp);
            }
        });
        holder.mRootView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClick(miniApp);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_discovery, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Only item taps are reported here. There is no See all callback, unlike
     * DiscoveryAdapter.OnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(MiniApp miniApp);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivService;

        public TextView tvTitle;
        public TextView tvDesc;

        public TextView tvAction;

        public View mRootView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivService = itemView.findViewById(R.id.iv_item_discovery_service);
            tvTitle = itemView.findViewById(R.id.tv_item_discovery_service_title);
            tvDesc = itemView.findViewById(R.id.tv_item_discovery_service_description);
            tvAction = itemView.findViewById(R.id.tv_item_discovery_service_action);

            mRootView = itemView;
        }
    }
}
