package im.vector.app.features.contact.fragment;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import java.util.List;

import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse;

/**
 * Builder for the contact group epoxy model.
 */
@EpoxyBuildScope
public interface ContactGroupItemBuilder {

    /**
     * set callback for contact items within the epoxy controller for click operation.
     * @param callback used for response onClick operation on list items
     * @return this item builder
     */
    ContactGroupItemBuilder callback(@NonNull ContactListController.Callback callback);

    /**
     * Set the list of contacts shown in the group within the epoxy controller.
     * @param listContact the list of contacts of the group
     * @return this item builder
     */
    ContactGroupItemBuilder listContact(@NonNull List<ContactResponse> listContact);

    /**
     * set the string value of the name of the list group within the epoxy controller.
     * @param groupName the string of the name of the group that has been assigned
     * @return this item builder
     */
    ContactGroupItemBuilder groupName(@NonNull String groupName);

    /**
     * set avatar renderer for contact within the epoxy controller.
     * @param rendered the renderer used to draw the contact avatars
     * @return this item builder
     */
    ContactGroupItemBuilder avatarRenderer(@NonNull AvatarRenderer rendered);

    /**
     * set context for contact within the epoxy controller.
     * @param context the object of the context that has been specified
     * @return this item builder
     */
    ContactGroupItemBuilder context(@NonNull Context context);

    /**
     * The id overloads set the key Epoxy uses to match this model between builds. Models with the
     * same id are diffed against each other.
     */
    ContactGroupItemBuilder id(@Nullable CharSequence key);

    ContactGroupItemBuilder id(@Nullable CharSequence key, long secondaryKey);

    ContactGroupItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ContactGroupItemBuilder id(@Nullable Number... otherIds);

    ContactGroupItemBuilder id(long id);

    ContactGroupItemBuilder id(long id, long secondaryId);

    /**
     * Overrides the layout resource inflated for this model.
     */
    ContactGroupItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * These listeners affect equality only by whether they are set, not by which instance is set.
     */
    ContactGroupItemBuilder onBind(OnModelBoundListener<ContactGroupItem_, ContactGroupItem.Holder> listener);

    ContactGroupItemBuilder onUnbind(OnModelUnboundListener<ContactGroupItem_, ContactGroupItem.Holder> listener);

    ContactGroupItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ContactGroupItem_, ContactGroupItem.Holder> listener);

    ContactGroupItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContactGroupItem_, ContactGroupItem.Holder> listener);

    /**
     * Lets the model take a custom span count in a grid layout.
     */
    ContactGroupItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
