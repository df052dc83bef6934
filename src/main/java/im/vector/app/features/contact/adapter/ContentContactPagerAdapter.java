/*
 * Supplies the fragments for the contact screen's view pager, creating each one fresh by position
 * as ViewPager2 asks for it. Position 0 and any unknown position give the contact list. Positions
 * 1 and 2 give the room list and invites fragments, each marked with an isContact flag in its
 * arguments.
 */
package im.vector.app.features.contact.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import im.vector.app.features.contact.fragment.ContactListFragment;
import im.vector.app.features.home.room.list.home.HomeRoomListFragment;
import im.vector.app.features.home.room.list.home.invites.InvitesFragment;

/**
 * View pager adapter for the tabs of the contact screen.
 */
public class ContentContactPagerAdapter extends FragmentStateAdapter {

    public ContentContactPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     *  Tabs to declare the fragment that is displayed
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: {
                return new ContactListFragment();
            }
            case 1: {
                // The flag goes into the arguments bundle before the fragment is returned, so it
                // survives when the framework re-creates the fragment.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isContact", true);
                Fragment fragment = new HomeRoomListFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            case 2: {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isContact", true);
                Fragment fragment = new InvitesFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                return new ContactListFragment();

        }

    }

    @Override
    public int getItemCount() {
        // Reports one page, so the pager only ever requests position 0.
        return 1;
    }
}
