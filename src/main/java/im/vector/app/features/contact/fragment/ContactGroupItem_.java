/*
 * Epoxy model for a contact group, carrying a group name, its contacts, an avatar renderer, a
 * context and a click callback, plus optional bind, unbind and visibility listeners. Every
 * property setter first calls onMutation, which lets Epoxy reject changes made after the model was
 * added to a controller. It then stores the value through the parent class and returns this for
 * chaining. Bind hooks check that state has not changed since the model was added, and equals and
 * hashCode let Epoxy's diffing decide whether a row needs rebinding.
 */
package im.vector.app.features.contact.fragment;

import android.content.Context;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import java.util.List;

import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse;

/**
 * Epoxy model of a contact group: a group name and the list of its contacts.
 */
public class ContactGroupItem_ extends ContactGroupItem
        implements GeneratedModel<ContactGroupItem.Holder>, ContactGroupItemBuilder {
    /**
     * The four listener slots stay null until set through the builder methods, and reset clears
     * them again.
     */
    private OnModelBoundListener<ContactGroupItem_, ContactGroupItem.Holder>
            onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ContactGroupItem_, ContactGroupItem.Holder>
            onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ContactGroupItem_, ContactGroupItem.Holder>
            onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ContactGroupItem_, ContactGroupItem.Holder>
            onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Registers the model for Epoxy's debug validation, which the later
        // validateStateHasNotChangedSinceAdded checks rely on.
        addWithDebugValidation(modelCollector);
    }

    /**
     *
     * @param o any object to compare
     * @return if the object is equal, return true
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactGroupItem_)) return false;
        if (!super.equals(o)) return false;
        ContactGroupItem_ that = (ContactGroupItem_) o;
        // Listeners are compared only by whether each one is set, not by identity. Two models
        // holding different lambdas of the same kind therefore count as equal and are not rebound.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Each data property is compared by value, and two nulls count as equal.
        if (getGroupName() != null
                ? !getGroupName().equals(that.getGroupName())
                : that.getGroupName() != null) {
            return false;
        }
        if (getListContact() != null
                ? !getListContact().equals(that.getListContact())
                : that.getListContact() != null) {
            return false;
        }
        if (getAvatarRenderer() != null
                ? !getAvatarRenderer().equals(that.getAvatarRenderer())
                : that.getAvatarRenderer() != null) {
            return false;
        }
        if (getContext() != null ? !getContext().equals(that.getContext()) : that.getContext() != null) {
            return false;
        }
        // The callback is compared with equals, so a new callback object makes the two models
        // differ.
        return getCallback() != null
                ? getCallback().equals(that.getCallback())
                : that.getCallback() == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener slot adds only a 1 or a 0 to the hash, which matches equals looking only
        // at whether the slot is set.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Each field folds into the hash as 31 * result plus its own hash, with 0 for null, so
        // models that are equal always hash alike.
        result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
        result = 31 * result + (getListContact() != null ? getListContact().hashCode() : 0);
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (getContext() != null ? getContext().hashCode() : 0);
        result = 31 * result + (getCallback() != null ? getCallback().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the data properties first and then appends the parent's description. Listeners are
        // left out.
        return "ContactGroupItem_{"
                + "groupName="
                + getGroupName()
                + ", listContact="
                + getListContact()
                + ", avatarRenderer="
                + getAvatarRenderer()
                + ", context="
                + getContext()
                + ", callback="
                + getCallback()
                + "}"
                + super.toString();
    }

    /**
     *
     * @param avatarRenderer set item avatarRender
     * @return this model
     */
    @Override
    public ContactGroupItem_ avatarRenderer(@NonNull AvatarRenderer avatarRenderer) {
        // onMutation runs before the value is stored, so a change to a model that was already
        // added is caught before it takes effect.
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    /**
     *
     * @param callback set item callback
     * @return this model
     */
    @Override
    public ContactGroupItem_ callback(@NonNull ContactListController.Callback callback) {
        onMutation();
        super.setCallback(callback);
        return this;
    }

    /**
     *
     * @param context set context
     * @return this model
     */
    @Override
    public ContactGroupItem_ context(@NonNull Context context) {
        // The context takes part in equals and hashCode, so a different context instance makes the
        // model differ and its row is rebound.
        onMutation();
        super.setContext(context);
        return this;
    }

    /**
     *
     * @param parent object parent of this item
     * @return a new holder
     */
    @Override
    public Holder createNewHolder(ViewParent parent) {
        // The parent is ignored. The holder gets its views later, when Epoxy binds it to the
        // inflated item view.
        return new Holder();
    }

    /**
     * set name of group
     * @param groupName name of the group
     * @return this model
     */
    @Override
    public ContactGroupItem_ groupName(@NonNull String groupName) {
        onMutation();
        super.setGroupName(groupName);
        return this;
    }

    @Override
    public void handlePostBind(final ContactGroupItem.Holder holder, int position) {
        // The bound listener runs before the state check, so a listener that changes the model
        // during the bind is also reported.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ContactGroupItem.Holder holder, int position) {
        // Compares the current state with the state recorded when the model was added, and raises
        // an error if they differ before any binding happens.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Re-declared only to return ContactGroupItem_, so chained builder calls keep the
     * contact-specific setters in reach. show, layout and spanSizeOverride work the same way.
     */
    @Override
    public ContactGroupItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * set the contacts of the group
     * @param listContact list of contacts
     * @return this model
     */
    @Override
    public ContactGroupItem_ listContact(@NonNull List<ContactResponse> listContact) {
        onMutation();
        // The list enters equals through List.equals, so a list holding equal contacts in the same
        // order counts as unchanged.
        super.setListContact(listContact);
        return this;
    }

    /**
     * set listener of model binding
     * @param listener bound listener
     * @return this model
     */
    @Override
    public ContactGroupItem_ onBind(
            OnModelBoundListener<ContactGroupItem_, ContactGroupItem.Holder> listener) {
        onMutation();
        // Stored without further checks, and passing null clears the slot and turns that callback
        // off.
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * set listener of model unbinding
     * @param listener unbound listener
     * @return this model
     */
    @Override
    public ContactGroupItem_ onUnbind(
            OnModelUnboundListener<ContactGroupItem_, ContactGroupItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * reset data when be called
     * @return this model
     */
    @Override
    public ContactGroupItem_ reset() {
        // Returns the model to an empty state. The listeners and all five data properties are set
        // to null before the parent resets its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setGroupName(null);
        super.setListContact(null);
        super.setAvatarRenderer(null);
        super.setContext(null);
        super.setCallback(null);
        super.reset();
        return this;
    }

    /**
     *
     * @param layoutRes resource layout of this item
     * @return this model
     */
    @Override
    public ContactGroupItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ContactGroupItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ContactGroupItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * These getters use the builder's setter names, and each returns what the matching setter last
     * stored through the parent.
     */
    @NonNull
    public AvatarRenderer avatarRenderer() {
        return getAvatarRenderer();
    }

    @NonNull
    public ContactListController.Callback callback() {
        return getCallback();
    }

    @NonNull
    public Context context() {
        return getContext();
    }

    @NonNull
    public String groupName() {
        return getGroupName();
    }

    @NonNull
    public List<ContactResponse> listContact() {
        return getListContact();
    }

    /**
     *
     * @param percentVisibleHeight percent of the height that is visible
     * @param percentVisibleWidth percent of the width that is visible
     * @param totalHeightVisible visible height
     * @param totalWidthVisible visible width
     * @param holder
     */
    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int totalHeightVisible,
            int totalWidthVisible,
            ContactGroupItem.Holder holder) {
        // The listener is told first, and then the parent's own handling runs with the same
        // values.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(
                    this,
                    holder,
                    percentVisibleHeight,
                    percentVisibleWidth,
                    totalHeightVisible,
                    totalWidthVisible);
        }
        super.onVisibilityChanged(
                percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    @Override
    public ContactGroupItem_ show(boolean show) {
        // show(false) hides the model just as hide() does.
        super.show(show);
        return this;
    }

    /**
     * unbind data from item
     * @param holder
     */
    @Override
    public void unbind(ContactGroupItem.Holder holder) {
        // Order is reversed from binding: the parent's unbind runs before the unbound listener is
        // notified.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * notify the listener when the visibility state changed
     * @param state
     * @param holder
     */
    @Override
    public void onVisibilityStateChanged(int state, ContactGroupItem.Holder holder) {
        // The state value is passed on unchanged, and the listener sees it before the parent does.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(
                    this, holder, state);
        }
        super.onVisibilityStateChanged(state, holder);
    }

    @Override
    public ContactGroupItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ContactGroupItem_, ContactGroupItem.Holder> listener) {
        // Setting a listener counts as a mutation like any property, because equals and hashCode
        // look at whether it is set.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactGroupItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContactGroupItem_, ContactGroupItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each id overload forwards to the parent's id handling. The id is what Epoxy uses to match
     * this model to the same row across builds.
     */
    @Override
    public ContactGroupItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContactGroupItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContactGroupItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContactGroupItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContactGroupItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ContactGroupItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
