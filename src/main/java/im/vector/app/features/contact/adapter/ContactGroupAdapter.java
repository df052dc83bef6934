/*
 * Binds a list of contact responses to rows of the item_contact layout in a RecyclerView. Each row
 * shows a name and one line of contact info, and renders an avatar through the shared
 * AvatarRenderer. Taps on the row and on the voice-call and video-call buttons are passed to the
 * ContactListController callback. The callback also decides, row by row, whether the call buttons
 * are shown. onCreateViewHolder inflates rows and onBindViewHolder refills them as they scroll.
 */
package im.vector.app.features.contact.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.vector.app.R;
import im.vector.app.features.contact.fragment.ContactListController;
import im.vector.app.features.home.AvatarRenderer;

import java.util.ArrayList;
import java.util.List;

import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse;

public class ContactGroupAdapter extends RecyclerView.Adapter<ContactGroupAdapter.ViewHolder> {

    private AvatarRenderer avatarRenderer = null;
    /**
     * Holds the caller's list by reference, and getItemCount and onBindViewHolder read it
     * directly, so the caller must notify the adapter after changing it.
     */
    private List<ContactResponse> contactResponseList = new ArrayList<>();
    /**
     * Receives every tap from the rows and answers checkExistRoom for each bound contact.
     */
    private ContactListController.Callback callback;

    public ContactGroupAdapter(AvatarRenderer avatarRenderer, List<ContactResponse> contactResponseList,
                               ContactListController.Callback callback) {
        this.avatarRenderer = avatarRenderer;
        this.contactResponseList = contactResponseList;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return contactResponseList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = "";
        String info = "";
        ContactResponse contactResponse = contactResponseList.get(position);
        // Only the first entry of the name list is shown, and an empty name list falls back to a
        // fixed placeholder.
        if (contactResponse.name.isEmpty()) {
            name = "Unknown name";
        } else {
            name = contactResponse.name.get(0);
        }
        // Phone wins over email. Phones ["123"] and emails ["a@b"] give "123", no phones give
        // "a@b", and neither gives an empty line.
        if (contactResponse.phone.isEmpty()) {
            if (contactResponse.email.isEmpty()) {
                info = "";
            } else {
                info = contactResponse.email.get(0);
            }
        } else {
            info = contactResponse.phone.get(0);
        }
        holder.tvName.setText(name);
        holder.tvPhone.setText(info);

        // init avatar
        avatarRenderer.render(contactResponse, holder.ivAvatar);

        // open the contact when the item is clicked
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onContactClick(contactResponse);
            }
        });

        // checkExistRoom is asked on every bind. When it returns false, the whole call row is set
        // to GONE and takes no space in the layout.
        boolean isChatGroup = callback.checkExistRoom(contactResponse);
        holder.llCall.setVisibility(isChatGroup ? View.VISIBLE : View.GONE);
        // Listeners are replaced on each bind rather than set once in the holder, so a recycled
        // holder always calls back with the contact at its current position.
        holder.ivVoiceCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onCallAudioClick(contactResponse);
            }
        });

        holder.ivVideoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onCallVideoClick(contactResponse);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
        return new ViewHolder(view); // creating a new ViewHolder instance by passing our inflated
        // layout file item_contact
    }

    /**
     * Looks up the row's child views once per inflated view, so later binds reuse these references
     * instead of searching the view hierarchy.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvPhone;
        private LinearLayout llContactInfo;
        private LinearLayout llCall;
        protected ImageView ivAvatar;
        private ImageView ivVoiceCall;
        private ImageView ivVideoCall;
        private View mRootView;

        public ViewHolder(View view) {
            super(view);
            this.mRootView = view;
            ivAvatar = view.findViewById(R.id.iv_avatar);
            tvName = view.findViewById(R.id.tv_contact_name);
            tvPhone = view.findViewById(R.id.tv_phone);
            llContactInfo = view.findViewById(R.id.ll_contact_info);
            ivVoiceCall = view.findViewById(R.id.iv_call_voice);
            ivVideoCall = view.findViewById(R.id.iv_call_video);
            llCall = view.findViewById(R.id.ll_call);
        }
    }
}
